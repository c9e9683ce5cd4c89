/*
 * HTTP helpers around the peer connection. createClient builds the client of one TransferClient
 * from BeamApp.httpClient: bound to the Wi-Fi network's socket factory when there is one, and with
 * the interceptor that names this phone in X-Beam-Device on every request. pair sends the code the
 * laptop shows and returns its reply {id, name, k}; a refused code throws the HttpException that
 * carries the laptop's sentence. encode makes a query value. toMediaType and limitLength hand on
 * to OkHttp's MediaType and to the notification builder's length limit.
 */
package api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.net.SocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

import app.transfer.BeamApp;
import app.transfer2.HttpException;
import app.transfer2.RequestInterceptor;
import app.transfer2.TransferClient;

import http.MediaType;
import http.OkHttpClient;

public final class ApiClient {
    /** Notification text longer than this is cut, as NotificationCompat.Builder does. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    public static OkHttpClient createClient(SocketFactory socketFactory) {
        okhttp3.OkHttpClient.Builder builder = BeamApp.httpClient.newBuilder();
        if (socketFactory != null) {
            builder.socketFactory(socketFactory);
        }
        builder.addInterceptor(new RequestInterceptor(0));
        return new OkHttpClient(builder);
    }

    public static JSONObject pair(String host, int port, String code, SocketFactory socketFactory) throws HttpException, JSONException {
        // No token exists yet, so the client carries an empty key.
        TransferClient client = new TransferClient(host, port, "", socketFactory);
        return new JSONObject(client.post("/api/pair", "code=" + encode(code) + "&name=" + encode(TransferClient.defaultName)));
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static MediaType toMediaType(String mediaType) {
        return MediaType.get(mediaType);
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }
}

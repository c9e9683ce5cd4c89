/*
 * HTTP client for a transfer server at one host and port. Requests built through buildUrl carry
 * the API key as the k query parameter, and execute turns a non-2xx reply into an HttpException
 * holding the status and body text. On top of get and post it lists files, clears items, sends
 * clipboard text and streams an update package to a file. Large transfers are split into 16 MiB
 * chunks: resumeUpload asks the server which chunks it already holds, starts or reuses an upload
 * id and ends with done or abort, while runChunkThreads spreads the missing chunks over up to six
 * threads that share a TransferState. measureSpeed runs six load threads for about four seconds to
 * estimate throughput.
 */
package app.transfer2;

import app.transfer.ConnectTask;
import app.transfer.OpenFile;

import api.ApiClient;

import call.RealCall;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import http.MediaType;
import http.OkHttpClient;
import http.Request;
import http.RequestBody;
import http.Response;
import http.ResponseBody;

import internal.Util;

import node.NodeComposable;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import requests.Builder;


import app.downloads.DownloadSink;


import support.ExceptionUtils;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.SocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TransferClient {
    public static final MediaType OCTET_STREAM_TYPE;
    /**
     * Static and volatile, so a value set on one thread is seen by all; it starts as Phone.
     */
    public static volatile String defaultName;
    /**
     * Sent URL-encoded as the k parameter by buildUrl; downloadUpdate's URL does not include it.
     */
    public final String apiKey;
    public final String baseUrl;
    public final OkHttpClient client;

    // ── Construction ─────────────────────────────────────────

    public TransferClient(String host, int port, String apiKey, SocketFactory socketFactory) {
        this.apiKey = apiKey;
        // Has no trailing slash, so paths given to get, post and buildUrl must start with a slash.
        baseUrl = "http://" + host + ":" + port;
        client = ApiClient.createClient(socketFactory);
    }

    // ── API calls ────────────────────────────────────────────

    public final void downloadUpdate(File dest) throws IOException {
        try {
            Builder builder = new Builder();
            builder.url(baseUrl + "/app.apk");
            Request request = builder.build();
            // Bypasses execute so the body is streamed to the file instead of being loaded into a
            // string.
            Response response = new RealCall(client, request).execute();
            try {
                if (!response.isSuccessful()) {
                    throw new HttpException("Update download failed", response.code);
                }
                // A failed status is rejected before the file is opened, so dest is not created or
                // truncated in that case.
                FileOutputStream output = new FileOutputStream(dest);
                try {
                    ResponseBody body = response.body;
                    kotlin.io.ByteStreamsKt.copyTo(body.source().inputStream(), output, 65536);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(output, th);
                    throw th;
                }
                output.close();
            } catch (Throwable th) {
                // Closes the response on every failure path, attaching any close error to the
                // original one.
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final ArrayList<FileItem> list() throws JSONException {
        // Expects a JSON array of objects. name and size are required and throw JSONException when
        // absent, while mtime, push, folder and count fall back to NaN, 0, false and 0.
        String body = get("/api/list", "");
        JSONArray arr = new JSONArray(body);
        IntRange range = kotlin.ranges.RangesKt.until(0, arr.length());
        ArrayList<FileItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (true) {
            IntIterator intIterator = (IntIterator) it;
            if (!intIterator.hasNext()) {
                return destination;
            }
            JSONObject o = arr.getJSONObject(intIterator.nextInt());
            String string = o.getString("name");
            long j = o.getLong("size");
            double d = o.optDouble("mtime");
            long j3 = o.optLong("push", 0L);
            boolean z = o.optBoolean("folder");
            int count = o.optInt("count");
            destination.add(new FileItem(string, j, d, j3, z, count));
        }
    }

    /**
     * Transfers j bytes chunk by chunk through ChunkDownloader, skipping chunks already in
     * haveChunks. Before the threads start, transferred is set to the bytes those chunks hold, so
     * progress begins there instead of at zero.
     */
    public static void uploadFile(TransferClient transferClient, String str, long j, DownloadSink openFile, TransferState transferState, UploadProgress resumeState) {
        // Files move in 16 MiB chunks; count the bytes of chunks already present.
        int totalChunks = (int) ((16777215L + j) / 16777216L);
        AtomicLong transferred = transferState.transferred;
        ConcurrentHashMap.KeySetView haveChunks = (ConcurrentHashMap.KeySetView) resumeState.haveChunks;
        long done = 0L;
        for (Number idx : (ConcurrentHashMap.KeySetView<Number, ?>) haveChunks) {
            // The last chunk may be short: for the 40 MiB file, chunk 2 counts 41943040 - 33554432
            // = 8388608 bytes, while full chunks count 16777216.
            done += Math.min(16777216L, j - idx.intValue() * 16777216L);
        }
        transferred.set(done);
        runChunkThreads(totalChunks, transferState, haveChunks, new ChunkDownloader(j, str, transferClient, transferState, openFile));
    }

    /**
     * Returns the response body of a GET with the key and optional extra query string; a non-2xx
     * status throws HttpException.
     */
    public final String get(String path, String queryParams) {
        Builder builder = new Builder();
        builder.url(buildUrl(path, queryParams));
        return execute(builder.build());
    }

    /**
     * POSTs an empty body, so all parameters travel in the query string.
     */
    public final String post(String str, String str2) {
        Builder builder = new Builder();
        builder.url(buildUrl(str, str2));
        byte[] empty = new byte[0];
        long zero = 0;
        Util.checkOffsetAndCount(zero, zero, zero);
        builder.method("POST", new RequestBody(null, 0, empty));
        return execute(builder.build());
    }

    public final void clearItems(ArrayList names) {
        // Sends the names as a JSON array body, e.g. ["a.txt","b.txt"]; the reply text is ignored
        // and only an error status matters.
        JSONArray arr = new JSONArray(names);
        String body = arr.toString();
        RequestBody requestBody = ExceptionUtils.toRequestBody(body, ApiClient.toMediaType("application/json"));
        Builder builder = new Builder();
        builder.url(buildUrl("/api/clear", ""));
        builder.method("POST", requestBody);
        execute(builder.build());
    }

    /**
     * Posts the text as a UTF-8 plain-text body; only a failing status has an effect, by throwing.
     */
    public final void sendClip(String text) {
        Builder builder = new Builder();
        builder.url(buildUrl("/api/clip", ""));
        builder.method("POST", ExceptionUtils.toRequestBody(text, ApiClient.toMediaType("text/plain; charset=utf-8")));
        execute(builder.build());
    }

    public final String buildUrl(String path, String extraParams) {
        String encodedKey = ApiClient.encode(apiKey);
        // Extra parameters are appended as given, so callers encode values themselves, as
        // resumeUpload does for name and dir; e.g. /api/upstatus with id=abc gives
        // baseUrl/api/upstatus?k=key&id=abc.
        String paramsSuffix = extraParams.length() == 0 ? "" : "&" + extraParams;
        return baseUrl + path + "?k=" + encodedKey + paramsSuffix;
    }

    public final String execute(Request request) {
        try {
            Response response = new RealCall(client, request).execute();
            int code = response.code;
            String bodyString;
            try {
                ResponseBody responseBody = response.body;
                // A missing body is treated as empty text.
                bodyString = responseBody != null ? responseBody.string() : null;
                if (bodyString == null) {
                    bodyString = "";
                }
                if (!response.isSuccessful()) {
                    String trimmed = kotlin.text.StringsKt.trim(bodyString).toString();
                    // The trimmed body becomes the exception message; when it is blank the message
                    // falls back to Error plus the code, e.g. Error 502.
                    String message = trimmed.length() == 0 ? "Error " + code : trimmed;
                    throw new HttpException(message, code);
                }
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
            // The body has already been read into a string, so closing here loses nothing.
            response.close();
            return bodyString;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static {
        OCTET_STREAM_TYPE = ApiClient.toMediaType("application/octet-stream");
        defaultName = "Phone";
    }

    /**
     * Uploads openFile in 16 MiB chunks with dir set to str, resuming when resumeState already
     * holds an upload id. It first rebuilds haveChunks from the server's list, opens a new upload
     * if none is usable, runs the missing chunks through CallbackTask and finally posts done.
     * resumeState is cleared once the upload has finished or been abandoned.
     */
    public static void resumeUpload(TransferClient transferClient, OpenFile openFile, TransferState transferState, String str, UploadProgress resumeState) throws HttpException, JSONException {
        int totalChunks = (int) ((openFile.size + 16777215L) / 16777216L);
        String uid = (String) resumeState.uploadId;
        if (uid != null) {
            try {
                JSONObject st = new JSONObject(transferClient.get("/api/upstatus", "id=" + uid));
                JSONArray have = st.getJSONArray("have");
                ((ConcurrentHashMap.KeySetView) resumeState.haveChunks).clear();
                int i = 0;
                int length = have.length();
                while (i < length) {
                    ((ConcurrentHashMap.KeySetView) resumeState.haveChunks).add((int) (have.getLong(i) / 16777216L));
                    i++;
                }
            } catch (Exception e) {
                // An unknown upload id starts a new upload; other failures propagate.
                if (!(e instanceof HttpException) || ((HttpException) e).code != 404) {
                    throw e;
                }
                resumeState.uploadId = null;
                ((ConcurrentHashMap.KeySetView) resumeState.haveChunks).clear();
            }
        }
        String id = (String) resumeState.uploadId;
        if (id == null) {
            // Registers a new upload with the encoded name, the size and the encoded dir; the
            // returned id is kept in resumeState so a later call can resume it.
            id = new JSONObject(transferClient.post("/api/init", "name=" + ApiClient.encode(openFile.name) + "&size=" + openFile.size + "&dir=" + ApiClient.encode(str)))
                    .getString("id");
            resumeState.uploadId = id;
            ((ConcurrentHashMap.KeySetView) resumeState.haveChunks).clear();
        }
        AtomicLong transferred = transferState.transferred;
        long done = 0L;
        for (Number idx : (ConcurrentHashMap.KeySetView<Number, ?>) resumeState.haveChunks) {
            done += Math.min(16777216L, openFile.size - idx.intValue() * 16777216L);
        }
        transferred.set(done);
        try {
            runChunkThreads(totalChunks, transferState, (ConcurrentHashMap.KeySetView) resumeState.haveChunks, new CallbackTask(transferClient, id, openFile, transferState));
            // done is posted only after every chunk thread finished without error; getString
            // throws JSONException if the reply has no name.
            new JSONObject(transferClient.post("/api/done", "id=" + id)).getString("name");
            resumeState.uploadId = null;
            ((ConcurrentHashMap.KeySetView) resumeState.haveChunks).clear();
        } catch (Exception e2) {
            // Only cancellation or a client error (4xx) discards the upload on the server.
            if (!transferState.cancelled) {
                if (!(e2 instanceof HttpException)) {
                    throw e2;
                }
                int code = ((HttpException) e2).code;
                // Network errors and 5xx replies rethrow here with uploadId and haveChunks intact,
                // so a later call can resume the upload.
                if (400 > code || code >= 500) {
                    throw e2;
                }
            }
            try {
                // abort is best effort; its own failure is swallowed so the original error is the
                // one that propagates.
                transferClient.post("/api/abort", "id=" + id);
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            resumeState.uploadId = null;
            ((ConcurrentHashMap.KeySetView) resumeState.haveChunks).clear();
            throw e2;
        }
    }

    /**
     * Runs chunkTask for every index below totalChunks that is not in completed, on min(6, pending
     * count) threads, and waits for all of them. Cancellation is reported as IOException Cancelled
     * before any error; otherwise any throwable left in firstError is rethrown.
     */
    public static void runChunkThreads(int totalChunks, TransferState transferState, Set completed, Function2 chunkTask) {
        try {
            int index = 0;
            IntRange range = kotlin.ranges.RangesKt.until(0, totalChunks);
            ArrayList pending = new ArrayList<>();
            Iterator it = range.iterator();
            while (true) {
                IntIterator intIterator = (IntIterator) it;
                if (!intIterator.hasNext()) {
                    break;
                }
                Object chunkId = intIterator.next();
                if (!completed.contains(((Number) chunkId).intValue())) {
                    pending.add(chunkId);
                }
            }
            // When every chunk is already complete, no thread starts and the method returns at
            // once.
            if (!pending.isEmpty()) {
                // Up to six worker threads pull the pending chunk indices.
                AtomicInteger nextIdx = new AtomicInteger(0);
                AtomicReference firstError = new AtomicReference<>(null);
                // e.g. 3 pending chunks start 3 threads, and 20 start 6.
                IntRange range2 = kotlin.ranges.RangesKt.until(0, Math.min(6, pending.size()));
                ArrayList threads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range2, 10));
                Iterator it2 = range2.iterator();
                while (true) {
                    IntIterator intIterator = (IntIterator) it2;
                    if (!intIterator.hasNext()) {
                        break;
                    }
                    int workerId = intIterator.nextInt();
                    // Every worker gets the same nextIdx counter, pending list, completed set and
                    // firstError holder.
                    ConnectTask connectTask = new ConnectTask(firstError, transferState, nextIdx, pending, chunkTask, completed, 1);
                    // Threads are started immediately as non-daemon threads, with names built from
                    // beam- and the worker number.
                    threads.add(kotlin.concurrent.ThreadsKt.thread(true, false, null, NodeComposable.label("beam-", workerId), -1, connectTask));
                }
                // Every thread is joined before cancellation and errors are checked, so no worker
                // is still running when the result is decided.
                int size = threads.size();
                while (index < size) {
                    Object thread = threads.get(index);
                    index++;
                    ((Thread) thread).join();
                }
                if (transferState.cancelled) {
                    throw new IOException("Cancelled");
                }
                Throwable th = (Throwable) firstError.get();
                if (th != null) {
                    throw th;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Estimates throughput in megabytes per second. Six SpeedTestLoop threads run until a deadline
     * 4 s after the start, sharing a byte counter and an error list, while a SpeedSampler thread
     * reports to listener. The method blocks until all threads have finished.
     */
    public static double measureSpeed(TransferClient transferClient, boolean upload, Function1 listener) throws InterruptedException {
        AtomicLong counter = new AtomicLong(0L);
        CopyOnWriteArrayList errors = new CopyOnWriteArrayList<>();
        long startTime = System.nanoTime();
        long deadline = startTime + (long) 4E9;
        byte[] payload = new byte[1048576];
        // A fixed seed gives the same 1 MiB payload on every run.
        new Random(7L).nextBytes(payload);
        int index = 0;
        IntRange range = kotlin.ranges.RangesKt.until(0, 6);
        ArrayList threads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (true) {
            IntIterator intIterator = (IntIterator) it;
            if (!intIterator.hasNext()) {
                break;
            }
            intIterator.nextInt();
            SpeedTestLoop speedTestLoop = new SpeedTestLoop(deadline, upload, transferClient, errors, payload, counter);
            threads.add(kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, speedTestLoop));
        }
        // The sampler is joined first and then each load thread, so counter is final before the
        // rate is computed; e.g. 200000000 bytes over 4.0 s gives 50.0.
        SpeedSampler speedSampler = new SpeedSampler(deadline, listener, counter, startTime, errors);
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, speedSampler).join();
        int size = threads.size();
        while (index < size) {
            Object thread = threads.get(index);
            index++;
            ((Thread) thread).join();
        }
        // Megabytes per second over the elapsed time.
        return counter.get() / ((System.nanoTime() - startTime) / 1E9) / 1E6;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

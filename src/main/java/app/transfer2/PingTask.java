/*
 * Probes one IPv4 host for a device. It opens a TCP connection to port 8765, sends an HTTP/1.0 GET
 * /ping, reads the whole reply and parses the body after the headers into a DiscoveredDevice.
 * DiscoveryTask queues one instance per subnet host on its thread pool, and each one records a
 * parsed device in the shared found map under its id. A connection, timeout or parse failure
 * leaves the map unchanged.
 */
package app.transfer2;

import kotlin.Result.Failure;

import streams.StreamUtils;


import kotlin.text.Charsets;
import text.StringExtensions;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.SocketFactory;

public final class PingTask implements Runnable {
    public final long deadline;
    public final ConcurrentHashMap found;
    public final InetAddress address;
    public final LocalAddress localAddress;
    public final String token;

    @Override
    public final void run() {
        long deadline = this.deadline;
        String token = this.token;
        ConcurrentHashMap found = this.found;
        // Tasks still queued when discovery finishes return without connecting.
        if (!StreamUtils.isDone(deadline, token, found)) {
            String ip = this.address.getHostAddress();
            SocketFactory factory = this.localAddress.socketFactory;
            Object result;
            try {
                // Uses the interface's SocketFactory when one is set, otherwise the platform
                // default.
                Socket socket = (factory == null ? SocketFactory.getDefault() : factory).createSocket();
                try {
                    // The 400 ms connect timeout keeps dead addresses from holding a pool thread
                    // for long; each read then times out after 800 ms.
                    socket.connect(new InetSocketAddress(ip, 8765), 400);
                    socket.setSoTimeout(800);
                    OutputStream outputStream = socket.getOutputStream();
                    // copyTo reads until end of stream, so the reply only completes when the
                    // connection closes; otherwise the 800 ms read timeout fails the probe.
                    String request = "GET /ping HTTP/1.0\r\nHost: " + ip + "\r\n\r\n";
                    Charset charset = Charsets.UTF_8;
                    outputStream.write(request.getBytes(charset));
                    InputStream inputStream = socket.getInputStream();
                    ByteArrayOutputStream pos = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                    kotlin.io.ByteStreamsKt.copyTo(inputStream, pos, 8192);
                    byte[] toByteArray = pos.toByteArray();
                    // The device description is the body after the HTTP headers.
                    result = StreamUtils.parseDevice(StringExtensions.substringAfter(new String(toByteArray, charset), "\r\n\r\n"), ip);
                } catch (Throwable th) {
                    // Closes the socket, attaching any close error to th, then rethrows so the
                    // outer catch turns it into a failure result.
                    kotlin.io.CloseableKt.closeFinally(socket, th);
                    throw th;
                }
                socket.close();
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // A failure result and a null parse both leave discoveredDevice null, so nothing is
            // stored.
            DiscoveredDevice discoveredDevice = (DiscoveredDevice) (result instanceof Failure ? null : result);
            if (discoveredDevice != null) {
                found.put(discoveredDevice.id, discoveredDevice);
            }
        }
    }

    public PingTask(InetAddress ip, LocalAddress localAddress,
                    long deadline, String token,
                    ConcurrentHashMap found) {
        this.address = ip;
        this.localAddress = localAddress;
        this.deadline = deadline;
        this.token = token;
        this.found = found;
    }
}

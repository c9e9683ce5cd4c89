/*
 * Stand-in for the laptop program the app pairs with, written from the app's own calls: it answers
 * discovery (UDP "BEAM?" on 47821 and GET /ping), pairs with a six-digit code, offers the files of
 * its outbox folder, stores uploads under its inbox folder, shares a clipboard text and serves a
 * link report, a speed test and an app update from a folder. Standard input takes `clip <text>`,
 * `stop` and `code`.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class Peer {
    static final long CHUNK = 16777216L;
    static final String STOPPED = "Stopped on the laptop.";
    static final SecureRandom random = new SecureRandom();

    static String host;
    static String id;
    static String name;
    static volatile String code;
    static int port;
    static Path outbox;
    static Path inbox;
    static Path partial;
    static Path appDir;
    /** The tokens of paired phones, one a line, so that pairings outlast a restart. */
    static Path tokenFile;
    static String device;

    static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** Outbox entry name -> the time (epoch ms) it was first seen in the outbox: its push. */
    static final Map<String, Long> pushes = new ConcurrentHashMap<>();
    /** Entries the phone cleared from its list, with the push they had then. */
    static final Map<String, Long> cleared = new ConcurrentHashMap<>();
    static long lastPush;
    static boolean starting = true;
    static final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    /** Outbox entry name -> last time bytes of it were requested or sent. */
    static final Map<String, Long> lastFetch = new ConcurrentHashMap<>();
    /** Outbox entry name -> until when its downloads answer 410 after `stop`. */
    static final Map<String, Long> stoppedUntil = new ConcurrentHashMap<>();

    static String clipText = "";
    static String clipFrom = "laptop";
    static long clipSeq;
    static long clipAt;

    static final class Upload {
        String name;
        Path dir;
        long size;
        Path tmp;
        final Set<Long> have = ConcurrentHashMap.newKeySet();
        volatile boolean stopped;
        String doneName;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            opt.put(args[i], args[i + 1]);
        }
        String tmp = System.getProperty("java.io.tmpdir") + "/beam-peer/";
        host = opt.getOrDefault("--host", "0.0.0.0");
        port = Integer.parseInt(opt.getOrDefault("--port", "8765"));
        outbox = Paths.get(opt.getOrDefault("--outbox", tmp + "outbox")).toAbsolutePath();
        inbox = Paths.get(opt.getOrDefault("--inbox", tmp + "inbox")).toAbsolutePath();
        appDir = opt.containsKey("--app") ? Paths.get(opt.get("--app")) : null;
        name = opt.getOrDefault("--name", "Laptop");
        id = opt.getOrDefault("--id", hex(6));
        code = opt.getOrDefault("--code", sixDigits());
        partial = inbox.resolve(".beam-partial");
        Files.createDirectories(outbox);
        Files.createDirectories(partial);
        tokenFile = inbox.resolve(".beam-tokens");
        if (Files.exists(tokenFile)) {
            tokens.addAll(Files.readAllLines(tokenFile));
        }
        if (opt.containsKey("--token")) {
            tokens.add(opt.get("--token"));
        }
        device = Json.obj("id", id, "name", name, "port", port);
        say("PAIRING CODE " + code);
        list();
        starting = false;

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 64);
        server.createContext("/", Peer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        startUdp();
        say("READY " + host + ":" + port);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.startsWith("clip ")) {
                setClip(line.substring(5), "laptop");
            } else if (line.trim().equals("stop")) {
                stop();
            } else if (line.trim().equals("code")) {
                code = sixDigits();
                say("PAIRING CODE " + code);
            }
        }
    }

    static synchronized void say(String line) {
        System.out.println(line);
        System.out.flush();
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String sixDigits() {
        return String.format("%06d", random.nextInt(1000000));
    }

    static synchronized void setClip(String text, String from) {
        clipText = text;
        clipFrom = from;
        clipSeq++;
        clipAt = System.currentTimeMillis();
    }

    /** The transfers under way: recent downloads and unfinished uploads answer 410 from now. */
    static void stop() {
        long now = System.currentTimeMillis();
        int n = 0;
        for (Map.Entry<String, Long> e : lastFetch.entrySet()) {
            if (now - e.getValue() < 5000) {
                stoppedUntil.put(e.getKey(), now + 10000);
                n++;
            }
        }
        for (Upload u : uploads.values()) {
            if (u.doneName == null && !u.stopped) {
                u.stopped = true;
                n++;
            }
        }
        say("STOPPED " + n);
    }

    static boolean stopped(String item) {
        return stoppedUntil.getOrDefault(item, 0L) > System.currentTimeMillis();
    }

    // ── Discovery over UDP ───────────────────────────────────

    static void startUdp() {
        try {
            InetAddress addr = InetAddress.getByName(host);
            DatagramSocket main = udp(addr);
            listen(main, main);
            // A socket bound to one address does not get broadcasts: listen on the broadcast
            // addresses of that interface too, and answer from the main socket.
            NetworkInterface ni = addr.isAnyLocalAddress() ? null : NetworkInterface.getByInetAddress(addr);
            if (ni != null) {
                for (InterfaceAddress ia : ni.getInterfaceAddresses()) {
                    if (ia.getAddress().equals(addr) && ia.getBroadcast() != null) {
                        listen(udp(ia.getBroadcast()), main);
                        listen(udp(InetAddress.getByName("255.255.255.255")), main);
                    }
                }
            }
        } catch (IOException e) {
            say("UDP OFF " + e.getMessage());
        }
    }

    static DatagramSocket udp(InetAddress addr) throws IOException {
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(addr, 47821));
        return socket;
    }

    static void listen(DatagramSocket socket, DatagramSocket replyFrom) {
        Thread t = new Thread(() -> {
            byte[] buf = new byte[1024];
            byte[] reply = device.getBytes(StandardCharsets.UTF_8);
            while (true) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    socket.receive(p);
                    if (new String(buf, 0, p.getLength(), StandardCharsets.UTF_8).equals("BEAM?")) {
                        replyFrom.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
                    }
                } catch (IOException ignored) {
                }
            }
        }, "udp");
        t.setDaemon(true);
        t.start();
    }

    // ── HTTP ─────────────────────────────────────────────────

    /** An I/O error (the phone left, or a download was stopped part-way) closes the connection. */
    static void handle(HttpExchange ex) throws IOException {
        try {
            route(ex, ex.getRequestURI().getRawPath(), query(ex.getRequestURI().getRawQuery()));
        } catch (IllegalArgumentException e) {
            text(ex, 400, "Bad request.");
        } catch (RuntimeException e) {
            text(ex, 500, "The laptop hit an error: " + e.getMessage());
        }
        ex.close();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                String k = eq < 0 ? part : part.substring(0, eq);
                q.put(decode(k), eq < 0 ? "" : decode(part.substring(eq + 1)));
            }
        }
        return q;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void route(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String method = ex.getRequestMethod();
        switch (path) {
            case "/ping":
                ex.getResponseHeaders().set("Connection", "close");
                json(ex, 200, device);
                return;
            case "/api/pair":
                pair(ex, q);
                return;
            case "/api/app":
                Path info = appDir == null ? null : appDir.resolve("app.json");
                if (info == null || !Files.isRegularFile(info)) {
                    text(ex, 404, "No app update on this laptop.");
                } else {
                    json(ex, 200, Files.readString(info));
                }
                return;
            case "/app.apk":
                Path apk = null;
                if (appDir != null && Files.isDirectory(appDir)) {
                    try (Stream<Path> s = Files.list(appDir)) {
                        apk = s.filter(p -> p.toString().endsWith(".apk")).sorted().findFirst().orElse(null);
                    }
                }
                if (apk == null) {
                    text(ex, 404, "No app update on this laptop.");
                } else {
                    sendFile(ex, apk, 0, Files.size(apk) - 1, 200, null);
                }
                return;
            default:
                break;
        }
        if (!tokens.contains(q.getOrDefault("k", ""))) {
            text(ex, 403, "This phone is not paired with this laptop. Pair it again.");
            return;
        }
        switch (path) {
            case "/api/info":
                json(ex, 200, device);
                return;
            case "/api/list":
                json(ex, 200, Json.value(list()));
                return;
            case "/api/link":
                link(ex);
                return;
            case "/api/clip":
                if (method.equals("POST")) {
                    String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    setClip(text, "phone");
                    say("CLIP FROM PHONE " + text.replace("\n", "\\n"));
                    json(ex, 200, Json.obj("seq", clipSeq));
                } else {
                    synchronized (Peer.class) {
                        json(ex, 200, Json.obj("text", clipText, "seq", clipSeq, "from", clipFrom, "at", clipAt));
                    }
                }
                return;
            case "/api/clear":
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String n : Json.stringArray(body)) {
                    Long push = pushes.get(n);
                    if (push != null) {
                        cleared.put(n, push);
                    }
                }
                json(ex, 200, Json.obj("ok", true));
                return;
            case "/api/folder":
                folder(ex, q.getOrDefault("name", ""));
                return;
            case "/api/speed":
                speed(ex, method, q);
                return;
            case "/api/init":
                init(ex, q);
                return;
            case "/api/chunk":
                chunk(ex, q);
                return;
            case "/api/upstatus":
                upstatus(ex, q);
                return;
            case "/api/done":
                done(ex, q);
                return;
            case "/api/abort":
                Upload u = uploads.remove(q.getOrDefault("id", ""));
                if (u != null && u.doneName == null) {
                    Files.deleteIfExists(u.tmp);
                }
                json(ex, 200, Json.obj("ok", true));
                return;
            default:
                break;
        }
        if (path.startsWith("/f/")) {
            download(ex, path.substring(3));
            return;
        }
        text(ex, 404, "Not found.");
    }

    static void json(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body);
    }

    /** A short sentence; the request body is read first so the phone gets the answer. */
    static void text(HttpExchange ex, int status, String body) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(OutputStream.nullOutputStream());
        }
        send(ex, status, "text/plain; charset=utf-8", body);
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        }
    }

    // ── Pairing ──────────────────────────────────────────────

    static void pair(HttpExchange ex, Map<String, String> q) throws IOException {
        if (!q.getOrDefault("code", "").trim().equals(code)) {
            text(ex, 400, "Wrong code. Check the code shown on the laptop.");
            return;
        }
        String phone = q.getOrDefault("name", "");
        if (phone.isEmpty()) {
            phone = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("X-Beam-Device"), "Phone");
        }
        String k = hex(16);
        tokens.add(k);
        Files.writeString(tokenFile, k + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        say("PAIRED " + phone);
        json(ex, 200, Json.obj("id", id, "name", name, "k", k));
    }

    // ── Laptop -> phone ──────────────────────────────────────

    static synchronized long pushOf(String entry, long mtime) {
        Long p = pushes.get(entry);
        if (p == null) {
            // Entries there at start keep their own time; later ones get a newer push than any.
            p = starting ? Math.min(mtime, System.currentTimeMillis()) : Math.max(System.currentTimeMillis(), lastPush + 1);
            pushes.put(entry, p);
        }
        lastPush = Math.max(lastPush, p);
        return p;
    }

    static List<Map<String, Object>> list() throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        List<Path> entries;
        try (Stream<Path> s = Files.list(outbox)) {
            entries = s.sorted().collect(Collectors.toList());
        }
        for (Path p : entries) {
            String n = p.getFileName().toString();
            if (n.startsWith(".")) {
                continue;
            }
            boolean folder = Files.isDirectory(p);
            long size = 0;
            int count = 0;
            if (folder) {
                for (Path f : files(p)) {
                    size += Files.size(f);
                    count++;
                }
            } else {
                size = Files.size(p);
            }
            long mtime = Files.getLastModifiedTime(p).toMillis();
            long push = pushOf(n, mtime);
            seen.add(n);
            if (Objects.equals(cleared.get(n), push)) {
                continue;
            }
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("name", n);
            e.put("size", size);
            e.put("mtime", mtime / 1000.0);
            e.put("push", push);
            e.put("folder", folder);
            e.put("count", count);
            out.add(e);
        }
        pushes.keySet().retainAll(seen);
        cleared.keySet().retainAll(seen);
        return out;
    }

    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static void folder(HttpExchange ex, String n) throws IOException {
        if (n.isEmpty() || n.contains("/") || n.contains("\\") || n.equals(".") || n.equals("..")) {
            text(ex, 400, "Invalid folder name.");
            return;
        }
        if (stopped(n)) {
            text(ex, 410, STOPPED);
            return;
        }
        Path dir = outbox.resolve(n);
        if (!Files.isDirectory(dir)) {
            text(ex, 404, "Folder no longer on laptop.");
            return;
        }
        lastFetch.put(n, System.currentTimeMillis());
        List<Object> out = new ArrayList<>();
        for (Path f : files(dir)) {
            String rel = dir.relativize(f).toString().replace('\\', '/');
            out.add(Map.of("rel", rel, "size", Files.size(f)));
        }
        json(ex, 200, Json.value(out));
    }

    static void download(HttpExchange ex, String rawPath) throws IOException {
        List<String> parts = new ArrayList<>();
        for (String seg : rawPath.split("/", -1)) {
            String s = decode(seg);
            if (s.isEmpty() || s.equals(".") || s.equals("..") || s.contains("\\")) {
                text(ex, 400, "Invalid path.");
                return;
            }
            parts.add(s);
        }
        String item = parts.get(0);
        if (stopped(item)) {
            text(ex, 410, STOPPED);
            return;
        }
        Path f = outbox.resolve(String.join("/", parts));
        if (!Files.isRegularFile(f)) {
            text(ex, 404, "File no longer on laptop.");
            return;
        }
        lastFetch.put(item, System.currentTimeMillis());
        long size = Files.size(f);
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=")) {
            sendFile(ex, f, 0, size - 1, 200, item);
            return;
        }
        String[] se = range.substring(6).split("-", -1);
        long start = Long.parseLong(se[0].trim());
        long end = se.length < 2 || se[1].trim().isEmpty() ? size - 1 : Math.min(size - 1, Long.parseLong(se[1].trim()));
        if (start >= size || start > end) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
            text(ex, 416, "Range outside the file.");
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + size);
        sendFile(ex, f, start, end, 206, item);
    }

    /** Sends bytes start..end (inclusive); a `stop` under way cuts the connection. */
    static void sendFile(HttpExchange ex, Path f, long start, long end, int status, String item) throws IOException {
        long len = end - start + 1;
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(status, len > 0 ? len : -1);
        if (len <= 0) {
            return;
        }
        byte[] buf = new byte[1 << 20];
        try (FileChannel ch = FileChannel.open(f); OutputStream out = ex.getResponseBody()) {
            while (len > 0) {
                if (item != null) {
                    if (stopped(item)) {
                        throw new IOException(STOPPED);
                    }
                    lastFetch.put(item, System.currentTimeMillis());
                }
                int n = ch.read(ByteBuffer.wrap(buf, 0, (int) Math.min(buf.length, len)), start);
                if (n < 0) {
                    throw new IOException("File shrank");
                }
                out.write(buf, 0, n);
                start += n;
                len -= n;
            }
        }
    }

    static void link(HttpExchange ex) throws IOException {
        NetworkInterface ni = NetworkInterface.getByInetAddress(ex.getLocalAddress().getAddress());
        if (ni == null || !ni.isUp()) {
            json(ex, 200, Json.obj("connected", false, "verdict", "none", "tip", "The laptop has no network link."));
            return;
        }
        // The JVM knows the interface, not its radio: no radio, band or rates are reported.
        json(ex, 200, Json.obj("connected", true, "verdict", "good",
                "tip", "Connected through " + ni.getName() + ", MTU " + ni.getMTU() + ".",
                "iface", ni.getName(), "mtu", ni.getMTU()));
    }

    static void speed(HttpExchange ex, String method, Map<String, String> q) throws IOException {
        if (method.equals("PUT")) {
            long n;
            try (InputStream in = ex.getRequestBody()) {
                n = in.transferTo(OutputStream.nullOutputStream());
            }
            json(ex, 200, Json.obj("bytes", n));
            return;
        }
        long len = Long.parseLong(q.getOrDefault("mb", "64")) * 1048576L;
        byte[] buf = new byte[1048576];
        random.nextBytes(buf);
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, len > 0 ? len : -1);
        try (OutputStream out = ex.getResponseBody()) {
            for (long left = len; left > 0; left -= buf.length) {
                out.write(buf, 0, (int) Math.min(buf.length, left));
            }
        }
    }

    // ── Phone -> laptop ──────────────────────────────────────

    /** inbox/<dir>, or null when dir holds a "." or ".." segment. */
    static Path safeDir(String dir) {
        Path p = inbox;
        for (String seg : dir.split("[/\\\\]")) {
            if (seg.equals(".") || seg.equals("..")) {
                return null;
            }
            if (!seg.isEmpty()) {
                p = p.resolve(seg);
            }
        }
        return p;
    }

    static void init(HttpExchange ex, Map<String, String> q) throws IOException {
        String n = q.getOrDefault("name", "");
        Path dir = safeDir(q.getOrDefault("dir", ""));
        if (dir == null || n.isEmpty() || n.equals(".") || n.equals("..") || n.contains("/") || n.contains("\\")) {
            text(ex, 400, "Invalid file name.");
            return;
        }
        Upload u = new Upload();
        u.name = n;
        u.dir = dir;
        u.size = Long.parseLong(q.getOrDefault("size", "0"));
        String uid = hex(8);
        u.tmp = partial.resolve(uid + ".part");
        Files.createFile(u.tmp);
        uploads.put(uid, u);
        json(ex, 200, Json.obj("id", uid));
    }

    static void chunk(HttpExchange ex, Map<String, String> q) throws IOException {
        Upload u = uploads.get(q.getOrDefault("id", ""));
        if (u == null) {
            text(ex, 404, "Upload not found.");
            return;
        }
        long off = Long.parseLong(q.getOrDefault("off", ""));
        long len = Math.min(CHUNK, u.size - off);
        if (off % CHUNK != 0 || len <= 0) {
            text(ex, 400, "Bad chunk offset.");
            return;
        }
        long pos = off;
        byte[] buf = new byte[1 << 20];
        InputStream in = ex.getRequestBody();
        try (FileChannel ch = FileChannel.open(u.tmp, StandardOpenOption.WRITE)) {
            int n;
            while (!u.stopped && (n = in.read(buf)) > 0) {
                if (pos + n > off + len) {
                    text(ex, 400, "Chunk larger than expected.");
                    return;
                }
                ByteBuffer bb = ByteBuffer.wrap(buf, 0, n);
                while (bb.hasRemaining()) {
                    pos += ch.write(bb, pos);
                }
            }
        }
        if (u.stopped) {
            text(ex, 410, STOPPED);
            return;
        }
        if (pos - off != len) {
            text(ex, 400, "Chunk cut short.");
            return;
        }
        u.have.add(off);
        json(ex, 200, Json.obj("ok", true));
    }

    static void upstatus(HttpExchange ex, Map<String, String> q) throws IOException {
        Upload u = uploads.get(q.getOrDefault("id", ""));
        if (u == null) {
            text(ex, 404, "Upload not found.");
            return;
        }
        Set<Long> have = new TreeSet<>(u.have);
        if (u.doneName != null) {
            for (long off = 0; off < u.size; off += CHUNK) {
                have.add(off);
            }
        }
        json(ex, 200, Json.obj("have", have));
    }

    static void done(HttpExchange ex, Map<String, String> q) throws IOException {
        Upload u = uploads.get(q.getOrDefault("id", ""));
        if (u == null) {
            text(ex, 404, "Upload not found.");
            return;
        }
        synchronized (u) {
            if (u.doneName == null) {
                if (u.stopped) {
                    text(ex, 410, STOPPED);
                    return;
                }
                if (u.have.size() < (u.size + CHUNK - 1) / CHUNK) {
                    text(ex, 400, "Upload incomplete.");
                    return;
                }
                Files.createDirectories(u.dir);
                Path target = u.dir.resolve(u.name);
                int dot = u.name.lastIndexOf('.');
                String base = dot > 0 ? u.name.substring(0, dot) : u.name;
                String ext = dot > 0 ? u.name.substring(dot) : "";
                for (int i = 1; Files.exists(target); i++) {
                    target = u.dir.resolve(base + " (" + i + ")" + ext);
                }
                Files.move(u.tmp, target);
                u.doneName = target.getFileName().toString();
                say("RECEIVED " + inbox.relativize(target).toString().replace('\\', '/'));
            }
        }
        json(ex, 200, Json.obj("name", u.doneName));
    }
}

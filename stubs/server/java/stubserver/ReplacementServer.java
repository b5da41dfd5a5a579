// Replacement for the app's HTTP server (stand-in, tests and launcher only): one JDK HttpServer on
// 127.0.0.1:80 answers the API host (/native/v0.1/...), the upload host (/upload/), the IP check (/)
// and the images (/img/...), which the hosts file stubs/hosts points at this machine.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/** Starts, resets and stops the replacement server; the data and the API routes are in {@link Store}. */
public final class ReplacementServer {
    private static final String API = "/native/v0.1/";
    private static final Pattern SIZE = Pattern.compile("(\\d{2,4})x(\\d{2,4})");
    private static final Map<String, byte[]> PLACEHOLDERS = new ConcurrentHashMap<>();
    // For tests: the last JSON body each API route got, and one-time failures to answer with
    private static final Map<String, JsonObject> RECEIVED = new ConcurrentHashMap<>();
    private static final Map<String, Store.ApiError> FAILURES = new ConcurrentHashMap<>();

    private static final ObjectName CONTROL = name("stubserver:type=ReplacementServer");

    private static HttpServer server;
    private static volatile Store store;

    private ReplacementServer() {
    }

    // The address the hosts file gives the API host (127.0.0.1 in stubs/hosts)
    private static final String API_HOST = "api.webtoon-service.example";

    /** Binds port 80 of the API host's address and serves on daemon threads; does nothing if already started. */
    public static synchronized void start() {
        if (server != null) return;
        if (store == null) store = new Store();
        try {
            // Each Robolectric sandbox loads these classes anew: a copy from another sandbox that holds
            // the port is stopped first, through the JVM-wide JMX registry.
            MBeanServer jmx = ManagementFactory.getPlatformMBeanServer();
            if (jmx.isRegistered(CONTROL)) jmx.invoke(CONTROL, "stop", null, null);
            HttpServer s = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getByName(API_HOST), 80), 0);
            s.createContext("/", ReplacementServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "replacement-server");
                t.setDaemon(true);
                return t;
            }));
            // The JDK's dispatcher thread takes its daemon flag from the thread that starts the server.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            jmx.registerMBean(new Control(), CONTROL);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JMException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Reloads the sample data, dropping every change and upload. */
    public static synchronized void reset() {
        store = new Store();
        RECEIVED.clear();
        FAILURES.clear();
    }

    /** The JSON body of the last call of an API route ("POST user/signin/facebook"), or null if none came. */
    public static JsonObject lastBody(String route) {
        return RECEIVED.get(route);
    }

    /** Makes the next call of an API route answer with this code and message instead of its work. */
    public static void failNext(String route, int code, String message) {
        FAILURES.put(route, new Store.ApiError(code, message));
    }

    /** Makes config/info name this app version as the newest (reset() restores the sample's). */
    public static void setConfigVersion(String version) {
        store.config.addProperty("version", version);
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        try {
            ManagementFactory.getPlatformMBeanServer().unregisterMBean(CONTROL);
        } catch (JMException ignored) {
            // not registered
        }
    }

    /** The JMX face of {@link #stop()}, so that a copy of this class in another class loader can stop this one. */
    public interface ControlMBean {
        void stop();
    }

    public static final class Control implements ControlMBean {
        @Override
        public void stop() {
            ReplacementServer.stop();
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Store.Image uploaded = store.uploads.get(path);
            if (path.startsWith(API)) {
                String key = ex.getRequestMethod() + " " + path.substring(API.length()).replaceAll("/+$", "");
                Store.Req req = request(ex, null);
                RECEIVED.put(key, req.body());
                Store.ApiError failure = FAILURES.remove(key);
                json(ex, call(failure != null ? (st, r) -> {
                    throw failure;
                } : Store.ROUTES.getOrDefault(key, (st, r) -> {
                    throw new Store.ApiError(404, "no route " + key);
                }), req));
            } else if (path.startsWith("/upload")) {
                upload(ex);
            } else if (path.equals("/")) {
                send(ex, 200, "text/plain; charset=utf-8", "127.0.0.1\n".getBytes(StandardCharsets.UTF_8));
            } else if (uploaded != null) {
                send(ex, 200, uploaded.type(), uploaded.bytes());
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", PLACEHOLDERS.computeIfAbsent(path, ReplacementServer::placeholder));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path " + path + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** Runs a route under the store's lock and wraps its answer in {code, message, data}. */
    private static JsonObject call(Store.Route route, Store.Req req) {
        Store s = store;
        JsonObject env = new JsonObject();
        synchronized (s) {
            try {
                JsonElement data = route.handle(s, req);
                env.addProperty("code", 200);
                env.addProperty("message", "");
                env.add("data", data);
            } catch (Store.ApiError e) {
                env.addProperty("code", e.code);
                env.addProperty("message", e.getMessage());
                env.add("data", e.data);
            } catch (RuntimeException e) {
                env.addProperty("code", 500);
                env.addProperty("message", String.valueOf(e));
                env.add("data", null);
            }
        }
        return env;
    }

    /** The query, the JSON body and the token of a call; an upload passes its token part instead of a JSON body. */
    private static Store.Req request(HttpExchange ex, String tokenPart) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        JsonObject body = new JsonObject();
        if (tokenPart == null) {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                if (!text.isBlank()) body = Store.GSON.fromJson(text, JsonObject.class);
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("(?i)^jwt\\s*", "").trim();
        if (token.isEmpty() || token.equals("null")) token = tokenPart == null || tokenPart.equals("null") ? "" : tokenPart.trim();
        return new Store.Req(query, body, token);
    }

    /** POST /upload/: multipart parts token, kind and image; answers where the image is served. */
    private static void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, Part> parts = multipart(type, ex.getRequestBody().readAllBytes());
        Part token = parts.get("token"), image = parts.get("image");
        Store.Req req = request(ex, token == null ? "" : new String(token.bytes(), StandardCharsets.UTF_8));
        json(ex, call((s, r) -> {
            if (image == null || image.bytes().length == 0) throw new Store.ApiError(400, "no image part");
            String guessed = URLConnection.guessContentTypeFromName(image.filename());
            String imageType = image.type().matches("image/[a-z0-9.+-]+") ? image.type() : guessed != null ? guessed : "image/png";
            return s.upload(r, image.filename(), imageType, image.bytes());
        }, req));
    }

    private record Part(String filename, String type, byte[] bytes) {}

    /** Splits a multipart/form-data body into its parts by name. */
    private static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return parts;
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2; // skips the CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = headEnd < 0 ? -1 : indexOf(body, next, headEnd + 4);
            if (end < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            parts.put(attribute(head, "\\bname"), new Part(attribute(head, "filename"),
                    attribute(head, "(?m)^content-type:\\s*([^\\r\\n]+)"), Arrays.copyOfRange(body, headEnd + 4, end)));
            pos = end + 2;
        }
        return parts;
    }

    /** A quoted attribute of a part's headers (key="value"), or a header matched by a full pattern. */
    private static String attribute(String head, String key) {
        String regex = key.startsWith("(?m)") ? key : key + "=\"([^\"]*)\"";
        Matcher m = Pattern.compile("(?i)" + regex).matcher(head);
        return m.find() ? m.group(1).trim() : "";
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A plain PNG in one colour taken from the path, sized by the first WxH in the path (else 200x200). */
    private static byte[] placeholder(String path) {
        Matcher m = SIZE.matcher(path);
        boolean sized = m.find();
        int w = sized ? Math.min(2000, Integer.parseInt(m.group(1))) : 200;
        int h = sized ? Math.min(2000, Integer.parseInt(m.group(2))) : 200;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        float hue = (path.hashCode() & 0xffff) / 65536f;
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), java.awt.Color.HSBtoRGB(hue, 0.35f, 0.85f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, JsonObject envelope) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", Store.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static ObjectName name(String name) {
        try {
            return new ObjectName(name);
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}

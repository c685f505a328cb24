// Stand-in for the app's own server (which can't be had): a small in-memory replacement that answers
// the app's form posts in the HttpResult envelope, serves the seeded images and the apk, and keeps
// the objects the OSS client uploads.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import standin.Data.Fail;
import standin.Data.Row;

public final class StandInServer {

    /** One endpoint: gets the request, returns the "result" payload or throws Fail. */
    interface Handler {
        Object handle(Req r);
    }

    /** A decoded form post: every field with "%2B" turned back into "+", plus the token header. */
    static final class Req {
        final String path;
        final Map<String, String> fields;
        final String headerToken;

        Req(String path, Map<String, String> fields, String headerToken) {
            this.path = path;
            this.fields = fields;
            this.headerToken = headerToken == null ? "" : headerToken;
        }

        /** The field's value, "" when absent. */
        String f(String key) {
            String v = fields.get(key);
            return v == null ? "" : v;
        }

        boolean is(String key, String... values) {
            for (String v : values) {
                if (v.equals(f(key))) {
                    return true;
                }
            }
            return false;
        }

        /** The token the app sent: the form field, else the "token" header. */
        String token() {
            return f("token").isEmpty() ? headerToken : f("token");
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .registerTypeAdapter(Row.class, (JsonSerializer<Row>) (row, type, ctx) -> {
                // keys starting with "_" stay on the server; every scalar goes out as a string
                JsonObject o = new JsonObject();
                for (Map.Entry<String, Object> e : row.entrySet()) {
                    Object v = e.getValue();
                    if (e.getKey().startsWith("_") || v == null) {
                        continue;
                    }
                    o.add(e.getKey(), v instanceof Number || v instanceof Boolean || v instanceof String
                            ? new JsonPrimitive(v.toString()) : ctx.serialize(v));
                }
                return o;
            }).create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Data data;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        data = new Data("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Seed.fill(data);
        new UserApi(data).register(handlers);
        new ShopApi(data).register(handlers);
        new TaskApi(data).register(handlers);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.server.start();
            System.out.println("[stand-in] server at " + s.data.base);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to that mobile (what the SMS gateway would deliver), or null. */
    public String lastCode(String mobile) {
        synchronized (data) {
            String[] c = data.codes.get(mobile);
            return c == null ? null : c[0];
        }
    }

    /** Puts money (yuan) on a user's balance, as the operator would; the app has no top-up. */
    public void topUp(String mobile, String yuan) {
        synchronized (data) {
            Row u = data.userByMobile(mobile);
            if (u == null) {
                throw new IllegalArgumentException("no user " + mobile);
            }
            data.move(u, Data.fen(yuan), "+", "1", "充值", "");
        }
    }

    /** Copies of a table's records (what the operator's console would show). */
    public java.util.List<Map<String, Object>> rows(String table) {
        synchronized (data) {
            java.util.List<Map<String, Object>> out = new java.util.ArrayList<>();
            for (Row row : data.t(table).values()) {
                out.add(new LinkedHashMap<>(row));
            }
            return out;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.endsWith(".do")) {
                api(ex, path.substring(1));
            } else if ("PUT".equals(method)) {
                byte[] body = readAll(ex.getRequestBody());
                synchronized (objects) {
                    objects.put(path, body);
                }
                ex.getResponseHeaders().set("ETag", "\"" + md5(body).toUpperCase() + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
                System.out.println("[stand-in] stored object " + path + " (" + body.length + " bytes)");
                ex.sendResponseHeaders(200, -1);
            } else if (path.equals("/files/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", "PK\3\4 stand-in apk".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/img/")) {
                send(ex, 200, "image/png", image(path));
            } else {
                byte[] body;
                synchronized (objects) {
                    body = objects.get(path);
                }
                if (body == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    // A stored object is served as image/png when its signature bytes spell PNG
                    // and as image/jpeg otherwise, rather than with the Content-Type sent at
                    // upload, which OSS would return.
                    boolean png = body.length > 3 && body[1] == 'P' && body[2] == 'N' && body[3] == 'G';
                    send(ex, 200, png ? "image/png" : "image/jpeg", body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Handler h = handlers.get(path);
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> fields = form(query);
        fields.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        Req r = new Req(path, fields, ex.getRequestHeaders().getFirst("token"));
        Map<String, Object> envelope = new LinkedHashMap<>();
        synchronized (data) {
            try {
                if (h == null) {
                    throw new Fail("接口不存在");
                }
                data.advanceTasks();
                if (!r.token().isEmpty() && !data.tokens.containsKey(r.token())) {
                    throw new Fail("-2", "登录已失效,请重新登录");
                }
                Object result = h.handle(r);
                envelope.put("status", "0");
                envelope.put("errorInfo", "");
                envelope.put("result", result);
            } catch (Fail f) {
                envelope.put("status", f.status);
                envelope.put("errorInfo", f.getMessage());
            }
        }
        String json = GSON.toJson(envelope);
        System.out.println("[stand-in] " + path + " " + fields + " -> " + json);
        send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static String json(Object o) {
        return GSON.toJson(o);
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return m;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            m.put(k, v.replace("%2B", "+"));
        }
        return m;
    }

    /** A small single-colour PNG, the colour taken from the file name. */
    private byte[] image(String path) throws IOException {
        synchronized (images) {
            byte[] png = images.get(path);
            if (png == null) {
                BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
                int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
                for (int x = 0; x < 16; x++) {
                    for (int y = 0; y < 16; y++) {
                        img.setRGB(x, y, rgb);
                    }
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                png = out.toByteArray();
                images.put(path, png);
            }
            return png;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Stands in for the app's own backend, which cannot be had: a small HTTP server (JDK com.sun.net.httpserver) that
 * tests and the start run in-process on a free localhost port. It speaks the app's protocol: POST form bodies, either
 * encrypted (`data` / `token`, opened with the server's private key and the app's own lib_net.encry classes, the
 * `sign` checked with the client's public key) or plain fields; replies {"code":200,"msg":"","result":{...}}, or
 * another code with a message. Its state lives in memory (ServerState). Endpoints are entries of ROUTES
 * (path without leading slash -> Handler), registered by the *Api classes; it also serves small HTML pages
 * (pages/NAME) and placeholder pictures (images/NAME.png).
 */
package com.example.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obnenia.lib_net.encry.AES;
import com.obnenia.lib_net.encry.ConvertUtils;
import com.obnenia.lib_net.encry.RSA;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class AppServer {
    /** Answers one endpoint: returns the `result` object (maps, lists, strings), or throws ApiException. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A business error: the reply carries this code and message (the app compares some messages exactly). */
    public static final class ApiException extends Exception {
        final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A handler's reply sent as it is, without the app's envelope: a page, or WeChat's API answer (its own JSON). */
    public static final class Plain {
        final String type;
        final String body;

        public Plain(String type, String body) {
            this.type = type;
            this.body = body;
        }
    }

    /** Every endpoint: path without leading slash -> handler. */
    static final Map<String, Handler> ROUTES = new HashMap<>();

    static {
        StartApi.register(ROUTES);
        ToolApi.register(ROUTES);
        FeedApi.register(ROUTES);
        DramaApi.register(ROUTES);
        ChatApi.register(ROUTES);
        WithdrawApi.register(ROUTES);
        ShellApi.register(ROUTES);
        SettingApi.register(ROUTES);
    }

    /** Protocol settings of the request data's base64 step (the app's DynamicEncryptUtils has the same). */
    static final int BASE64_OFFSET = 9;
    static final String BASE64_REPLACE_KEY = "/";
    static final String BASE64_REPLACE_VALUE = "_";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile String baseUrl;

    private AppServer() {
    }

    /** Starts the server on a free localhost port with fresh state; returns its base URL (ending in "/"). */
    public static synchronized String start() throws IOException {
        if (server != null) {
            return baseUrl;
        }
        ServerState.reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", AppServer::exchange);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            baseUrl = null;
        }
    }

    /** The running server's base URL, or null. */
    public static String baseUrl() {
        return baseUrl;
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        try {
            // The raw target: a path written "//A/b" parses as host "A" in a URI.
            String path = exchange.getRequestURI().toString().replaceFirst("[?#].*", "")
                    .replaceAll("/+", "/").replaceFirst("^/", "");
            if (path.startsWith("pages/")) {
                String html = page(path.substring(6));
                send(exchange, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "" : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("images/")) {
                send(exchange, 200, "image/png", picture(path.substring(7)));
                return;
            }
            if (SettingApi.object(exchange, path)) return;
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> reply = new LinkedHashMap<>();
            int status = 200;
            Handler handler = ROUTES.get(path);
            if (handler == null) {
                status = 404;
                reply.put("code", 404);
                reply.put("msg", "接口不存在: " + path);
            } else {
                try {
                    Request request = new Request(path, body, fields(exchange.getRequestURI().getRawQuery(), body));
                    Object result;
                    synchronized (ServerState.class) {
                        result = handler.handle(request);
                    }
                    if (result instanceof Plain) {
                        send(exchange, 200, ((Plain) result).type, ((Plain) result).body.getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    reply.put("code", 200);
                    reply.put("msg", "");
                    reply.put("result", result == null ? new LinkedHashMap<>() : result);
                } catch (ApiException e) {
                    reply.put("code", e.code);
                    reply.put("msg", e.getMessage());
                }
            }
            send(exchange, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            String msg = GSON.toJson(Map.of("code", 500, "msg", String.valueOf(e)));
            send(exchange, 500, "application/json; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The request's fields: the query and form fields, and, for an encrypted request, the fields inside `data`
     * (which win). The encrypted form's `sign` must match its values, else the request is refused.
     */
    private static Map<String, String> fields(String query, String body) throws Exception {
        Map<String, String> fields = new TreeMap<>();
        for (String part : ((query == null ? "" : query) + "&" + (body.trim().startsWith("[") ? "" : body)).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), "UTF-8");
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
        String data = fields.remove("data"), token = fields.remove("token");
        if (data != null && token != null) {
            fields.putAll(decrypt(data, token));
        }
        return fields;
    }

    /** Opens an encrypted request (the reverse of the app's NetParams.encryptInterceptor) and checks its sign. */
    static Map<String, String> decrypt(String data, String token) throws Exception {
        Map<String, String> plain;
        try {
            String aesKey = RSA.decrypt(token, ServerKeys.SERVER_PRIVATE_KEY);
            String base64 = data.replace(BASE64_REPLACE_VALUE, BASE64_REPLACE_KEY);
            int shift = base64.isEmpty() ? 0 : base64.length() - Math.floorMod(BASE64_OFFSET, base64.length());
            base64 = base64.substring(shift) + base64.substring(0, shift);
            String json = ConvertUtils.hexStringToString(AES.decryptFromBase64(base64, aesKey));
            plain = GSON.fromJson(json, new TypeToken<TreeMap<String, String>>() {}.getType());
        } catch (Exception e) {
            throw new ApiException(401, "请求解密失败");
        }
        String sign = plain.remove("sign");
        StringBuilder signed = new StringBuilder();
        for (String value : plain.values()) signed.append(value);
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(ServerKeys.CLIENT_PUBLIC_KEY))));
        verifier.update(signed.toString().getBytes(StandardCharsets.UTF_8));
        if (sign == null || sign.isEmpty() || !verifier.verify(Base64.getDecoder().decode(sign))) {
            throw new ApiException(403, "签名错误");
        }
        return plain;
    }

    private static final Map<String, String> PAGE_TITLES = Map.of(
            "conceal", "隐私政策", "protocol", "用户协议", "sdk", "第三方SDK列表", "kefu", "在线客服");

    /** The page's HTML, or null when there is no such page. */
    private static String page(String name) {
        String title = PAGE_TITLES.get(name);
        if (title == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + title + "的内容。</p></body></html>";
    }

    /** A small solid-colour PNG, its colour taken from the name. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xFF) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}

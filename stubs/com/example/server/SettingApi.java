/*
 * The server replacement's endpoints of the setting screens: feedback (save, the user's list, one feedback's
 * thread), account deletion, and the OSS-compatible store the app uploads the feedback pictures to (the auth URL
 * that the config's oss_auth_url names, and PUT / GET of objects under the bucket that oss_region names).
 */
package com.example.server;

import com.example.server.AppServer.Handler;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingApi {
    /** One feedback of a user, with the service's replies; status 1 = in progress, 4 = handled. */
    public static final class Feedback {
        public final int id;
        public final String uid;
        public final String type;
        public final String describe;
        public final String phone;
        public final List<String> images;
        public final String createTime = now();
        public String updateTime = createTime;
        public int status = 1;
        public final List<String[]> replies = new ArrayList<>();

        Feedback(int id, String uid, String type, String describe, String phone, List<String> images) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.describe = describe;
            this.phone = phone;
            this.images = images;
        }
    }

    /** Every feedback received, oldest first. */
    public static final List<Feedback> feedbacks = new ArrayList<>();
    /** The uids whose accounts were deleted. */
    public static final List<String> deleted = new ArrayList<>();
    /** The uploaded objects: object key -> bytes. */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private static int nextId;

    private SettingApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("CustomerService/complaintSave", SettingApi::save);
        routes.put("CustomerService/feedbackRecord", SettingApi::record);
        routes.put("CustomerService/feedbackDetail", SettingApi::detail);
        routes.put("Users/clearUser", SettingApi::clearUser);
        routes.put("oss/auth", request -> auth());
    }

    static void reset() {
        feedbacks.clear();
        deleted.clear();
        objects.clear();
        nextId = 1;
    }

    /** The service answers a feedback: the reply joins its thread and the feedback counts as handled. */
    public static synchronized void reply(int id, String text) {
        synchronized (ServerState.class) {
            for (Feedback feedback : feedbacks) {
                if (feedback.id == id) {
                    feedback.replies.add(new String[] {now(), text});
                    feedback.updateTime = now();
                    feedback.status = 4;
                }
            }
        }
    }

    private static Object save(Request request) throws Exception {
        ServerState.User user = request.user();
        String describe = request.get("describe"), phone = request.get("phone"), pics = request.get("img_json");
        if (describe.isEmpty() || phone.isEmpty()) throw new AppServer.ApiException(400, "请填写反馈内容和联系方式");
        List<String> images = pics.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(pics.split(",")));
        Feedback feedback = new Feedback(nextId++, user.uid, request.get("type"), describe, phone, images);
        feedbacks.add(feedback);
        // The start's setting feedback_reply: the service answers each new feedback with it.
        String answer = System.getProperty("feedback_reply", "");
        if (!answer.isEmpty()) reply(feedback.id, answer);
        return null;
    }

    /** The user's feedback, newest first. */
    private static Object record(Request request) throws Exception {
        ServerState.User user = request.user();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Feedback feedback : feedbacks) {
            if (!feedback.uid.equals(user.uid)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cr_status", feedback.status == 4 ? 1 : 0);
            item.put("create_time", feedback.createTime);
            item.put("describe", feedback.describe);
            item.put("id", feedback.id);
            item.put("status", feedback.status);
            item.put("type", Integer.parseInt(feedback.type.isEmpty() ? "0" : feedback.type));
            data.add(0, item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        result.put("total", data.size());
        return result;
    }

    /** One feedback of the user: the user's own entry (is_type 1) and then the service's replies (is_type 2). */
    private static Object detail(Request request) throws Exception {
        ServerState.User user = request.user();
        Feedback feedback = null;
        for (Feedback f : feedbacks) {
            if (String.valueOf(f.id).equals(request.get("id")) && f.uid.equals(user.uid)) feedback = f;
        }
        if (feedback == null) throw new AppServer.ApiException(400, "反馈不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(entry(list.size() + 1, feedback.createTime, feedback.describe, feedback.images, 1));
        for (String[] reply : feedback.replies) {
            list.add(entry(list.size() + 1, reply[0], reply[1], new ArrayList<>(), 2));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("create_time", feedback.createTime);
        result.put("describe", feedback.describe);
        result.put("id", feedback.id);
        result.put("img_json", String.join(",", feedback.images));
        result.put("list", list);
        result.put("status", feedback.status);
        result.put("type", Integer.parseInt(feedback.type.isEmpty() ? "0" : feedback.type));
        result.put("update_time", feedback.updateTime);
        return result;
    }

    private static Map<String, Object> entry(int id, String time, String text, List<String> images, int isType) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("create_time", time);
        entry.put("id", id);
        entry.put("img_json", images);
        entry.put("is_type", isType);
        entry.put("reply", text);
        return entry;
    }

    /** Deletes the account: the user and its feedback are gone; its uid is then unknown to the server. */
    private static Object clearUser(Request request) throws Exception {
        ServerState.User user = request.user();
        ServerState.users.remove(user.uid);
        if (ServerState.current == user) ServerState.current = null;
        feedbacks.removeIf(feedback -> feedback.uid.equals(user.uid));
        deleted.add(user.uid);
        return null;
    }

    /** The store's answer to the app's OSS client: bucket, endpoint and short-lived keys, in one JSON. */
    private static Object auth() {
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("StatusCode", 200);
        auth.put("bucket", StartApi.OSS_BUCKET);
        auth.put("region", Request.url("").replaceFirst("/$", ""));
        auth.put("AccessKeyId", "setting-key");
        auth.put("AccessKeySecret", "setting-secret");
        auth.put("SecurityToken", "setting-token");
        auth.put("Expiration", "2099-12-31T00:00:00Z");
        return new AppServer.Plain("application/json; charset=utf-8", AppServer.GSON.toJson(auth));
    }

    /**
     * PUT stores and GET reads an object under the bucket (path "<bucket>/<key>"); false when the path is not the
     * bucket's.
     */
    static boolean object(HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith(StartApi.OSS_BUCKET + "/")) return false;
        String key = path.substring(StartApi.OSS_BUCKET.length() + 1);
        byte[] body = new byte[0];
        int status = 200;
        if ("PUT".equals(exchange.getRequestMethod())) {
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            objects.put(key, bytes);
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(bytes)) + "\"");
        } else if (objects.containsKey(key)) {
            body = objects.get(key);
            exchange.getResponseHeaders().set("Content-Type", key.endsWith(".png") ? "image/png" : "image/jpeg");
        } else {
            status = 404;
        }
        exchange.getResponseHeaders().set("x-oss-request-id", "setting-" + key.hashCode());
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return true;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

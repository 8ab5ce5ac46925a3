/*
 * One request to the server replacement: its path, raw body and fields (see AppServer), and the user it is for.
 */
package com.example.server;

import com.example.server.AppServer.ApiException;

import java.util.Map;

public final class Request {
    /** The app's message for a user the server does not know (SplashActivity then clears its user). */
    static final String UNKNOWN_USER = "用户信息错误,请重新登录";

    public final String path;
    public final String body;
    public final Map<String, String> fields;

    Request(String path, String body, Map<String, String> fields) {
        this.path = path;
        this.body = body;
        this.fields = fields;
    }

    /** The first field present of the given spellings, else "". */
    public String get(String... names) {
        for (String name : names) {
            String value = fields.get(name);
            if (value != null) return value;
        }
        return "";
    }

    /** This device's key: the hashed Android ID, else the OAID, else the IMEI (empty when none is sent). */
    String device() {
        return !get("android_id").isEmpty() ? get("android_id") : !get("oaid").isEmpty() ? get("oaid") : get("imei");
    }

    /**
     * The user the request names: by uid (an unknown uid is refused), else by device; null when neither finds one.
     */
    ServerState.User findUser() throws ApiException {
        String uid = get("uid");
        ServerState.User user = null;
        if (!uid.isEmpty()) {
            user = ServerState.users.get(uid);
            if (user == null) throw new ApiException(400, UNKNOWN_USER);
        } else if (!device().isEmpty()) {
            for (ServerState.User u : ServerState.users.values()) {
                if (u.device.equals(device())) user = u;
            }
        }
        if (user != null) ServerState.current = user;
        return user;
    }

    /** The request's user: as findUser, else the current user (plain requests carry no uid). */
    public ServerState.User user() throws ApiException {
        ServerState.User user = findUser();
        if (user == null) user = ServerState.current;
        if (user == null) throw new ApiException(400, UNKNOWN_USER);
        return user;
    }

    /** The server's base URL joined with a path of its own. */
    public static String url(String path) {
        return AppServer.baseUrl() + path;
    }
}

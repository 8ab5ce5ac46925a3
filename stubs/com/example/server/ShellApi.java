/*
 * The server replacement's endpoint of the app shell: the exit reward, granted once a user after the exit-retention
 * dialog's reward video (credited to the red-packet cash).
 */
package com.example.server;

import com.example.server.AppServer.ApiException;
import com.example.server.AppServer.Handler;
import com.example.server.ServerState.User;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class ShellApi {
    /** The exit reward, in yuan. */
    static final double EXIT_MONEY = 0.1;
    /** Users who had it (a fresh server has new user objects). */
    private static final Set<User> rewarded = Collections.newSetFromMap(new WeakHashMap<>());

    private ShellApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("Users/exampleuser", ShellApi::exitReward);
    }

    private static Object exitReward(Request request) throws ApiException {
        User user = request.user();
        if (!rewarded.add(user)) throw new ApiException(400, "退出奖励已领取");
        user.reward(EXIT_MONEY);
        Map<String, String> result = new LinkedHashMap<>();
        result.put("gold", FeedApi.money(EXIT_MONEY));
        result.put("user_gold", FeedApi.money(user.gold));
        result.put("user_money", FeedApi.money(user.gold));
        return result;
    }
}

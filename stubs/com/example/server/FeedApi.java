/*
 * The server replacement's endpoints of the feed main screen: the drama catalogue (seeded from the app's drama data
 * file, merged with what the app uploads), the withdrawal ticker, the new-user red packet, the user's balances and
 * the reward videos still to watch before the next withdrawal tier.
 */
package com.example.server;

import com.example.server.AppServer.ApiException;
import com.example.server.AppServer.Handler;
import com.example.server.ServerState.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FeedApi {
    /** The drama data file (the content SDK stand-in reads the same one); the system property app.dramas overrides. */
    static final String DRAMA_FILE = "src/main/assets/SDK_DRAMA.json";
    /** The new-user red packet, in yuan. */
    static final double NEW_USER_MONEY = 0.3;
    /** The withdrawal tiers of the red-packet balance, in yuan. */
    static final double[] WITHDRAW_TIERS = {0.3, 1, 5, 10, 50};

    /** Dramas by id, in catalogue order. */
    static final Map<Long, Map<String, Object>> dramas = new LinkedHashMap<>();

    private FeedApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("WjDspIndex/sjindex", FeedApi::dramaPage);
        routes.put("WjDspIndex/txtan", FeedApi::winners);
        routes.put("Users/nuserRed", FeedApi::newUserReward);
        routes.put("WjDspIndex/userGoldAndYuanbao", FeedApi::balances);
        routes.put("WjDspIndex/getUserTxTishi", FeedApi::withdrawHint);
        routes.put("Kefu/svitemtbl", FeedApi::uploadDramas);
    }

    /** The user with this uid, or null (for tests). */
    public static User user(String uid) {
        synchronized (ServerState.class) {
            return ServerState.users.get(uid);
        }
    }

    /** Fresh catalogue from the data file (called when the server state is reset). */
    static void reset() {
        dramas.clear();
        try (Reader in = Files.newBufferedReader(Path.of(System.getProperty("app.dramas", DRAMA_FILE)), StandardCharsets.UTF_8)) {
            merge(AppServer.GSON.fromJson(in, JsonObject.class).getAsJsonArray("dramas"));
        } catch (Exception e) {
            // No data file: the catalogue starts empty and fills from uploads.
        }
    }

    private static void merge(JsonArray list) {
        for (JsonElement element : list) {
            JsonObject o = element.getAsJsonObject();
            long id = o.get("id").getAsLong();
            Map<String, Object> drama = new LinkedHashMap<>();
            drama.put("id", id);
            drama.put("title", text(o, "title"));
            drama.put("coverImage", text(o, "coverImage"));
            drama.put("descs", text(o, "desc"));
            drama.put("typess", text(o, "type"));
            drama.put("total", o.has("total") ? o.get("total").getAsInt() : 0);
            dramas.put(id, drama);
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static int number(Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String money(double yuan) {
        return String.format(Locale.ROOT, "%.2f", yuan);
    }

    /** One page of the catalogue; covers that are file names are served as this server's pictures. */
    private static Object dramaPage(Request request) throws ApiException {
        request.user();
        int page = Math.max(1, number(request, "page", 1));
        int size = Math.max(1, number(request, "pagesize", 30));
        List<Map<String, Object>> all = new ArrayList<>(dramas.values());
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(page * size, all.size()); i++) {
            Map<String, Object> item = new LinkedHashMap<>(all.get(i));
            String cover = (String) item.get("coverImage");
            if (!cover.contains("://")) item.put("coverImage", Request.url("images/" + cover));
            item.put("indexs", 1);
            item.put("statuss", 0);
            item.put("one_darmas_gold", "100");
            item.put("one_darmas_gold_text", "看一集得100元宝");
            data.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("current_page", page);
        result.put("data", data);
        result.put("duanju_jiesuo_num", "3");
        result.put("duanju_mianfei_num", "3");
        result.put("last_page", Math.max(1, (all.size() + size - 1) / size));
        result.put("per_page", size);
        result.put("total", all.size());
        return result;
    }

    /** Recent withdrawals: the users' own, padded with the house's examples; "%" stands for the amount. */
    private static Object winners(Request request) throws ApiException {
        request.user();
        List<Map<String, String>> tan = new ArrayList<>();
        String[] names = {"小*", "王**", "李*", "张**", "陈*"};
        String[] amounts = {"0.30", "1.00", "5.00", "0.30", "10.00"};
        for (int i = 0; i < names.length; i++) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("pic", Request.url("images/winner_" + i + ".png"));
            item.put("name", names[i] + " 刚刚提现了%元");
            item.put("num", amounts[i]);
            tan.add(item);
        }
        return Map.of("tan", tan);
    }

    /** The new-user red packet: credited once. */
    private static Object newUserReward(Request request) throws ApiException {
        User user = request.user();
        if (!"1".equals(user.isNew)) throw new ApiException(400, "新人红包已领取");
        user.isNew = "0";
        user.isOld = true;
        user.reward(NEW_USER_MONEY);
        return Map.of("money", money(NEW_USER_MONEY));
    }

    /** Balances: gold is the red-packet cash in yuan, ybgold the ingots. */
    private static Object balances(Request request) throws ApiException {
        User user = request.user();
        Map<String, String> result = new LinkedHashMap<>();
        result.put("gold", money(user.gold));
        result.put("gold_dan_wei", "元");
        result.put("ybgold", String.valueOf(user.ingots));
        result.put("ybgold_dan_wei", "元宝");
        result.put("yb_tixian", money(user.ingots / 10000.0));
        result.put("gl_tixian", money(user.gold));
        return result;
    }

    /** How many more reward videos the next withdrawal tier needs ("cha" below 0: none left). */
    private static Object withdrawHint(Request request) throws ApiException {
        User user = request.user();
        for (double tier : WITHDRAW_TIERS) {
            if (user.gold < tier) {
                int videos = (int) Math.ceil((tier - user.gold) / user.lastReward - 1e-9);
                return Map.of("cha", String.valueOf(videos), "money", money(tier));
            }
        }
        return Map.of("cha", "-1", "money", money(WITHDRAW_TIERS[WITHDRAW_TIERS.length - 1]));
    }

    /** The app uploads the content SDK's catalogue as a raw JSON array; new dramas join, known ones are updated. */
    private static Object uploadDramas(Request request) throws ApiException {
        try {
            merge(AppServer.GSON.fromJson(request.body, JsonArray.class));
        } catch (RuntimeException e) {
            throw new ApiException(400, "数据格式错误");
        }
        return null;
    }
}

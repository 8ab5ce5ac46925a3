/*
 * The server replacement's endpoints of the drama details page: the details with the user's unlocked episodes (the
 * first FREE of each drama are free), the unlock by reward video and its reward, and the watch-progress red packet
 * (its state and its reward, TURNS a user). The user's state is kept on ServerState.User.
 */
package com.example.server;

import com.example.server.AppServer.ApiException;
import com.example.server.AppServer.Handler;
import com.example.server.ServerState.User;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class DramaApi {
    /** Free episodes of each drama, episodes one reward video unlocks, watch-progress red packets a user. */
    static final int FREE = 3;
    static final int UNLOCK_NUM = 3;
    static final int TURNS = 3;
    /** Seconds of playing that fill the progress ring. */
    static final int TURN_SECONDS = 20;
    /** The rewards: red-packet cash (yuan) and ingots, for an unlock and for a progress red packet. */
    static final double UNLOCK_MONEY = 0.02;
    static final long UNLOCK_INGOTS = 50;
    static final double TURN_MONEY = 0.1;
    static final long TURN_INGOTS = 200;

    private DramaApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("WjDspIndex/indexnew", DramaApi::details);
        routes.put("WjDspIndex/jiesuojs", DramaApi::unlock);
        routes.put("WjDspIndex/wjJiesuoHongbao", DramaApi::unlockReward);
        routes.put("WjDspIndex/linghongbaotap", DramaApi::turnState);
        routes.put("WjDspIndex/wjgetZjjl", DramaApi::turnReward);
    }

    private static Map<String, Object> drama(Request request) throws ApiException {
        Map<String, Object> drama = null;
        try {
            drama = FeedApi.dramas.get(Long.parseLong(request.get("drama_id")));
        } catch (NumberFormatException e) {
            // no such drama
        }
        if (drama == null) throw new ApiException(400, "该剧已经下架");
        return drama;
    }

    /** The details: the free and unlocked episodes (ji_shu), the unlock and progress red-packet settings, balances. */
    private static Object details(Request request) throws ApiException {
        User user = request.user();
        Map<String, Object> drama = drama(request);
        Set<Integer> episodes = new TreeSet<>(user.unlocked.getOrDefault((Long) drama.get("id"), Set.of()));
        for (int i = 1; i <= Math.min(FREE, (Integer) drama.get("total")); i++) episodes.add(i);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("circles_num", user.turnsLeft);
        result.put("deblocking", true);
        result.put("drama_num", drama.get("total"));
        result.put("duanju_mianfei_num", String.valueOf(FREE));
        result.put("gold", user.gold);
        result.put("gold_dan_wei", "元");
        result.put("ji_shu", episodes);
        result.put("lock_num", String.valueOf(UNLOCK_NUM));
        result.put("lock_num_str", "观看一段视频，免费解锁" + UNLOCK_NUM + "集");
        result.put("ybgold", user.ingots);
        result.put("ybgold_dan_wei", "元宝");
        result.put("zj_kai_guan", 1);
        result.put("zqj_num", TURNS - user.turnsLeft);
        result.put("zqj_time", TURN_SECONDS);
        return result;
    }

    /** Unlocks the episodes ji_shu ("5,6,7") of the drama for this user; one unlock reward becomes due. */
    private static Object unlock(Request request) throws ApiException {
        User user = request.user();
        Map<String, Object> drama = drama(request);
        Set<Integer> episodes = new HashSet<>();
        try {
            for (String part : request.get("ji_shu").split(",")) episodes.add(Integer.parseInt(part.trim()));
        } catch (NumberFormatException e) {
            throw new ApiException(400, "解锁失败");
        }
        for (int episode : episodes) {
            if (episode < 1 || episode > (Integer) drama.get("total")) throw new ApiException(400, "解锁失败");
        }
        user.unlocked.computeIfAbsent((Long) drama.get("id"), id -> new TreeSet<>()).addAll(episodes);
        user.unlockRewardsDue++;
        return null;
    }

    private static Map<String, String> reward(User user, double money, long ingots) {
        user.reward(money);
        user.ingots += ingots;
        Map<String, String> result = new LinkedHashMap<>();
        result.put("gold", FeedApi.money(money));
        result.put("yb", String.valueOf(ingots));
        return result;
    }

    /** The reward of an unlock: paid once for each unlock. */
    private static Object unlockReward(Request request) throws ApiException {
        User user = request.user();
        if (user.unlockRewardsDue <= 0) throw new ApiException(400, "没有可领取的解锁奖励");
        user.unlockRewardsDue--;
        return reward(user, UNLOCK_MONEY, UNLOCK_INGOTS);
    }

    /** The progress red packet on offer: its amount and how far the cash is from the next withdrawal tier. */
    private static Object turnState(Request request) throws ApiException {
        User user = request.user();
        if (user.turnsLeft <= 0) throw new ApiException(400, "今日进度红包已领完");
        int end = (int) FeedApi.WITHDRAW_TIERS[FeedApi.WITHDRAW_TIERS.length - 1];
        for (double tier : FeedApi.WITHDRAW_TIERS) {
            if (tier >= 1 && user.gold < tier) {
                end = (int) tier;
                break;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("sp_tap_text_one", "看视频领取红包");
        result.put("sp_tap_text_two", "还剩" + user.turnsLeft + "次");
        result.put("start", Math.round(user.gold * 100) / 100.0);
        result.put("end", end);
        result.put("str", "再看" + FeedApi.money(Math.max(0, end - user.gold)) + "元即可提现");
        result.put("zui_gao", FeedApi.money(TURN_MONEY));
        return result;
    }

    /** The progress red packet's reward, while turns are left. */
    private static Object turnReward(Request request) throws ApiException {
        User user = request.user();
        if (user.turnsLeft <= 0) throw new ApiException(400, "今日进度红包已领完");
        user.turnsLeft--;
        return reward(user, TURN_MONEY, TURN_INGOTS);
    }
}

/*
 * The server replacement's endpoints of the red-packet chat group: the group page with its messages, replies to a
 * sent message, feed-ad and random messages, the balance and the withdrawal task, red envelopes (issued with ids,
 * expiry and claim state, taken once, doubled once by video), the newcomer envelope and its expiry check.
 */
package com.example.server;

import com.example.server.AppServer.ApiException;
import com.example.server.AppServer.Handler;
import com.example.server.ServerState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class ChatApi {
    /** Envelopes a user may take in a day (hb_tx_task.total_num); settable by tests. */
    public static volatile int envelopesPerDay = 10;
    /** Lifetime of a speed-group envelope (its `expire`), and of the newcomer envelope after sign-up, in seconds. */
    public static volatile int speedEnvelopeSeconds = 15;
    public static volatile long newcomerEnvelopeSeconds = 24 * 3600;
    /** Lifetime of the other envelopes, in seconds. */
    static final int ENVELOPE_SECONDS = 600;

    private static final String[] NAMES = {"小鹿", "阿强", "晴天", "老王", "木子", "阿杰", "小雨", "大海"};
    private static final String[] TEXTS = {"大家好呀", "刚抢到一个红包", "今天手气不错", "谢谢老板的红包",
            "还有红包吗", "已经提现到账了", "又来抢红包了", "这个群红包真多"};
    private static final String[] REPLIES = {"欢迎新朋友", "说得对", "一起抢红包吧", "哈哈哈", "下一个红包马上来"};

    /** One envelope issued to a user. */
    static final class Envelope {
        final String id;
        final int group;
        final String hbType;
        final double money;
        final long expiresAt;
        boolean taken;
        String did = "";
        boolean doubled;

        Envelope(String id, int group, String hbType, double money, long expiresAt) {
            this.id = id;
            this.group = group;
            this.hbType = hbType;
            this.money = money;
            this.expiresAt = expiresAt;
        }
    }

    /** One user's chat state. */
    static final class Chat {
        final Map<String, Envelope> envelopes = new LinkedHashMap<>();
        int taken;
        boolean newcomerTaken;
        int messages;
        long lastEntryDay = -1;
    }

    private static final Map<User, Chat> CHATS = new WeakHashMap<>();
    private static int nextId = 1;

    private ChatApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("Gift/ddhlGroupIndex", ChatApi::page);
        routes.put("Gift/ddhlGroupMsgBack", r -> Map.of("list", List.of(text(REPLIES), text(REPLIES))));
        routes.put("Gift/ddhlGroupRandomMsg", ChatApi::randomMessage);
        routes.put("Gift/ddhlGetXxlMsg", r -> Map.of("list", List.of(message("4", NAMES[0], "广告"))));
        routes.put("Gift/ddhlTaskProgress", ChatApi::progress);
        routes.put("Gift/ddhlLingquHongBao", ChatApi::take);
        routes.put("Gift/ddhlGroupHbMsg", ChatApi::nextEnvelope);
        routes.put("Users/wgold", ChatApi::doubleReward);
        routes.put("Tchbq/isExpire", r -> Map.of("result", newcomerExpired(r.user())));
        routes.put("Tchbq/nuserRed", ChatApi::takeNewcomer);
    }

    private static Chat chat(User user) {
        return CHATS.computeIfAbsent(user, u -> new Chat());
    }

    static String money(double yuan) {
        return String.format(Locale.ROOT, "%.2f", yuan);
    }

    private static String pick(String[] from) {
        return from[(int) (Math.random() * from.length)];
    }

    private static Map<String, Object> message(String type, String name, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("name", name);
        m.put("touxiang", Request.url("images/chat_" + name.hashCode() + ".png"));
        m.put("msg", msg);
        m.put("hb_title", "");
        m.put("hb_type", "");
        return m;
    }

    private static Map<String, Object> text(String[] from) {
        return message("2", pick(NAMES), pick(from));
    }

    /** Issues an envelope of this group (newcomer: hb_type "3") and answers it as a message. */
    private static Map<String, Object> issue(Chat chat, int group, String hbType) {
        boolean speed = group == 3;
        double yuan = hbType.equals("3") ? 0.3 : (10 + (int) (Math.random() * 40)) / 100.0;
        long life = speed ? speedEnvelopeSeconds : ENVELOPE_SECONDS;
        Envelope e = new Envelope("hb" + nextId++, group, hbType, yuan, System.currentTimeMillis() + life * 1000);
        chat.envelopes.put(e.id, e);
        Map<String, Object> m = message("1", pick(NAMES), "");
        m.put("hongbao_id", e.id);
        m.put("hb_type", hbType);
        m.put("hb_title", hbType.equals("3") ? "新人专享红包" : speed ? "秒后过期，手快有" : "恭喜发财，大吉大利");
        m.put("expire", speed ? String.valueOf(speedEnvelopeSeconds) : "0");
        m.put("ad_status", "1");
        return m;
    }

    private static boolean newcomerExpired(User user) {
        return chat(user).newcomerTaken
                || System.currentTimeMillis() / 1000 - user.regTime > newcomerEnvelopeSeconds;
    }

    private static Object page(Request request) throws ApiException {
        User user = request.user();
        Chat chat = chat(user);
        int group = parseGroup(request);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) list.add(text(TEXTS));
        if (request.get("type").equals("1")) {
            if (group == 1 && !newcomerExpired(user)) list.add(issue(chat, group, "3"));
            else if (chat.taken < envelopesPerDay) list.add(issue(chat, group, "1"));
        }
        long day = System.currentTimeMillis() / 86_400_000L;
        boolean firstEntryToday = chat.lastEntryDay != day;
        chat.lastEntryDay = day;
        Map<String, Object> result = progressFields(user);
        result.put("people_num", String.valueOf(200 + group * 37));
        result.put("cpad_switch_mrscjrhbqym", firstEntryToday ? "1" : "0");
        result.put("cpad_switch_reward_run_view", "3");
        result.put("static_oper_time", "3");
        result.put("appear_ad_msg_num", "3");
        result.put("ad_msg_rate", "5");
        result.put("finish", chat.taken >= envelopesPerDay);
        result.put("list", list);
        return result;
    }

    /** One message every few seconds: mostly text; with msg_type "0" (no envelope being taken) every fourth is an envelope. */
    private static Object randomMessage(Request request) throws ApiException {
        Chat chat = chat(request.user());
        int group = parseGroup(request);
        chat.messages++;
        boolean envelope = request.get("msg_type").equals("0") && chat.messages % 4 == 0 && chat.taken < envelopesPerDay;
        return Map.of("list", List.of(envelope ? issue(chat, group, "1") : text(TEXTS)));
    }

    private static Map<String, Object> progressFields(User user) {
        Chat chat = chat(user);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("user_money", money(user.gold));
        result.put("sy_dk_num", "1");
        result.put("video_num", "3");
        result.put("user_video_num", "0");
        result.put("has_de_tx", "0");
        result.put("hb_tx_task", Map.of("total_num", String.valueOf(envelopesPerDay), "lq_num", String.valueOf(chat.taken)));
        return result;
    }

    private static Object progress(Request request) throws ApiException {
        Map<String, Object> fields = progressFields(request.user());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("user_money", fields.remove("user_money"));
        result.put("hb_tx_task", fields.remove("hb_tx_task"));
        result.put("ew_tx_task", fields);
        return result;
    }

    private static int parseGroup(Request request) throws ApiException {
        try {
            return Integer.parseInt(request.get("group_type"));
        } catch (NumberFormatException e) {
            throw new ApiException(400, "群类型错误");
        }
    }

    /** Credits the envelope and answers the take result (the page and dialog show it; did doubles it by video). */
    private static Map<String, Object> credit(User user, Envelope e) {
        Chat chat = chat(user);
        e.taken = true;
        chat.taken++;
        user.reward(e.money);
        if (e.group == 2) e.did = "d" + e.id;
        List<Map<String, String>> takers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            String name = NAMES[(e.id.hashCode() + i) & 7];
            takers.add(Map.of("uid", String.valueOf(i), "uname", name, "pic", Request.url("images/chat_" + name.hashCode() + ".png"),
                    "money", money(0.05 + i / 100.0), "money_str", money(0.05 + i / 100.0) + "元", "create_time", "刚刚"));
        }
        takers.add(Map.of("uid", user.uid, "uname", user.uname, "pic", user.pic, "money", money(e.money),
                "money_str", money(e.money) + "元", "create_time", "刚刚"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("hb_title", "恭喜发财，大吉大利");
        result.put("hongbao_dw", "元");
        result.put("hongbao_master_name", "群主");
        result.put("hongbao_master_touxiang", Request.url("images/chat_master.png"));
        result.put("hongbao_money", money(e.money));
        result.put("hongbao_money_str", money(e.money) + "元");
        result.put("pic", user.pic);
        result.put("uname", user.uname);
        result.put("did", e.did);
        result.put("user_list", takers);
        result.put("user_money", money(user.gold));
        return result;
    }

    private static Object take(Request request) throws ApiException {
        User user = request.user();
        Envelope e = chat(user).envelopes.get(request.get("hongbao_id"));
        if (e == null || e.hbType.equals("3")) throw new ApiException(400, "红包不存在");
        if (e.taken) throw new ApiException(400, "红包已领取");
        if (System.currentTimeMillis() > e.expiresAt) throw new ApiException(400, "红包已过期");
        return credit(user, e);
    }

    private static Object takeNewcomer(Request request) throws ApiException {
        User user = request.user();
        Chat chat = chat(user);
        if (newcomerExpired(user)) throw new ApiException(400, "新人红包已失效");
        Envelope e = null;
        for (Envelope x : chat.envelopes.values()) if (x.hbType.equals("3") && !x.taken) e = x;
        if (e == null) throw new ApiException(400, "红包不存在");
        chat.newcomerTaken = true;
        return credit(user, e);
    }

    private static Object nextEnvelope(Request request) throws ApiException {
        Chat chat = chat(request.user());
        if (chat.taken >= envelopesPerDay) throw new ApiException(400, "今日红包已领完，明天再来吧");
        return Map.of("list", List.of(issue(chat, parseGroup(request), "1")));
    }

    private static Object doubleReward(Request request) throws ApiException {
        User user = request.user();
        String did = request.get("dID");
        for (Envelope e : chat(user).envelopes.values()) {
            if (!did.isEmpty() && did.equals(e.did)) {
                if (e.doubled) throw new ApiException(400, "翻倍奖励已领取");
                e.doubled = true;
                user.reward(e.money);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("btn_text", "开心收下");
                result.put("gold", "0");
                result.put("ifram_title", request.get("groupName"));
                result.put("jindu_num", "0");
                result.put("money", money(e.money));
                result.put("reward_text", "翻倍奖励" + money(e.money) + "元");
                return result;
            }
        }
        throw new ApiException(400, "奖励不存在");
    }
}

/*
 * The server replacement's withdraw endpoints: the options and balances, the videos that add a withdrawal count or
 * earn more, WeChat / Alipay / phone bindings (with SMS codes, which it prints as `sms:` lines in place of sending
 * them), the captcha check, the withdrawal itself and its records; also WeChat's two OAuth paths (answered in
 * WeChat's own JSON) and the captcha and rules pages.
 */
package com.example.server;

import com.example.server.AppServer.ApiException;
import com.example.server.AppServer.Handler;
import com.example.server.AppServer.Plain;
import com.example.server.ServerState.User;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

final class WithdrawApi {
    /** Ingots per yuan. */
    static final int INGOTS_PER_YUAN = 10000;
    /** The reward-video slot that adds a withdrawal count, as the app reports it (Users/advert). */
    static final String COUNT_VIDEO = "激励视频_新人提现任务";
    /** The app registered with WeChat (the app sends these with the code). */
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /** One withdrawal option: id, amount in yuan, videos needed today, captcha, phone. */
    private static final class Option {
        final String id;
        final double money;
        final int needVideo;
        final boolean captcha;
        final boolean phone;

        Option(String id, double money, int needVideo, boolean captcha, boolean phone) {
            this.id = id;
            this.money = money;
            this.needVideo = needVideo;
            this.captcha = captcha;
            this.phone = phone;
        }
    }

    private static final Option[] RED_OPTIONS = {
            new Option("r1", 0.3, 1, false, true), new Option("r2", 1, 0, true, false),
            new Option("r3", 5, 0, false, true), new Option("r4", 10, 0, true, true), new Option("r5", 50, 0, false, true)};
    private static final Option[] INGOT_OPTIONS = {
            new Option("y1", 0.3, 0, false, false), new Option("y2", 1, 0, true, false),
            new Option("y3", 5, 0, false, true), new Option("y4", 10, 0, true, true), new Option("y5", 50, 0, false, true)};

    /** What the server knows of a user's withdrawals (kept per user; a new server state starts without any). */
    private static final class Account {
        String wechatOpenId = "";
        String alipayUserId = "";
        String phone = "";
        String smsPhone = "";
        String smsCode = "";
        String captchaOption = "";
        String captchaCode = "";
        /** The option whose captcha was passed, good for one withdrawal. */
        String captchaPassed = "";
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    private static final Map<User, Account> accounts = new WeakHashMap<>();
    /** WeChat's side: one-time codes taken, and access tokens -> open ids. */
    private static final Map<String, String> wechatCodes = new HashMap<>();
    private static final Map<String, String> wechatTokens = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private WithdrawApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("WjDspIndex/wjtxinfo", WithdrawApi::info);
        routes.put("DspCaiGe/zailingonered", WithdrawApi::earnRed);
        routes.put("DshipingIndex/gercircleyuanbao", WithdrawApi::earnIngots);
        routes.put("WjDspIndex/bindOpenId", WithdrawApi::bindWechat);
        routes.put("AliPay/authStr", WithdrawApi::alipayAuthString);
        routes.put("AliPay/userAuth", WithdrawApi::bindAlipay);
        routes.put("WjDspIndex/userCaptcha", WithdrawApi::captcha);
        routes.put("WjDspIndex/userCapCheck", WithdrawApi::checkCaptcha);
        routes.put("WjDspIndex/wjsendUsersCode", WithdrawApi::sendSms);
        routes.put("WjDspIndex/bindPhone", WithdrawApi::bindPhone);
        routes.put("DshipingIndex/dspWithdraw3", WithdrawApi::withdraw);
        routes.put("WjDspIndex/flowJiLu", WithdrawApi::records);
        routes.put("withdraw/captcha", WithdrawApi::captchaPage);
        routes.put("withdraw/rules", request -> new Plain("text/html; charset=utf-8", page("收益说明",
                "<p>红包余额满 0.3 元即可提现，元宝按 " + INGOTS_PER_YUAN + " 元宝 = 1 元折算。</p>"
                        + "<p>提现前需绑定微信或支付宝，部分金额需完成安全验证或绑定手机号。</p>")));
        routes.put("sns/oauth2/access_token", WithdrawApi::wechatAccessToken);
        routes.put("sns/userinfo", WithdrawApi::wechatUserInfo);
    }

    private static Account account(User user) {
        return accounts.computeIfAbsent(user, u -> new Account());
    }

    private static String money(double yuan) {
        return String.format(Locale.ROOT, "%.2f", yuan);
    }

    private static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    /** Reward videos of the count slot this user watched to the end today (the app reports each one). */
    private static int countVideos(User user) {
        int n = 0;
        synchronized (ServerState.adReports) {
            for (Map<String, String> report : ServerState.adReports) {
                if (user.uid.equals(report.get("uid")) && COUNT_VIDEO.equals(report.get("module_type"))
                        && "3".equals(report.get("event_type"))) n++;
            }
        }
        return n;
    }

    private static Object info(Request request) throws ApiException {
        User user = request.user();
        Account account = account(user);
        int videos = countVideos(user);
        List<Map<String, Object>> red = new ArrayList<>();
        for (Option o : RED_OPTIONS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("withdraw_id", o.id);
            item.put("money", money(o.money));
            item.put("day_video", String.valueOf(videos));
            item.put("need_video", String.valueOf(o.needVideo));
            item.put("is_verify_captcha", o.captcha);
            item.put("is_verify_phone", o.phone && account.phone.isEmpty());
            item.put("shengyu_num_text", o.needVideo > 0 ? "看" + o.needVideo + "次视频" : "");
            red.add(item);
        }
        List<Map<String, Object>> ingots = new ArrayList<>();
        for (Option o : INGOT_OPTIONS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", o.id);
            item.put("money", money(o.money));
            item.put("is_verify_captcha", o.captcha);
            item.put("is_verify_phone", o.phone && account.phone.isEmpty());
            item.put("shengyu_num_text", Math.round(o.money * INGOTS_PER_YUAN) + "元宝");
            ingots.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("uid", user.uid);
        result.put("pic", user.pic);
        result.put("wx_is_bn", String.valueOf(!account.wechatOpenId.isEmpty()));
        result.put("zf_is_bn", String.valueOf(!account.alipayUserId.isEmpty()));
        result.put("userGold", money(user.gold));
        result.put("goldToYuan", money(user.gold));
        result.put("userYb", String.valueOf(user.ingots));
        result.put("ybToYuan", money((double) user.ingots / INGOTS_PER_YUAN));
        result.put("g_ze_url", Request.url("withdraw/rules"));
        result.put("l_list", Map.of("user_gold", red, "user_yb", ingots));
        return result;
    }

    /** "红包提现马上赚钱": a reward video earns a little red-packet cash. */
    private static Object earnRed(Request request) throws ApiException {
        User user = request.user();
        double red = 0.05 + RANDOM.nextInt(16) / 100.0;
        user.reward(red);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("red", red);
        result.put("user_red", Double.parseDouble(money(user.gold)));
        result.put("user_gold", (int) Math.min(Integer.MAX_VALUE, user.ingots));
        result.put("gold", money(red));
        result.put("str", "恭喜获得" + money(red) + "元");
        result.put("start", Double.parseDouble(money(user.gold)));
        result.put("end", 0.3);
        return result;
    }

    /** "元宝提现马上赚钱": a reward video earns ingots by its ECPM (at least 500). */
    private static Object earnIngots(Request request) throws ApiException {
        User user = request.user();
        double ecpm;
        try {
            ecpm = Double.parseDouble(request.get("ecpm"));
        } catch (NumberFormatException e) {
            ecpm = 0;
        }
        long yb = Math.max(500, Math.round(ecpm * 10));
        user.ingots += yb;
        return Map.of("yb", String.valueOf(yb));
    }

    private static Object bindWechat(Request request) throws ApiException {
        User user = request.user();
        String openId = request.get("openid");
        if (openId.isEmpty() || !wechatTokens.containsValue(openId)) throw new ApiException(400, "微信授权信息无效");
        account(user).wechatOpenId = openId;
        String nick = request.get("nickName");
        if (!nick.isEmpty()) user.uname = nick;
        return null;
    }

    private static Object alipayAuthString(Request request) throws ApiException {
        User user = request.user();
        // The string ends with an empty sign, while the auth string that Alipay's SDK accepts
        // carries an RSA2 signature over its parameters.
        return Map.of("auth_str", "apiname=com.alipay.account.auth&app_id=2021000000000000&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=2088000000000000&product_id=APP_FAST_LOGIN"
                + "&scope=kuaijie&target_id=" + user.uid + System.currentTimeMillis() + "&sign_type=RSA2&sign=");
    }

    private static Object bindAlipay(Request request) throws ApiException {
        User user = request.user();
        String userId = request.get("userId", "user_id");
        if (userId.isEmpty() || request.get("authCode", "auth_code").isEmpty()) {
            throw new ApiException(400, "支付宝授权信息无效");
        }
        account(user).alipayUserId = userId;
        return null;
    }

    private static Option option(Option[] options, String id) {
        for (Option o : options) if (o.id.equals(id)) return o;
        return null;
    }

    /** A new captcha for a withdrawal option; its page shows the code. */
    private static Object captcha(Request request) throws ApiException {
        User user = request.user();
        String id = request.get("withdrawID", "draw_id");
        if (option(RED_OPTIONS, id) == null && option(INGOT_OPTIONS, id) == null) throw new ApiException(400, "提现档位不存在");
        Account account = account(user);
        account.captchaOption = id;
        account.captchaCode = digits(4);
        account.captchaPassed = "";
        return Map.of("url", Request.url("withdraw/captcha?uid=" + user.uid + "&t=" + System.nanoTime()));
    }

    private static Object captchaPage(Request request) {
        User user = ServerState.users.get(request.get("uid"));
        Account account = user == null ? null : accounts.get(user);
        String code = account == null || account.captchaCode.isEmpty() ? "----" : account.captchaCode;
        return new Plain("text/html; charset=utf-8", page("验证码",
                "<p id=\"code\" style=\"font-size:40px;letter-spacing:12px;text-align:center\">" + code + "</p>"));
    }

    private static Object checkCaptcha(Request request) throws ApiException {
        User user = request.user();
        Account account = account(user);
        if (account.captchaCode.isEmpty() || !account.captchaCode.equalsIgnoreCase(request.get("captcha").trim())) {
            throw new ApiException(400, "验证码错误");
        }
        account.captchaPassed = account.captchaOption;
        account.captchaCode = "";
        return null;
    }

    private static Object sendSms(Request request) throws ApiException {
        User user = request.user();
        String phone = request.get("phone");
        if (!phone.matches("1[3-9]\\d{9}")) throw new ApiException(400, "手机号格式错误");
        Account account = account(user);
        account.smsPhone = phone;
        account.smsCode = digits(4);
        // Stands in for the SMS service: the message goes to the output, where whoever holds the phone reads it.
        System.out.println("sms: " + phone + " 验证码" + account.smsCode + "，用于绑定手机号");
        // The code goes to the phone only, not back to the app.
        return null;
    }

    private static Object bindPhone(Request request) throws ApiException {
        User user = request.user();
        Account account = account(user);
        String code = request.get("code", "yzm");
        if (account.smsCode.isEmpty() || !account.smsPhone.equals(request.get("phone")) || !account.smsCode.equals(code)) {
            throw new ApiException(400, "验证码错误");
        }
        account.phone = account.smsPhone;
        account.smsCode = "";
        return null;
    }

    /** The withdrawal: the option's checks, then the balance is debited and a record kept. */
    private static Object withdraw(Request request) throws ApiException {
        User user = request.user();
        Account account = account(user);
        boolean red = !"2".equals(request.get("type"));
        String id = request.get("withdrawID", "withdraw_id");
        Option o = option(red ? RED_OPTIONS : INGOT_OPTIONS, id);
        if (o == null) throw new ApiException(400, "提现档位不存在");
        String payType = request.get("payType", "pay_type");
        if ("1".equals(payType) ? account.wechatOpenId.isEmpty() : account.alipayUserId.isEmpty()) {
            throw new ApiException(400, "1".equals(payType) ? "请先绑定微信" : "请先绑定支付宝");
        }
        if (red ? user.gold + 1e-9 < o.money : user.ingots < Math.round(o.money * INGOTS_PER_YUAN)) {
            throw new ApiException(400, "余额不足");
        }
        if (red && countVideos(user) < o.needVideo) throw new ApiException(400, "观看视频次数不足");
        if (o.phone && account.phone.isEmpty()) throw new ApiException(400, "请先绑定手机号");
        if (o.captcha && !o.id.equals(account.captchaPassed)) throw new ApiException(400, "请先完成安全验证");
        account.captchaPassed = "";
        if (red) {
            user.gold = Math.max(0, user.gold - o.money);
        } else {
            user.ingots -= Math.round(o.money * INGOTS_PER_YUAN);
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        record.put("is_big", false);
        record.put("money", money(o.money));
        record.put("new_status", "1");
        record.put("status", "1");
        record.put("uid", user.uid);
        record.put("apptype", "1".equals(payType) ? "1" : "2");
        account.records.add(0, record);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("money", money(o.money));
        result.put("is_big", false);
        result.put("withdraw_tips", "提现成功，预计" + today() + "到账");
        return result;
    }

    private static Object records(Request request) throws ApiException {
        return Map.of("txian_list", account(request.user()).records);
    }

    /** WeChat: a one-time code from the sign-in, for the registered app, gives an access token and the open id. */
    private static Object wechatAccessToken(Request request) {
        String code = request.get("code");
        Map<String, Object> answer = new LinkedHashMap<>();
        if (!WECHAT_APP_ID.equals(request.get("appid")) || !WECHAT_APP_SECRET.equals(request.get("secret"))) {
            answer.put("errcode", 40125);
            answer.put("errmsg", "invalid appsecret");
        } else if (code.length() != 32 || wechatCodes.containsKey(code) || !"authorization_code".equals(request.get("grant_type"))) {
            answer.put("errcode", 40029);
            answer.put("errmsg", "invalid code");
        } else {
            // Each new code gets a fresh random open id, so one person who signs in twice gets two
            // different ones, unlike WeChat, which gives a user the same open id for the same app
            // every time.
            String openId = "o" + Integer.toHexString(code.hashCode()) + digits(8);
            String token = "t" + digits(24);
            wechatCodes.put(code, openId);
            // Tokens are kept here with no expiry, so one still works in sns/userinfo long after
            // the 7200 seconds the answer reports, unlike WeChat's access tokens, which lapse
            // after that time.
            wechatTokens.put(token, openId);
            answer.put("access_token", token);
            answer.put("expires_in", 7200);
            answer.put("refresh_token", "r" + digits(24));
            answer.put("openid", openId);
            answer.put("scope", "snsapi_userinfo");
            answer.put("unionid", "u" + openId);
        }
        return new Plain("application/json; charset=utf-8", AppServer.GSON.toJson(answer));
    }

    private static Object wechatUserInfo(Request request) {
        String openId = wechatTokens.get(request.get("access_token"));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (openId == null || !openId.equals(request.get("openid"))) {
            answer.put("errcode", 40001);
            answer.put("errmsg", "invalid credential, access_token is invalid or not latest");
        } else {
            answer.put("openid", openId);
            answer.put("nickname", "微信用户" + openId.substring(openId.length() - 4));
            answer.put("sex", 0);
            answer.put("province", "广东");
            answer.put("city", "广州");
            answer.put("country", "中国");
            answer.put("headimgurl", Request.url("images/wx_" + openId + ".png"));
            answer.put("privilege", new ArrayList<>());
            answer.put("unionid", "u" + openId);
        }
        return new Plain("application/json; charset=utf-8", AppServer.GSON.toJson(answer));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}

/*
 * The server replacement's endpoints for the app's start: the config (which creates the user), the privacy pages,
 * the ad slot ids, and the ad event reports.
 */
package com.example.server;

import com.example.server.AppServer.Handler;
import com.example.server.ServerState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class StartApi {
    /** The OSS bucket that the config's oss_region names (files uploaded by the app are read back under it). */
    static final String OSS_BUCKET = "baseapp";

    private StartApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("Index/wjappConfig", StartApi::appConfig);
        routes.put("WjUsers/getUserProtol", request -> privacy());
        routes.put("Index/getAid", StartApi::adCodes);
        routes.put("Users/advert", request -> report(request, ServerState.adReports));
        routes.put("Users/actionReport", request -> report(request, ServerState.actionReports));
    }

    /** Finds the user by uid or device, or creates one, and answers the app's whole config. */
    private static Object appConfig(Request request) throws Exception {
        User user = request.findUser();
        if (user == null) {
            user = ServerState.createUser(request.device());
            ServerState.current = user;
        }
        Map<String, Object> userData = new LinkedHashMap<>();
        userData.put("uid", user.uid);
        userData.put("uname", user.uname);
        userData.put("pic", user.pic);
        userData.put("channel", request.get("channel"));
        userData.put("is_new", user.isNew);
        userData.put("is_old", user.isOld);
        userData.put("bind_wx", false);
        userData.put("openid", "");
        userData.put("gold", "0");
        userData.put("user_gold", "0");
        userData.put("user_money", "0");
        userData.put("money_text", "0元");
        userData.put("new_money_text", "新人红包");
        userData.put("nuser_red_switch", "1");
        userData.put("nuser_red_time", "5");
        userData.put("nuser_red_money", "0.3");
        userData.put("nuser_red_dw", "元");
        userData.put("nuser_ad_switch", true);
        userData.put("delay_show_newer_close_duration", "3");
        userData.put("newer_auto_take_duration", "3");
        userData.put("reg_day", String.valueOf((System.currentTimeMillis() / 1000 - user.regTime) / 86400 + 1));
        userData.put("juji_id", "0");
        userData.put("plan", "0");
        userData.put("union_site", "0");
        userData.put("app_beian", "");

        List<Map<String, String>> tabs = new ArrayList<>();
        // The app's fixed indexes: the third tab (id 4) is the task page, the last (id 3) the withdraw page.
        String[] names = {"短剧", "红包群", "任务", "提现"};
        String[] ids = {"1", "2", "4", "3"};
        for (int i = 0; i < names.length; i++) {
            Map<String, String> tab = new LinkedHashMap<>();
            tab.put("id", ids[i]);
            tab.put("name", names[i]);
            tabs.add(tab);
        }

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("user_data", userData);
        result.put("tab_list", tabs);
        result.put("tool_switch", ServerState.toolSwitch);
        result.put("ad_switch", ServerState.adSwitch);
        result.put("store_kp_switch", true);
        result.put("xjhb_switch", true);
        result.put("is_view_kefu", "1");
        result.put("kf_url", Request.url("pages/kefu"));
        result.put("protocol_url", Request.url("pages/protocol"));
        result.put("oss_auth_url", Request.url("oss/auth"));
        result.put("oss_region", Request.url(OSS_BUCKET));
        result.put("guoduye_time", "3");
        result.put("gdydz_text1", "观看视频");
        result.put("gdydz_text2", "领取红包");
        result.put("withdraw_gold", "0.3");
        result.put("bind_wx", false);
        result.put("is_show_wechat_sign_in", true);
        result.put("is_show_zfb_sign_in", true);
        result.put("jump_wx_login", false);
        result.put("jump_zfb_login", false);
        result.put("rta_is_tx", false);
        result.put("rta_money", "0");
        result.put("zfb_rta_switch", "0");
        result.put("liuliang_group_key", "");
        result.put("liuliang_group_value", "");
        return result;
    }

    private static Object privacy() {
        Map<String, String> result = new LinkedHashMap<>();
        result.put("conceal_url", Request.url("pages/conceal"));
        result.put("protocol_url", Request.url("pages/protocol"));
        result.put("sdk_address", Request.url("pages/sdk"));
        return result;
    }

    private static Object adCodes(Request request) throws Exception {
        request.user();
        Map<String, String> aids = new LinkedHashMap<>();
        aids.put("feed_id", "900000001");
        aids.put("splash_id", "900000002");
        aids.put("reward_id", "900000003");
        aids.put("cqp_id", "900000004");
        return Map.of("aid_list", aids);
    }

    /** Keeps the report's fields (reports may come before the user exists); the ad switches of the answer stay off. */
    private static Object report(Request request, List<Map<String, String>> reports) {
        reports.add(new TreeMap<>(request.fields));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("app_open_screen_switch", false);
        result.put("kp_repeat_switch", false);
        result.put("use_test_ad", false);
        return result;
    }
}

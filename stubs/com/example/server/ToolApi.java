/*
 * The server replacement's endpoints for tool mode: the user centre's menu and the settings menu; and the feed
 * mode's settings menu.
 */
package com.example.server;

import com.example.server.AppServer.Handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ToolApi {
    private ToolApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("DspTool/tcssmy", ToolApi::menus);
        routes.put("WjDspIndex/tcssmy", ToolApi::feedMenu);
    }

    /**
     * Both menus of the user's tool mode: one_list (the user centre: 2 feedback, 3 about us, 10 settings) and
     * aboutList_setting (the settings page: 4, 5, 7 web pages, 9 account deletion).
     */
    private static Object menus(Request request) throws Exception {
        request.user();
        List<Map<String, Object>> one = new ArrayList<>();
        one.add(item(2, "意见反馈", ""));
        one.add(item(3, "关于我们", ""));
        one.add(item(10, "设置", ""));
        List<Map<String, Object>> setting = new ArrayList<>();
        setting.add(item(4, "用户协议", Request.url("pages/protocol")));
        setting.add(item(5, "隐私政策", Request.url("pages/conceal")));
        setting.add(item(7, "第三方SDK列表", Request.url("pages/sdk")));
        setting.add(item(9, "注销账号", ""));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("one_list", one);
        result.put("aboutList_setting", setting);
        return result;
    }

    /** The feed settings page (one_list): 4, 5, 7 web pages, 3 about us, 260 withdrawal records, 9 account deletion. */
    private static Object feedMenu(Request request) throws Exception {
        request.user();
        List<Map<String, Object>> one = new ArrayList<>();
        one.add(item(260, "提现记录", ""));
        one.add(item(4, "用户协议", Request.url("pages/protocol")));
        one.add(item(5, "隐私政策", Request.url("pages/conceal")));
        one.add(item(7, "第三方SDK列表", Request.url("pages/sdk")));
        one.add(item(3, "关于我们", ""));
        one.add(item(9, "注销账号", ""));
        return Map.of("one_list", one);
    }

    private static Map<String, Object> item(int id, String text, String url) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("img", Request.url("images/menu_" + id + ".png"));
        item.put("text", text);
        item.put("sub_title", "");
        item.put("url", url);
        return item;
    }
}

// Stand-in for the app's server (not available): the calls of start-up and of the user page
// (config with ad_ctrl_config and tab_list, agreement version, user info and page config, tool
// tabs, update check, RTA check, account cancellation).
package com.juhe.ssdb.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StartupEndpoints {
    /** The agreement's version: the app asks the user to agree again when it changes. */
    static final int AGREEMENT_VERSION = 1;
    private static final Map<Integer, String> TAB_NAMES = Map.of(3, "首页", 22, "答题", 21, "红包", 220, "任务",
            7, "提现", 28, "短剧", 27, "打卡");

    private StartupEndpoints() {
    }

    static void install(StandInServer server) {
        server.route("Index/appConfig", false, call -> config(server, call));
        server.route("Index/agreement", false, call -> map(
                "version", AGREEMENT_VERSION,
                "user_agreement_url", server.url("page/agreement"),
                "privacy_url", server.url("page/privacy")));
        server.route("Users/userInfo", true, call -> map(
                "name", "用户" + call.user.uid,
                "user_img", "",
                "bind_wx", call.user.wechatBound,
                "zx_url", server.url("page/cancel"),
                "aboutList", Arrays.asList(
                        map("id", 10, "text", "设置", "url", "", "img", "", "notice", false),
                        map("id", 1, "text", "检查更新", "url", "", "img", "", "notice", false),
                        map("id", 3, "text", "关于我们", "url", "", "img", "", "notice", false),
                        map("id", 4, "text", "用户协议", "url", server.url("page/agreement"), "img", "", "notice", false),
                        map("id", 5, "text", "隐私政策", "url", server.url("page/privacy"), "img", "", "notice", false))));
        server.route("Index/appUpdate", true, call -> {
            int asked = Integer.parseInt(call.param("version"));
            int latest = Math.max(asked, server.latestVersion);
            return map("version", latest, "versionname", "1.0." + latest,
                    "message", latest > asked ? "修复已知问题" : "已是最新版本",
                    "link", latest > asked ? server.url("apk/" + latest) : "", "apkMd5", "", "is_force", 0);
        });
        server.route("DshipingIndex/mePageConfig", true, call -> mePage(server, call.user, true));
        server.route("DshipingIndex/mePageConfigTool", true, call -> mePage(server, call.user, false));
        server.route("DshipingIndex/toolTap", true, call -> map("tap", Arrays.asList(
                map("key", "scan", "name", "识别"), map("key", "kaoti", "name", "驾考"))));
        // a target of the home page's one-off Alipay withdrawal until it took it (HomeEndpoints' AliPay/targetWithdraw)
        server.route("Rta/isTarget", true, call -> map("is_rta_target", !call.user.data.containsKey("targetWithdraw")));
        server.route("Users/clearUser", true, call -> {
            server.removeUser(call.user);
            return null;
        });
    }

    /** A known token keeps its user; otherwise the config makes a new one. */
    private static Object config(StandInServer server, StandInServer.Call call) {
        StandInServer.User user = server.user(call.header.get("token"));
        if (user == null) {
            user = server.newUser();
        }
        // by default in the order the tasks' 去完成 and MainActivity's switchTabEvent assume: home, dramas, quiz, ..., withdraw
        List<Object> tabs = new ArrayList<>();
        if (server.mainMode) {
            for (int type : server.mainTabs) tabs.add(tab(type, TAB_NAMES.get(type)));
        } else {
            tabs = Arrays.asList(tab(31, "识别"), tab(32, "驾考"), tab(7, "我的"));
        }
        return map(
                "to_main_activity", server.mainMode ? 2 : 1,
                "tab_list", tabs,
                "ad_ctrl_config", map("kp_frequency_time", 30),
                "use_test_ad", false,
                // the exit red packet (HomeEndpoints' Users/rewardGold "exit") offered on the main mode's back key
                "xjhb_switch", server.mainMode,
                "app_open_screen_switch", true,
                "zfb_rta_switch", true, "is_rta_target", false, "rta_money", HomeEndpoints.TARGET_WITHDRAW, "is_show_zfb_sign_in", !user.alipayBound,
                "oss_auth_url", server.url("oss/auth"),
                "oss_region", server.url("oss/" + ToolEndpoints.BUCKET),
                "agreement_version", AGREEMENT_VERSION,
                "userData", map(
                        "uid", user.uid,
                        "token", user.token,
                        // new until the newcomer's red packet (HomeEndpoints' Users/nuserRed) is taken
                        "isNew", user.data.containsKey("newUserRed") ? 0 : 1,
                        "money_text", HomeEndpoints.NEW_USER_RED + "元",
                        "nuser_ad_switch", false,
                        "app_beian", ""));
    }

    /** The user page: the user, their gold, the rows linking the agreement pages (main mode's also its own pages). */
    private static Object mePage(StandInServer server, StandInServer.User user, boolean main) {
        List<Object> rows = new ArrayList<>(Arrays.asList(map("text", "用户协议", "url", server.url("page/agreement"), "notice", ""),
                map("text", "隐私政策", "url", server.url("page/privacy"), "notice", "")));
        if (main) {
            rows.addAll(Arrays.asList(map("text", "提现记录", "url", ""), map("text", "版本更新", "url", ""), map("text", "关于我们", "url", "")));
        }
        return map("zx_url", server.url("page/cancel"), "deng_ji", "1", "continued_use", 1, "dati_num", 0,
                "user", map("id", Long.parseLong(user.uid), "uname", "用户" + user.uid, "gold", user.gold,
                        "phone", user.phone == null ? "" : user.phone, "pic", ""),
                "list", rows);
    }

    private static Map<String, Object> tab(int id, String name) {
        return map("id", id, "name", name);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}

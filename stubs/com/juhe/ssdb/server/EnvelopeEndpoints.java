// Stand-in for the app's server (not available): the same-city red-envelope group. The group's chat
// is made per user: the current messages with two envelopes (type 100), older messages (101) and,
// after each envelope or message of the user, a new envelope (102). A tapped envelope's award is
// cash (hongbao_type 1) for the user's first CASH_ENVELOPES envelopes, then a gold coupon (0).
// Cash is withdrawn to the bound Alipay account in two steps: step 1 checks, step 2 pays.
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class EnvelopeEndpoints {
    static final int CASH_ENVELOPES = 2;
    static final double CASH = 0.3;
    static final int COUPON_GOLD = 100;
    /** The gold that makes one coupon withdrawal. */
    static final int EXCHANGE_GOLD = 1000;

    private EnvelopeEndpoints() {
    }

    static void install(StandInServer server) {
        server.route("HongBao/list", true, call -> list(call.user, Integer.parseInt(call.param("type"))));
        server.route("HongBao/award", true, call -> map("hongbao_ad_type", 0, "hongbao_type", cashTaken(call.user) < CASH_ENVELOPES ? 1 : 0));
        server.route("HongBao/withdrawInfo", true, call -> {
            call.param("hongbao_id");
            StandInServer.User user = call.user;
            return map("bind_zfb", user.alipayBound, "bind_wx", user.wechatBound, "money", String.format(Locale.ROOT, "%.2f", CASH),
                    "tixian_gui_ze", map("is_verify_phone", user.phone == null,
                            "is_verify_captcha", true, "verify_mode", "", "captcha_id", "envelope", "type", "1"));
        });
        server.route("HongBao/withdraw", true, EnvelopeEndpoints::withdraw);
        server.route("HongBao/closeCoupon", true, call -> coupon(call));
        server.route("HongBao/doubleReward", true, call -> coupon(call));
    }

    private static Object list(StandInServer.User user, int type) {
        List<Object> list = new ArrayList<>();
        if (type == 101) {
            list.add(message("群主", "欢迎新朋友，红包每天都有"));
            list.add(message("小林", "昨天领了好几个"));
        } else {
            if (type == 100) {
                list.add(message("群主", "欢迎加入同城红包群"));
                list.add(envelope(user));
                list.add(message("小林", "手慢无，快抢"));
            }
            list.add(envelope(user));
        }
        return map("city", "本地", "pic", "", "people_num", 128, "list", list);
    }

    private static Object message(String name, String msg) {
        return map("type", 0, "name", name, "touxiang", "", "msg", msg);
    }

    private static Object envelope(StandInServer.User user) {
        int id = (Integer) user.data.merge("envelopeIds", 1, (a, b) -> (Integer) a + (Integer) b);
        return map("type", 1, "hongbao_id", "hb" + id, "name", "群主", "touxiang", "", "msg", "");
    }

    private static Object withdraw(StandInServer.Call call) {
        StandInServer.User user = call.user;
        call.param("hongbao_id");
        if (!user.alipayBound) {
            throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "请先绑定支付宝");
        }
        if (user.phone == null) {
            throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "请先验证手机号");
        }
        if (cashTaken(user) >= CASH_ENVELOPES || Double.parseDouble(call.param("money")) != CASH) {
            throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "今日红包提现次数已用完");
        }
        if ("2".equals(call.param("step"))) {
            user.data.put("envelopeCash", cashTaken(user) + 1);
            user.money += CASH;
        }
        return map("wechat_account", "", "contact_tips", 0, "money", CASH);
    }

    /** The coupon of an envelope, or its double once the video is watched: gold towards a withdrawal. */
    private static Object coupon(StandInServer.Call call) {
        call.param("hongbao_id");
        StandInServer.User user = call.user;
        user.gold += COUPON_GOLD;
        int diff = Math.max(0, EXCHANGE_GOLD - user.gold);
        return map("continue_close_coupon_count", 3, "list", map("gold", COUPON_GOLD, "user_gold", user.gold,
                "diff_gold", diff, "user_money", user.money, "withdraw_money", EXCHANGE_GOLD / 10000.0,
                "money_text", "恭喜获得<font color='#FC241C'>" + COUPON_GOLD + "</font>金币",
                "duanhuan_title", diff == 0 ? "金币已可兑换" : "再得" + diff + "金币可兑换", "baodi_text", "保底" + COUPON_GOLD,
                "ad_buttom_text", "再领一个"));
    }

    private static int cashTaken(StandInServer.User user) {
        return (Integer) user.data.getOrDefault("envelopeCash", 0);
    }
}

// Stand-in for the app's server (not available): the withdraw page. Gold is worth 1 yuan per
// GOLD_PER_YUAN; a withdrawal takes its amount from the user's gold, is refused when the gold is
// short, and is kept in the user's withdraw record. A lottery prize drawn in QuizEndpoints is paid once.
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WithdrawEndpoints {
    static final int GOLD_PER_YUAN = 1000;
    /** The withdraw options: id and amount in yuan. */
    static final Object[][] OPTIONS = {{"w1", 0.3}, {"w2", 1.0}, {"w3", 5.0}};

    private WithdrawEndpoints() {
    }

    static void install(StandInServer server) {
        server.route("DshipingIndex/txinfo3", true, call -> {
            List<Object> options = new ArrayList<>();
            for (Object[] option : OPTIONS) {
                options.add(map("withdraw_id", option[0], "money", option[1], "type", "1", "jine_text", option[1] + "元",
                        "show_money", true, "unlock", true, "need_video", 0, "is_verify_phone", 0,
                        "is_verify_captcha", false, "verify_mode", "", "captcha_id", "",
                        "money_not_enough_tips", "金币不足"));
            }
            return map("userGold", String.valueOf(call.user.gold), "userYb", "0",
                    "goldToYuan", String.valueOf(call.user.gold / (double) GOLD_PER_YUAN), "ybToYuan", "0",
                    "zf_is_bn", call.user.alipayBound ? "1" : "0", "wx_is_bn", call.user.wechatBound ? "1" : "0",
                    "l_list", map("user_gold", options, "user_yb", new ArrayList<>()));
        });
        server.route("DshipingIndex/dspWithdraw3", true, call -> {
            double money = withdraw(call.user, call.param("withdraw_id"));
            return map("money", money, "pay_type", call.form.getOrDefault("pay_type", "2"), "wechat_account", "",
                    "withdraw_tips", "提现成功", "contact_tips", 0);
        });
        server.route("DshipingIndex/newWithdraw", true, call -> {
            double money = withdraw(call.user, call.param("withdraw_id"));
            return map("money", money, "prepay", call.form.getOrDefault("prepay", ""), "wechat_account", "",
                    "withdraw_tips", "提现成功", "contact_tips", 0, "risk", 0);
        });
        server.route("DshipingIndex/flowJiLu", true, call -> map("txian_list", records(call.user)));
    }

    private static double withdraw(StandInServer.User user, String withdrawId) {
        // a drawn lottery prize (lottery_N) is paid once; an option's amount is taken from the gold
        Double money = QuizEndpoints.prizes(user).remove(withdrawId);
        for (Object[] option : OPTIONS) {
            if (money == null && option[0].equals(withdrawId)) {
                money = (Double) option[1];
                int cost = (int) Math.round(money * GOLD_PER_YUAN);
                if (user.gold < cost) {
                    throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "金币不足");
                }
                user.gold -= cost;
            }
        }
        if (money == null) {
            throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "提现档位不存在");
        }
        record(user, money);
        return money;
    }

    /** Keeps a paid withdrawal in the user's withdraw record (提现记录). */
    static void record(StandInServer.User user, double money) {
        // status is the row's text; new_status "wait" would mark a withdrawal still under review
        records(user).add(0, map("uid", Long.parseLong(user.uid), "money", String.valueOf(money), "status", "提现成功",
                "new_status", "success",
                "create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> records(StandInServer.User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("withdrawals", k -> new ArrayList<>());
    }
}

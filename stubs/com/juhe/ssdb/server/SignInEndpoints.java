// Stand-in for the app's server (not available): the withdrawal of the newcomer's seven-day sign-in
// (TaskEndpoints keeps the list) and the NetEase checks a withdrawal asks for. A day's money is paid
// in two parts: FIRST yuan to the bound Alipay account when the day is signed, the rest kept as the
// sign-in balance, which the second withdrawal (newerSecondSign, then newerWithdraw) pays out.
// Each withdrawal is asked twice: prepay 1 checks it, prepay 2 pays it.
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import com.netease.nis.quicklogin.QuickLogin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SignInEndpoints {
    static final double FIRST = 0.3;
    /** The withdraw_id of a balance withdrawal; a day's first withdrawal uses the day's number. */
    static final int BALANCE = 100;

    private SignInEndpoints() {
    }

    static void install(StandInServer server) {
        server.route("DshipingSign/newerSecondSign", true, call -> map("tx_daata", info(call.user, BALANCE, balance(call.user))));
        server.route("Yidun/oneclick", true, call -> {
            // the one-tap token binds the number NetEase issued it for
            String phone = QuickLogin.check(call.param("token"), call.param("access_token"));
            if (phone == null) throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "一键验证失败");
            call.user.phone = phone;
            return map("msg", "");
        });
        server.route("Yidun/verify", true, call -> {
            call.param("captcha_id");
            // Any non-empty validate passes here, and captcha_id is required but never checked
            // against it; NetEase's own captcha check instead asks NetEase's service to confirm
            // the validate for that captcha id.
            return map("result", !call.param("validate").isEmpty());
        });
        server.route("Yidun/errRecord", true, call -> {
            int errors = (Integer) call.user.data.merge("captchaErrors", 1, (a, b) -> (Integer) a + (Integer) b);
            return map("captcha_verify_out", errors >= 3, "captcha_verify_out_text", errors >= 3 ? "验证次数过多，请明日再试" : "");
        });
    }

    /** The withdrawal the sign-in list offers: the next day's, or the balance once all days are signed. */
    static Object listInfo(StandInServer.User user) {
        int signed = days(user).size();
        return signed >= TaskEndpoints.SIGN_DAYS ? info(user, BALANCE, balance(user)) : info(user, signed + 1, FIRST);
    }

    /** The withdrawal the list offers for [day] (the next day to sign) or for the balance. */
    static Object info(StandInServer.User user, int day, double money) {
        double left = balance(user) + (day == BALANCE ? -money : day - money);
        return map("money", format(money), "shengyu_money", format(left), "type", "1",
                "is_verify_phone", user.phone == null,
                "is_verify_captcha", false, "verify_mode", "", "captcha_id", "", "withdraw_id", day,
                "jlsp_num", 1, "jrqdsy_money", format(day == BALANCE ? 0 : day - money), "er_jlsp_num", 1);
    }

    static Object withdraw(StandInServer.Call call) {
        StandInServer.User user = call.user;
        if (!user.alipayBound) {
            throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "请先绑定支付宝");
        }
        if (user.phone == null) {
            throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "请先验证手机号");
        }
        List<String> days = days(user);
        int id = Integer.parseInt(call.param("withdraw_id"));
        double money = Double.parseDouble(call.param("money"));
        boolean signedToday = days.contains(LocalDate.now().toString());
        if (id == BALANCE ? money <= 0 || money > balance(user) + 1e-9 : signedToday || id != days.size() + 1 || money != FIRST) {
            throw new StandInServer.Failure(StandInServer.BAD_REQUEST, id == BALANCE ? "签到余额不足" : "今日已签到");
        }
        if ("2".equals(call.param("prepay"))) {
            if (id == BALANCE) {
                user.data.put("signBalance", balance(user) - money);
            } else {
                days.add(LocalDate.now().toString());
                user.data.put("signBalance", balance(user) + id - money);
            }
            user.money += money;
        }
        return map("wechat_account", "", "contact_tips", 0, "money", money);
    }

    static double balance(StandInServer.User user) {
        return (Double) user.data.getOrDefault("signBalance", 0.0);
    }

    private static String format(double money) {
        return String.format(Locale.ROOT, "%.2f", money);
    }

    @SuppressWarnings("unchecked")
    static List<String> days(StandInServer.User user) {
        return (List<String>) user.data.computeIfAbsent("signDays", k -> new ArrayList<>());
    }
}

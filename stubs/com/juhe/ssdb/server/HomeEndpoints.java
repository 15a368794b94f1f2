// Stand-in for the app's server (not available): the main mode's home page, its red packets and reward-video gold,
// and the ads' show reports.
// Gold and red-packet money go to the user's balance; each reward is answered from the user's own
// state (a task's gold is doubled once, after it was claimed; the exit red packet once a day).
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import android.os.SystemClock;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class HomeEndpoints {
    /** Gold of the exit red packet. */
    static final int EXIT_RED_GOLD = 100;
    /** 元宝 a circle red packet or the 元宝 countdown gives. */
    static final int CIRCLE_YB = 10;
    /** Seconds the 元宝 offer runs, and after which it comes again. */
    static final int YB_TIME = 120;
    static final int YB_AGAIN = 60;
    /** Money (yuan) of the small red packet left when the circle finished, and of the new user's red packet. */
    static final double SMALL_RED = 0.01;
    static final double NEW_USER_RED = 0.3;
    /** The home page's one-off Alipay withdrawal (yuan). */
    static final String TARGET_WITHDRAW = "1.00";

    private HomeEndpoints() {
    }

    static void install(StandInServer server) {
        // The 元宝 offer (is_view 1) runs YB_TIME seconds from when it was first sent (ybjl_time: the
        // seconds left, -1 while none is open); type "1" tells that its countdown ran out. Ended or
        // taken, it comes again YB_AGAIN seconds later (on the clock the app runs on, as if server and
        // phone kept one time).
        // The take-cash tip (vedio_kspl5yuan_*) comes 10 s after the page opened, stays 10 s, and
        // comes again after each 5 videos.
        server.route("DshipingIndex/index", true, call -> {
            if (call.param("type").equals("1") || ybLeft(call.user) == 0) {
                call.user.data.putIfAbsent("ybEnded", SystemClock.elapsedRealtime());
            }
            boolean offered = ybOffered(call.user);
            return map("gold", call.user.money, "gold_dan_wei", "元",
                    "ybgold", yuanBao(call.user), "ybgold_dan_wei", "元宝", "ybjl_time", offered ? ybLeft(call.user) : -1, "zqj_time", 60, "zqj_num", 3,
                    "is_view", offered ? 1 : 0, "ybjl_num", CIRCLE_YB, "ybjlcx_time", YB_AGAIN,
                    "vedio_kspl5yuan_switch", 1, "vedio_kspl5yuan_appear", 10, "vedio_kspl5yuan_disappear", 10,
                    "vedio_kspl5yuan_frequency", 5, "sign_icon_switch", true,
                    "sign_total_money", String.valueOf(TaskEndpoints.SIGN_DAYS * (TaskEndpoints.SIGN_DAYS + 1) / 2),
                    "tan", new java.util.ArrayList<>());
        });
        // The circle red packet: red_id "0" offers one (and the small packet to take instead), the
        // offered red_id after its reward video pays it once; the ad's eCPM (fc, yuan) decides the money.
        server.route("DshipingIndex/getCircleRed", true, call -> {
            double money = Math.max(0.01, Math.round(Double.parseDouble(call.param("fc"))) / 100.0);
            String redId = call.param("red_id");
            if (!redId.equals("0")) {
                if (call.user.data.remove("circleRed" + redId) == null) {
                    throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "红包已领取");
                }
                call.user.data.remove("smallRed" + redId);
                addYuanBao(call.user, CIRCLE_YB);
                call.user.money = Math.round((call.user.money + money) * 100) / 100.0;
                return map("gold", String.valueOf(money), "yb", String.valueOf(CIRCLE_YB), "red_id", redId);
            }
            String offered = String.valueOf(call.user.data.merge("redId", 1, (a, b) -> (Integer) a + (Integer) b));
            double small = Math.max(0.01, Math.round(money * 50) / 100.0);
            call.user.data.put("circleRed" + offered, true);
            call.user.data.put("smallRed" + offered, small);
            return map("gold", String.valueOf(money), "xiao_gold", String.valueOf(small),
                    "yb", String.valueOf(CIRCLE_YB), "red_id", offered);
        });
        // The small red packet: the one a circle red packet (red_id) left, once; "0" (the circle
        // finished) gives the least amount.
        server.route("DshipingIndex/zqjXiaoeRed", true, call -> {
            String redId = call.param("red_id");
            Object small = redId.equals("0") ? SMALL_RED : call.user.data.remove("smallRed" + redId);
            call.user.data.remove("circleRed" + redId);
            if (small == null) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "红包已领取");
            }
            return pay(call.user, (Double) small);
        });
        // The take-cash red packet: red_id "0" offers one, the offered red_id takes it once, its
        // money from the reward video's eCPM (fc).
        server.route("DshipingIndex/getCircleRedNew", true, call -> {
            String redId = call.param("red_id");
            if (redId.equals("0")) {
                String offered = "cash" + call.user.data.merge("redId", 1, (a, b) -> (Integer) a + (Integer) b);
                call.user.data.put(offered, true);
                return map("gold", "0", "red_id", offered, "yb", "0");
            }
            if (!redId.startsWith("cash") || call.user.data.remove(redId) == null) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "红包已领取");
            }
            return pay(call.user, Math.max(0.01, Math.round(Double.parseDouble(call.param("fc"))) / 100.0));
        });
        // The one-off withdrawal the home page offers (config rta_money), to the bound Alipay account.
        server.route("AliPay/targetWithdraw", true, call -> {
            if (!call.user.alipayBound) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "请先绑定支付宝");
            }
            if (call.user.data.putIfAbsent("targetWithdraw", true) != null) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "已提现");
            }
            WithdrawEndpoints.record(call.user, Double.parseDouble(TARGET_WITHDRAW));
            return map("money", TARGET_WITHDRAW);
        });
        // The new user's red packet.
        server.route("Users/nuserRed", true, call -> {
            // paid once; asked again (each main-mode tab that heard the dialog claims it) it answers the packet taken
            if (call.user.data.putIfAbsent("newUserRed", true) == null) {
                call.user.money = Math.round((call.user.money + NEW_USER_RED) * 100) / 100.0;
            }
            // hongbao_gold in gold coins, 10000 to the yuan
            return map("tx_money", call.user.money, "hongbao_gold", String.valueOf(Math.round(NEW_USER_RED * 10000)), "did", "",
                    "hongbao_money_text", NEW_USER_RED + "元", "hongbao_target_text", "");
        });
        server.route("DshipingIndex/gerCircleYuanBao", true, call -> {
            if (!ybOffered(call.user)) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "元宝已领取");
            }
            call.user.data.put("ybEnded", SystemClock.elapsedRealtime());
            addYuanBao(call.user, CIRCLE_YB);
            call.user.data.merge(yuanBaoToday(), CIRCLE_YB, (a, b) -> (Integer) a + (Integer) b);
            return map("yb", String.valueOf(CIRCLE_YB), "gold", "0");
        });
        server.route("Users/rewardGold", true, call -> {
            String taskId = call.param("task_id");
            int gold;
            if (taskId.equals("exit")) {
                gold = EXIT_RED_GOLD;
            } else {
                if (!LocalDate.now().toString().equals(TaskEndpoints.claimed(call.user).get(taskId))) {
                    throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "无可翻倍的奖励");
                }
                gold = (Integer) TaskEndpoints.task(taskId)[4];
            }
            if (LocalDate.now().toString().equals(call.user.data.put("rewardGold" + taskId, LocalDate.now().toString()))) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "今日已领取");
            }
            call.user.gold += gold;
            return map("gold", gold, "msg", "+" + gold + "金币");
        });
        // An ad's show report (network, kind, eCPM, ...) is kept in the user's reports; the
        // open-screen ad stays on (kp_repeat_switch, as the config's app_open_screen_switch).
        server.route("Ad/report", true, call -> {
            ((List<Object>) call.user.data.computeIfAbsent("adReports", key -> new CopyOnWriteArrayList<>())).add(call.form);
            return map("kp_repeat_switch", true);
        });
    }

    private static Object pay(StandInServer.User user, double money) {
        user.money = Math.round((user.money + money) * 100) / 100.0;
        return map("gold", String.valueOf(money), "yb", "0", "red_id", "0");
    }

    /** The 元宝 offer is open: never ended, or ended YB_AGAIN seconds ago. */
    private static boolean ybOffered(StandInServer.User user) {
        Long ended = (Long) user.data.get("ybEnded");
        if (ended != null && SystemClock.elapsedRealtime() - ended >= YB_AGAIN * 1000L) {
            user.data.remove("ybEnded");
            user.data.remove("ybStarted");
            return true;
        }
        return ended == null;
    }

    /** Seconds left of the current 元宝 offer, which starts when first sent. */
    private static int ybLeft(StandInServer.User user) {
        long started = (Long) user.data.computeIfAbsent("ybStarted", key -> SystemClock.elapsedRealtime());
        return (int) Math.max(0, YB_TIME - (SystemClock.elapsedRealtime() - started) / 1000);
    }

    /** The user's 元宝, of every area (circle, quiz, tasks). */
    static int yuanBao(StandInServer.User user) {
        return (Integer) user.data.getOrDefault("yuanBao", 0);
    }

    /** The key of the 元宝 the user claimed today (the tasks page's 元宝 bar). */
    static String yuanBaoToday() {
        return "yuanBao" + LocalDate.now();
    }

    static void addYuanBao(StandInServer.User user, int yb) {
        user.data.merge("yuanBao", yb, (a, b) -> (Integer) a + (Integer) b);
    }
}

// Stand-in for the app's server (not available): the main mode's home page and reward-video gold.
// Gold and red-packet money go to the user's balance; each reward is answered from the user's own
// state (a task's gold is doubled once, after it was claimed; the exit red packet once a day).
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import java.time.LocalDate;

final class HomeEndpoints {
    /** Gold of the exit red packet. */
    static final int EXIT_RED_GOLD = 100;
    /** 元宝 a circle red packet or the 元宝 countdown gives. */
    static final int CIRCLE_YB = 10;

    private HomeEndpoints() {
    }

    static void install(StandInServer server) {
        server.route("DshipingIndex/index", true, call -> map("gold", call.user.money, "gold_dan_wei", "元",
                "ybgold", yuanBao(call.user), "ybgold_dan_wei", "元宝", "ybjl_time", 30, "zqj_time", 60, "zqj_num", 3,
                "tan", new java.util.ArrayList<>()));
        // The circle red packet after its reward video: the ad's eCPM (fc, yuan) decides the money.
        server.route("DshipingIndex/getCircleRed", true, call -> {
            double money = Math.max(0.01, Math.round(Double.parseDouble(call.param("fc"))) / 100.0);
            call.user.money = Math.round((call.user.money + money) * 100) / 100.0;
            call.user.data.merge("yuanBao", CIRCLE_YB, (a, b) -> (Integer) a + (Integer) b);
            return map("gold", String.valueOf(money), "xiao_gold", String.valueOf(Math.max(0.01, money / 2)),
                    "yb", String.valueOf(CIRCLE_YB), "red_id", String.valueOf(call.user.data.merge("redId", 1,
                            (a, b) -> (Integer) a + (Integer) b)));
        });
        server.route("DshipingIndex/gerCircleYuanBao", true, call -> {
            call.user.data.merge("yuanBao", CIRCLE_YB, (a, b) -> (Integer) a + (Integer) b);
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
    }

    private static int yuanBao(StandInServer.User user) {
        return (Integer) user.data.getOrDefault("yuanBao", 0);
    }
}

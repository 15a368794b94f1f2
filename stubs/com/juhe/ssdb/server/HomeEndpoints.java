// Stand-in for the app's server (not available): the main mode's home page and reward-video gold.
// Gold and red-packet money go to the user's balance; each reward is answered from the user's own
// state (a task's gold is doubled once, after it was claimed; the exit red packet once a day).
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import java.time.LocalDate;

final class HomeEndpoints {
    /** Gold of the exit red packet. */
    static final int EXIT_RED_GOLD = 100;

    private HomeEndpoints() {
    }

    static void install(StandInServer server) {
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
}

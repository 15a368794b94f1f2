// Stand-in for the app's server (not available): daily tasks and the newcomer's seven-day sign-in.
// Today's task progress comes from the user's own calls (each recorded video here, each drama
// episode in DramaEndpoints; the quiz area counts its answers through progress()), a finished
// task's gold is credited once a day, and each sign-in day is signed once, on its own day.
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TaskEndpoints {
    /** The daily tasks: id, title, type (1 video, 2 quiz, 3 drama; the tab a click opens), target, gold. */
    static final Object[][] TASKS = {
            {"1", "观看视频", 1, 5, 100},
            {"2", "答题闯关", 2, 3, 80},
            {"3", "观看短剧", 3, 2, 60},
    };
    static final int SIGN_DAYS = 7;
    /** 元宝 a task's red packet adds when taken with the reward video. */
    static final int TASK_YB = 10;
    /** 元宝 the 元宝 claim (DshipingIndex/gerCircleYuanBao) gives in a day: the tasks page's 元宝 bar. */
    static final int YB_DAY = 100;

    private TaskEndpoints() {
    }

    static void install(StandInServer server) {
        server.route("Users/dspVideo", true, call -> {
            progress(call.user).merge("1", 1, Integer::sum);
            return map();
        });
        server.route("DshipingTask/newTaskList", true, call -> {
            List<Object> list = new ArrayList<>();
            for (Object[] task : TASKS) {
                int done = Math.min(progress(call.user).getOrDefault(task[0], 0), (Integer) task[3]);
                list.add(map("tid", task[0], "titile", task[1], "type", task[2], "num", task[3], "start", done,
                        "yuan", task[4], "yuan_text", "+" + task[4] + "金币", "t_text", done + "/" + task[3],
                        "tap", status(call.user, task) == 1 ? "领取" : status(call.user, task) == 2 ? "已领取" : "去完成",
                        "status", status(call.user, task)));
            }
            // the 元宝 bar: the day's 元宝 taken of YB_DAY, and what is left to take today
            int ybToday = (Integer) call.user.data.getOrDefault(HomeEndpoints.yuanBaoToday(), 0);
            return map("ren_wu", list, "user_gold", call.user.gold, "user_yb", HomeEndpoints.yuanBao(call.user),
                    "yb", map("yb_num", Math.max(0, YB_DAY - ybToday), "msg_min", String.valueOf(ybToday),
                            "msg_max", String.valueOf(YB_DAY), "yb_len_num", YB_DAY));
        });
        // red_id 0 opens a finished task's red packet; the reward video's call (its red_id) or
        // taskRedXiaoe (gold only, no video) claims it.
        server.route("DshipingTask/taskRed", true, call -> {
            Object[] task = finished(call.user, call.param("tid"));
            if (call.param("red_id").equals("0")) {
                // xiao_gold: the gold taken without the video (taskRedXiaoe)
                return map("gold", String.valueOf(task[4]), "red_id", task[0], "yb", String.valueOf(TASK_YB),
                        "xiao_gold", String.valueOf(task[4]));
            }
            claim(call.user, task);
            HomeEndpoints.addYuanBao(call.user, TASK_YB);
            return map("gold", String.valueOf(task[4]), "red_id", task[0], "yb", String.valueOf(TASK_YB));
        });
        server.route("DshipingTask/taskRedXiaoe", true, call -> {
            Object[] task = finished(call.user, call.param("tid"));
            claim(call.user, task);
            return map("gold", String.valueOf(task[4]));
        });
        server.route("DshipingTask/finishTask", true, call -> {
            int num = 0;
            for (Object[] task : TASKS) {
                num += status(call.user, task) == 1 ? 1 : 0;
            }
            return map("num", num);
        });
        server.route("DshipingSign/signList", true, call -> map("sign_data", signData(call.user)));
        server.route("DshipingSign/newerWithdraw", true, SignInEndpoints::withdraw);
    }

    private static Object signData(StandInServer.User user) {
        List<String> days = signDays(user);
        boolean signedToday = days.contains(LocalDate.now().toString());
        int today = signedToday ? days.size() : days.size() + 1;
        List<Object> gold = new ArrayList<>();
        for (int day = 1; day <= SIGN_DAYS; day++) {
            gold.add(map("day", day, "money", day, "is_signed", day <= days.size() ? 1 : 0, "is_today", day == today,
                    "today", today, "status", day <= days.size() ? "已签到" : "待签到", "withdraw_id", "sign_" + day,
                    "type", "1", "jlsp_num", 1, "today_is_qdtx", day == today && signedToday, "captcha_id", "",
                    "verify_mode", "", "is_verify_captcha", false, "is_verify_phone", false, "jiaobiao", ""));
        }
        return map("title", "新人7天签到", "signed_finish", days.size() >= SIGN_DAYS, "today_finish", signedToday,
                "daily_gold", gold, "bind_ali", user.alipayBound, "tx_daata", SignInEndpoints.listInfo(user), "shengyu_money", String.valueOf(user.money));
    }

    private static Object[] finished(StandInServer.User user, String tid) {
        Object[] task = task(tid);
        if (status(user, task) != 1) {
            throw new StandInServer.Failure(StandInServer.BAD_REQUEST, status(user, task) == 2 ? "已领取" : "任务未完成");
        }
        return task;
    }

    private static void claim(StandInServer.User user, Object[] task) {
        claimed(user).put((String) task[0], LocalDate.now().toString());
        user.gold += (Integer) task[4];
    }

    /** 0 in progress, 1 finished (gold to claim), 2 claimed today. */
    private static int status(StandInServer.User user, Object[] task) {
        if (LocalDate.now().toString().equals(claimed(user).get(task[0]))) {
            return 2;
        }
        return progress(user).getOrDefault(task[0], 0) >= (Integer) task[3] ? 1 : 0;
    }

    static Object[] task(String tid) {
        for (Object[] task : TASKS) {
            if (task[0].equals(tid)) {
                return task;
            }
        }
        throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "任务不存在");
    }

    @SuppressWarnings("unchecked")
    static Map<Object, Integer> progress(StandInServer.User user) {
        return (Map<Object, Integer>) user.data.computeIfAbsent("taskProgress" + LocalDate.now(), k -> new HashMap<>());
    }

    @SuppressWarnings("unchecked")
    static Map<Object, String> claimed(StandInServer.User user) {
        return (Map<Object, String>) user.data.computeIfAbsent("taskClaimed", k -> new HashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static List<String> signDays(StandInServer.User user) {
        return (List<String>) user.data.computeIfAbsent("signDays", k -> new ArrayList<>());
    }
}

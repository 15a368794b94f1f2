// Stand-in for the app's server (not available): the short-drama home's balances and the short-drama rewards. Each watched episode
// counts towards the drama task; the progress-bar red packet pays once per red id; episodes the
// user unlocked are kept (an unlock red, type 2, names the drama and its episodes) and the drama's
// page lists them beside its free episodes.
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class DramaEndpoints {
    /** Seconds of watching that fill the progress bar, and the gold of one red packet. */
    static final int RED_SECONDS = 30;
    static final int RED_GOLD = 50;
    /** The circle red packets of a day. */
    static final int CIRCLE_REDS = 10;
    /** Episodes one reward video unlocks, and the free episodes at the start of each drama. */
    static final int LOCK_NUM = 3;
    static final int FREE_NUM = 2;

    private DramaEndpoints() {
    }

    static void install(StandInServer server) {
        server.route("DshipingDrama/episode", true, call -> {
            unlocked(call.user).add(call.param("drama_id") + "#" + call.param("index"));
            TaskEndpoints.progress(call.user).merge("3", 1, Integer::sum);
            return map("drama_id", call.param("drama_id"), "index", call.param("index"),
                    "unlocked", new ArrayList<>(unlocked(call.user)));
        });
        server.route("DshipingIndex/indexnew", true, call -> {
            String prefix = call.param("drama_id") + "#";
            List<Integer> jiShu = new ArrayList<>();
            for (String episode : unlocked(call.user)) {
                if (episode.startsWith(prefix)) jiShu.add(Integer.parseInt(episode.substring(prefix.length())));
            }
            return map("gold", call.user.money, "gold_dan_wei", "元", "ybgold", call.user.gold, "ybgold_dan_wei", "个",
                    "ji_shu", jiShu, "lock_num", LOCK_NUM, "lock_num_str", "看视频解锁<font color='#E53935'>" + LOCK_NUM + "</font>集",
                    "ling_qu_red", "解锁后领" + RED_GOLD + "金币", "duanju_mianfei_num", FREE_NUM, "zqj_time", RED_SECONDS, "zqj_num", 3);
        });
        server.route("DshipingIndex/indexTap", true, call -> map("gold", call.user.money, "gold_dan_wei", "元",
                "ybgold", String.valueOf(call.user.gold), "ybgold_dan_wei", "个", "sign_pop_switch", true, "sign_icon_switch", true,
                "sign_total_money", String.valueOf(TaskEndpoints.SIGN_DAYS * (TaskEndpoints.SIGN_DAYS + 1) / 2),
                "frequency_back_drama_play", 1, "qidong_chaping_switch", 1));
        // the progress of today's circle red packets: those the user has taken, of CIRCLE_REDS
        server.route("DshipingDrama/circleRed", true, call -> map("start", String.valueOf(call.user.data.getOrDefault(circleRedsToday(), 0)), "end", CIRCLE_REDS,
                "zui_gao", RED_GOLD, "str", "看剧领金币", "sp_tap_text_one", "看剧赚金币", "sp_tap_text_two", "最高" + RED_GOLD + "金币"));
        server.route("DshipingDrama/dramaRed", true, call -> {
            String redId = call.param("red_id");
            // red_id 0 only fetches the red id; the call with that id pays
            if (!redId.equals("0")) {
                if (!claimedReds(call.user).add(redId)) {
                    throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "红包已领取");
                }
                call.user.gold += RED_GOLD;
                if (call.param("type").equals("1")) call.user.data.merge(circleRedsToday(), 1, (a, b) -> (Integer) a + 1);
            }
            if (call.param("type").equals("2") && !call.param("extra2").isEmpty()) {
                for (String episode : call.param("extra2").split(",")) unlocked(call.user).add(call.param("extra1") + "#" + episode);
            }
            return map("gold", String.valueOf(RED_GOLD), "yb", "0", "red_id", "dr" + claimedReds(call.user).size(),
                    "start", "0", "end", RED_SECONDS, "zui_gao", RED_GOLD, "unlockCount", unlocked(call.user).size());
        });
    }

    @SuppressWarnings("unchecked")
    private static Set<String> unlocked(StandInServer.User user) {
        return (Set<String>) user.data.computeIfAbsent("dramaEpisodes", k -> new HashSet<>());
    }

    private static String circleRedsToday() {
        return "dramaCircleReds" + LocalDate.now();
    }

    @SuppressWarnings("unchecked")
    private static Set<String> claimedReds(StandInServer.User user) {
        return (Set<String>) user.data.computeIfAbsent("dramaReds", k -> new HashSet<>());
    }
}

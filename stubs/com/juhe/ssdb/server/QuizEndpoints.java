// Stand-in for the app's server (not available): the video quiz (caige), its nine-grid lottery and
// the daily video clock-in. Answers, red packets, doubles and lottery draws are kept per user and
// day; money and gold go to the user's balance, a drawn prize waits for its withdrawal. A day's
// clock-in is done once the user watched a video that day (the video task's progress) and its gold
// is claimed once.
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class QuizEndpoints {
    /** Right answers between two lottery draws. */
    static final int LOTTERY_EVERY = 5;
    /** Doubled red packets a day. */
    static final int DOUBLES = 8;
    static final double SMALL_RED = 0.05;
    /** The lottery's prizes (yuan), drawn in turn by the day's draws; "0" is a blank. */
    static final String[] PRIZES = {"0.30", "0", "0.10"};
    static final int CLOCK_IN_DAYS = 7;
    static final int CLOCK_IN_GOLD = 200;
    /** The lottery cells' pictures (plain colour tiles): the start button, the prize, a blank draw. */
    static final String START_TILE = tile(0xFF5A36), PRIZE_TILE = tile(0xE53935), THANKS_TILE = tile(0xBDBDBD);

    private QuizEndpoints() {
    }

    static void install(StandInServer server) {
        server.route("DshipingIndex/hlkkCg", true, call -> {
            Map<String, Object> day = today(call.user);
            int right = (Integer) day.getOrDefault("right", 0);
            int drawn = (Integer) day.getOrDefault("drawn", 0);
            boolean lottery = right / LOTTERY_EVERY > drawn;
            int left = LOTTERY_EVERY - right % LOTTERY_EVERY;
            return map("gl_tixian", "去提现", "yb_tixian", "元宝", "gold", call.user.money, "gold_dan_wei", "元",
                    "ybgold", HomeEndpoints.yuanBao(call.user), "ybgold_dan_wei", "元宝", "fb_jl_time", 10, "is_fb", 1,
                    "answer_interval", map("end", LOTTERY_EVERY, "start", right % LOTTERY_EVERY,
                            "str", lottery ? "抽奖已开启" : "再答对" + left + "题抽奖", "status", lottery),
                    "cg_fb_num", DOUBLES - (Integer) day.getOrDefault("doubles", 0), "skip_doublereward_num", 5);
        });
        server.route("DshipingIndex/hllkkcgDati", true, call -> {
            call.param("gj_id");
            if (call.param("flag").equals("1")) {
                today(call.user).merge("right", 1, (a, b) -> (Integer) a + (Integer) b);
            }
            TaskEndpoints.progress(call.user).merge("2", 1, Integer::sum);
            return map("flag", call.param("flag"));
        });
        // the app asks for the small red packet on a right answer, before it reports the answer
        server.route("DshipingIndex/zqjXiaoeRedNew", true, call -> {
            call.user.money += SMALL_RED;
            return map("flag", "1", "gold", String.valueOf(SMALL_RED), "red", SMALL_RED);
        });
        server.route("DspCaiGe/getCaiGeRedInfo", true, call -> redInfo(call.user));
        server.route("DspCaiGe/setxStatus", true, call -> redInfo(call.user));
        server.route("DspCaiGe/getCaiGeFbLqRed", true, call -> {
            Map<String, Object> day = today(call.user);
            Object[] red = (Object[]) day.remove("red" + call.param("red_id"));
            if (red == null) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "红包已领取");
            }
            if ((Integer) day.getOrDefault("doubles", 0) >= DOUBLES) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "今日翻倍次数已用完");
            }
            day.merge("doubles", 1, (a, b) -> (Integer) a + (Integer) b);
            call.user.gold += (Integer) red[0];
            HomeEndpoints.addYuanBao(call.user, (Integer) red[1]);
            return map("gold", red[0], "red_id", call.param("red_id"), "xiao_gold", String.valueOf(red[0]), "yb", red[1]);
        });
        server.route("DspCaiGe/nineLottery", true, call -> {
            Map<String, Object> day = today(call.user);
            int right = (Integer) day.getOrDefault("right", 0);
            int drawn = (Integer) day.getOrDefault("drawn", 0);
            // The cells' pictures; the wheel stops on cell 7 when the draw has money (ring step 5), else on cell 2.
            List<String> cells = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                cells.add(i == 4 ? START_TILE : i == 7 ? PRIZE_TILE : THANKS_TILE);
            }
            if (call.param("go_type").equals("1")) {
                return map("cjData", cells, "jlspNum", String.valueOf(Math.max(0, right / LOTTERY_EVERY - drawn)));
            }
            if (right / LOTTERY_EVERY <= drawn) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "答对" + LOTTERY_EVERY + "题才能抽奖");
            }
            day.put("drawn", drawn + 1);
            String prize = PRIZES[drawn % PRIZES.length];
            if (Double.parseDouble(prize) > 0) {
                prizes(call.user).put("lottery_" + (drawn + 1), Double.parseDouble(prize));
            }
            return map("cjData", cells, "money", prize, "withdrawId", "lottery_" + (drawn + 1), "type", "3",
                    "bindZfb", call.user.alipayBound, "bindWx", call.user.wechatBound,
                    "isVerifyPhone", call.user.phone == null, "isVerifyCaptcha", false, "go_type", "2");
        });
        server.route("ShipingDakaJiLu/getDakaList", true, call -> clockInList(call.user));
        server.route("ShipingDakaJiLu/getDakaRed", true, call -> {
            Map<String, Object> list = clockInList(call.user);
            if (!call.param("id").equals(String.valueOf(list.get("is_now_id"))) || !list.get("is_now_status").equals(1)) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "今日打卡未完成或已领取");
            }
            clockIns(call.user).add(LocalDate.now().toString());
            call.user.gold += CLOCK_IN_GOLD;
            return map("gold", CLOCK_IN_GOLD);
        });
    }

    private static Object redInfo(StandInServer.User user) {
        Map<String, Object> day = today(user);
        int id = (Integer) day.merge("reds", 1, (a, b) -> (Integer) a + (Integer) b);
        day.put("red" + id, new Object[]{300, 10});
        return map("gold", 300, "red_id", String.valueOf(id), "xiao_gold", "300", "yb", 10);
    }

    /** Days 1..7 of the current run: claimed days, then today's (done once a video was watched). */
    private static Map<String, Object> clockInList(StandInServer.User user) {
        List<String> days = clockIns(user);
        boolean claimedToday = days.contains(LocalDate.now().toString());
        int now = claimedToday ? days.size() - 1 : days.size() % CLOCK_IN_DAYS;
        int done = TaskEndpoints.progress(user).getOrDefault("1", 0) > 0 ? 1 : 0;
        int nowStatus = claimedToday ? 2 : done;
        int claimed = claimedToday ? now + 1 : now;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < CLOCK_IN_DAYS; i++) {
            list.add(map("id", i + 1, "add_day", "第" + (i + 1) + "天", "add_time", "", "num", CLOCK_IN_GOLD,
                    "uid", user.uid, "status", i == now ? nowStatus : i < claimed ? 2 : 0, "is_now", i == now,
                    "name_text", CLOCK_IN_GOLD + "金币"));
        }
        return map("dakaList", list, "gui_ze_url", "page/agreement", "jindu", map("end", CLOCK_IN_DAYS, "start", claimed),
                "l_x_daka", claimed, "success_num", claimed, "is_now_status", nowStatus, "is_now_id", now + 1);
    }

    private static String tile(int rgb) {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> today(StandInServer.User user) {
        return (Map<String, Object>) user.data.computeIfAbsent("quiz" + LocalDate.now(), k -> new HashMap<>());
    }

    /** The drawn prizes not withdrawn yet, by their withdraw id (WithdrawEndpoints pays each once). */
    @SuppressWarnings("unchecked")
    static Map<String, Double> prizes(StandInServer.User user) {
        return (Map<String, Double>) user.data.computeIfAbsent("lotteryPrizes", k -> new HashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static List<String> clockIns(StandInServer.User user) {
        return (List<String>) user.data.computeIfAbsent("clockIns", k -> new ArrayList<>());
    }
}

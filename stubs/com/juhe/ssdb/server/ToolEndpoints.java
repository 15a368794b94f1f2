// Stand-in for the app's server (not available): the tool-mode calls: tool taps of the home page,
// driving-test questions page by page, the permission page's rows, the OSS the pictures are uploaded
// to (its auth answer and PUT oss/<bucket>/<key>), and picture recognition of an uploaded picture (a
// plain stand-in: it names a result from the picture's bytes, no real recognition).
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ToolEndpoints {
    /** The driving-test bank: per subject, the questions of the stand-in. */
    static final int QUESTIONS_PER_SUBJECT = 45;
    /** The OSS bucket the app uploads its pictures to. */
    static final String BUCKET = "scan";
    private static final String[] OBJECTS = {"苹果", "香蕉", "米饭", "汽车", "猫", "月季"};

    private ToolEndpoints() {
    }

    static void install(StandInServer server) {
        server.route("WifiTool/ssdbTap", true, call -> map("list", Arrays.asList(
                tap(108, "AI识物", "拍照识别万物", "scan"),
                tap(207, "车型识别", "拍车识车型", "car"))));
        server.route("WifiTool/kaoti", true, ToolEndpoints::questions);
        server.route("WifiTool/ttqsqx", true, call -> map("rs_text", Arrays.asList(
                map("id", 1, "t1", "相机", "t2", "拍照识别时使用"),
                map("id", 2, "t1", "存储", "t2", "从相册选图和保存图片时使用"),
                map("id", 3, "t1", "电话", "t2", "识别设备、保护账号安全时使用"),
                map("id", 4, "t1", "日历", "t2", "添加签到提醒时使用"))));
        server.rawRoute("oss/auth", call -> map("StatusCode", 200, "bucket", BUCKET, "region", server.url("oss")));
        server.route("Scanning/upscan", true, call -> {
            String name = pick(server, call.param("image"));
            return map("record_id", record(call), "text", name, "img_url", "", "count", "1",
                    "list", Collections.singletonList(map("name", name, "probability", "90", "calorie", "",
                            "baike_url", "", "location", map("width", 0, "height", 0, "top", 0, "left", 0))));
        });
        server.route("Scanning/carDetect", true, call -> map("record_id", record(call), "img_url", call.param("image"),
                "color_result", "白色", "result", Collections.singletonList(
                        map("name", "轿车" + pick(server, call.param("image")).length(), "score", 0.9, "year", "2020"))));
        server.route("Scanning/vehicleAttr", true, call -> map("record_id", record(call), "img_url", call.param("image"),
                "log_id", System.currentTimeMillis(), "vehicle_num", 1, "vehicle_info", Collections.singletonList(map(
                        "attributes", map("vehicle_type", map("name", "car", "score", 0.9)),
                        "location", map("width", 0, "height", 0, "top", 0, "left", 0)))));
    }

    private static Map<String, Object> tap(int aiType, String top, String bottom, String fun) {
        return map("ai_type", aiType, "top_text", top, "bottom_text", bottom, "fun", fun, "pic", "", "ad", "");
    }

    /** One page of the subject's questions; total_page tells the app how many pages to fetch. */
    private static Object questions(StandInServer.Call call) {
        int page = Integer.parseInt(call.param("page"));
        int size = Integer.parseInt(call.param("page_size"));
        String subject = call.param("subject");
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(page * size, QUESTIONS_PER_SUBJECT); i++) {
            int a = i % 7 + 1;
            int b = i % 5 + 2;
            list.add(map("id", i + 1, "model", call.param("type"), "subject", subject,
                    "question", "第" + (i + 1) + "题：" + a + " + " + b + " 等于几？",
                    "item1", String.valueOf(a + b), "item2", String.valueOf(a + b + 1),
                    "item3", String.valueOf(a + b + 2), "item4", String.valueOf(a * b + 10),
                    "answer", "1", "explains", a + " + " + b + " = " + (a + b), "url", ""));
        }
        return map("kao_ti", list, "total_len", QUESTIONS_PER_SUBJECT,
                "total_page", (QUESTIONS_PER_SUBJECT + size - 1) / size);
    }

    /** An upload (PUT oss/...) is kept in the server's objects. */
    static boolean store(StandInServer server, HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith("oss/" + BUCKET + "/") || !"PUT".equals(exchange.getRequestMethod())) return false;
        server.objects.put(path, exchange.getRequestBody().readAllBytes());
        exchange.getResponseHeaders().set("ETag", Integer.toHexString(Arrays.hashCode(server.objects.get(path))));
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
        return true;
    }

    /** The name the stand-in gives the uploaded picture at [image] (its URL). */
    private static String pick(StandInServer server, String image) {
        byte[] picture = server.objects.get(image.substring(server.url("").length()));
        if (picture == null) throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "图片不存在");
        return OBJECTS[Math.floorMod(Arrays.hashCode(picture), OBJECTS.length)];
    }

    private static String record(StandInServer.Call call) {
        int n = (Integer) call.user.data.merge("scans", 1, (x, y) -> (Integer) x + (Integer) y);
        return call.user.uid + "-" + n;
    }
}

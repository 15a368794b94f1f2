// Stand-in for the app's server (not available): phone verification. A code sent to a number is
// kept for the user; binding needs that number with that code. The NetEase one-tap token binds the
// number the quick-login stand-in prefetched for it.
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import java.util.concurrent.ThreadLocalRandom;

final class PhoneEndpoints {
    private PhoneEndpoints() {
    }

    static void install(StandInServer server) {
        server.route("Yidun/sendCode", true, call -> {
            String phone = call.param("phone");
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "手机号格式不正确");
            }
            String code = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
            call.user.data.put("sms", phone + ":" + code);
            return map("yzm", code);
        });
        server.route("Users/bindPhone", true, call -> {
            if (!(call.param("phone") + ":" + call.param("code")).equals(call.user.data.get("sms"))) {
                throw new StandInServer.Failure(StandInServer.BAD_REQUEST, "验证码错误");
            }
            call.user.phone = call.param("phone");
            call.user.data.remove("sms");
            return null;
        });
    }
}

// Stand-in for WeChat's OAuth API (api.weixin.qq.com, not reachable here): answers the access-token
// and user-info calls on the stand-in server, in WeChat's own JSON shape. A login code gives one
// openid; its access token gives that openid's profile.
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class WechatEndpoints {
    private WechatEndpoints() {
    }

    static void install(StandInServer server) {
        Map<String, String> openIdByToken = new ConcurrentHashMap<>();
        server.rawRoute("sns/oauth2/access_token", call -> {
            // Unlike WeChat, where a login code works once, a code here can be reused and always
            // gives the same openid.
            String openId = "wx_" + Integer.toHexString(call.param("code").hashCode());
            String token = "at_" + openId + "_" + openIdByToken.size();
            openIdByToken.put(token, openId);
            return map("access_token", token, "expires_in", 7200, "refresh_token", "rt_" + token,
                    "openid", openId, "scope", "snsapi_userinfo", "unionid", "un_" + openId);
        });
        server.rawRoute("sns/userinfo", call -> {
            String openId = openIdByToken.get(call.param("access_token"));
            // Tokens here never expire, unlike WeChat's.
            if (openId == null || !openId.equals(call.param("openid"))) {
                return map("errcode", 40001, "errmsg", "invalid credential");
            }
            return map("openid", openId, "unionid", "un_" + openId, "nickname", "微信用户" + openId.substring(3, 7),
                    "sex", 0, "province", "", "city", "", "country", "", "headimgurl", "", "language", "zh_CN",
                    "privilege", Collections.emptyList());
        });
    }
}

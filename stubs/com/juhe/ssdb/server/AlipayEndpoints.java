// Stand-in for the app's server (not available): binding the user's Alipay account. The auth
// string names the user; the account the Alipay authorisation returned is bound to the caller.
package com.juhe.ssdb.server;

import static com.juhe.ssdb.server.StartupEndpoints.map;

final class AlipayEndpoints {
    private AlipayEndpoints() {
    }

    static void install(StandInServer server) {
        server.route("AliPay/authStr", true, call -> map("auth_str",
                "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=" + call.user.uid));
        server.route("AliPay/userAuth", true, call -> {
            call.user.data.put("alipay_user_id", call.param("user_id"));
            call.param("auth_code");
            call.user.alipayBound = true;
            return null;
        });
    }
}

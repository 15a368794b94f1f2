// Stand-in for the NetEase Yidun captcha SDK: a validation passes at once with a fresh token (no
// puzzle is shown); a missing captcha id is an error, as the service would refuse it.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

public final class Captcha {
    public enum CloseType {
        USER_CLOSE,
        VERIFY_SUCCESS_CLOSE,
        TIP_CLOSE
    }

    private static Captcha instance;
    private CaptchaConfiguration config;

    private Captcha() {
    }

    public static synchronized Captcha getInstance() {
        if (instance == null) instance = new Captcha();
        return instance;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        config = configuration;
        return this;
    }

    public void validate() {
        CaptchaConfiguration c = config;
        if (c == null || c.listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(c.captchaId)) {
                c.listener.onError(501, "captcha id missing");
                c.listener.onClose(CloseType.TIP_CLOSE);
                return;
            }
            c.listener.onReady();
            c.listener.onValidate("true", c.captchaId + "_" + UUID.randomUUID(), "");
            c.listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }

    public void destroy() {
        config = null;
    }
}

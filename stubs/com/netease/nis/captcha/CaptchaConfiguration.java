// Stand-in for the NetEase Yidun captcha SDK's configuration.
package com.netease.nis.captcha;

import android.content.Context;

public final class CaptchaConfiguration {
    public enum ModeType {
        MODE_CAPTCHA,
        MODE_INTELLIGENT_NO_SENSE
    }

    /**
     * Mode, timeout, size, debug and context are only stored; the stub's validation reads just the
     * id and listener, whereas the SDK applies them.
     */
    String captchaId;
    ModeType mode = ModeType.MODE_CAPTCHA;
    CaptchaListener listener;
    long timeout;
    boolean debug;
    String size;
    Context context;

    public static final class Builder {
        private final CaptchaConfiguration config = new CaptchaConfiguration();

        public Builder captchaId(String id) {
            config.captchaId = id;
            return this;
        }

        public Builder mode(ModeType mode) {
            config.mode = mode;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            config.listener = listener;
            return this;
        }

        public Builder timeout(long millis) {
            config.timeout = millis;
            return this;
        }

        public Builder size(String size) {
            config.size = size;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            config.context = context;
            return config;
        }
    }
}

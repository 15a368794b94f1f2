// Stand-in for the content SDK's init configuration.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    boolean debug;
    boolean needInitAppLog;
    IDPPrivacyController privacyController;
    InitListener initListener;

    public interface InitListener {
        void onInitComplete(boolean success, String msg);
    }

    public static final class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            config.needInitAppLog = need;
            return this;
        }

        public Builder privacyController(IDPPrivacyController controller) {
            config.privacyController = controller;
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }

    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }
}

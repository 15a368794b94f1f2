// Stand-in for the Kuaishou SDK's init configuration.
package com.kwad.sdk.api;

public final class SdkConfig {
    String appId;
    String appName;
    String nightThemeStyleAssetsFileName;
    boolean showNotification;
    boolean debug;
    KsCustomController customController;
    KsInitCallback initCallback;

    public static final class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder nightThemeStyleAssetsFileName(String name) {
            config.nightThemeStyleAssetsFileName = name;
            return this;
        }

        public Builder showNotification(boolean show) {
            config.showNotification = show;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            config.initCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}

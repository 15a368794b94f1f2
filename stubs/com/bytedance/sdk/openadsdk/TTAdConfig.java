// Stand-in for the mediation ad SDK's init configuration.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    String appId;
    String appName;
    boolean debug;
    String channel;
    String media;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        /** The traffic group (key and value) the waterfall is chosen by. */
        public Builder trafficGroup(String channel, String media) {
            config.channel = channel;
            config.media = media;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}

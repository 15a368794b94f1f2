// Stand-in for the mediation ad SDK's ad request: which slot, for whom, and what to pass through.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    String codeId;
    String userId;
    String mediaExtra;
    int width;
    int height;

    public static final class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String extra) {
            slot.mediaExtra = extra;
            return this;
        }

        public Builder setExpressViewAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}

// Stand-in for the ad/content SDK internal RewardLiveContract (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.reward;

/** The live/product dialogs' callback and data. */
public final class RewardLiveContract {
    private RewardLiveContract() {
    }

    /** onDismiss/onCancel/handleAction are the same events as onContinue/onDeny/onDialogItemClick. */
    public interface DialogCallback {
        default void onContinue() {
        }

        default void onDeny(boolean fromBack) {
        }

        default void onDialogItemClick(int areaCode, int clickType) {
        }

        default void onDismiss() {
            onContinue();
        }

        default void onCancel(boolean fromBack) {
            onDeny(fromBack);
        }

        default void handleAction(int areaCode, int clickType) {
            onDialogItemClick(areaCode, clickType);
        }
    }

    public static class LiveDialogData {
        public String iconUrl;
        public String title;
        public String content;
        public String contentText;
        public String desc;
        public String playTimeTips;
        public String videoDetailText;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getContentText() {
            return contentText;
        }

        public String getDesc() {
            return desc;
        }

        public String getPlayTimeTips() {
            return playTimeTips;
        }
    }
}

// Stand-in for the mediation ad SDK's base of a custom (app-supplied) native ad network adapter:
// holds the ad's material and passes show/click/render results to the mediation listener.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

public class MediationCustomNativeAd {
    /** What the mediation layer hears from the adapter. */
    public interface Listener {
        void onAdShow();

        void onAdClick();

        void onRenderSuccess(float width, float height);

        void onRenderFail(View view, int code, String msg);
    }

    private String title;
    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private int interactionType;
    private int adImageMode;
    private boolean expressAd;
    private List<String> imageList = new ArrayList<>();
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int width) {
        imageWidth = width;
    }

    public void setImageHeight(int height) {
        imageHeight = height;
    }

    public void setInteractionType(int type) {
        interactionType = type;
    }

    public void setAdImageMode(int mode) {
        adImageMode = mode;
    }

    public void setExpressAd(boolean express) {
        expressAd = express;
    }

    public void setImageList(List<String> list) {
        imageList = list == null ? new ArrayList<>() : list;
    }

    public View getExpressView() {
        return null;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, List<View> otherViews, MediationViewBinder binder) {
    }

    public void render() {
    }

    public void onDestroy() {
        listener = null;
    }

    public final void callAdShow() {
        if (listener != null) listener.onAdShow();
    }

    public final void callAdClick() {
        if (listener != null) listener.onAdClick();
    }

    public final void callRenderSuccess(float width, float height) {
        if (listener != null) listener.onRenderSuccess(width, height);
    }

    public final void callRenderFail(View view, int code, String msg) {
        if (listener != null) listener.onRenderFail(view, code, msg);
    }
}

// Stand-in for the ad/content SDK internal KSPageLoadingView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.kwad.sdk.internal.api.SceneImpl;

/** A page's loading/empty/error state; a tap in an error state asks the listener to retry. */
public class KSPageLoadingView extends TextView {
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_NO_NETWORK = 4;

    private RetryClickListener retryClickListener;
    private SceneImpl scene;
    private int state;

    public KSPageLoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if ((state == STATE_ERROR || state == STATE_NO_NETWORK) && retryClickListener != null) {
                retryClickListener.onRetryClick();
            }
        });
    }

    public KSPageLoadingView(Context context, AttributeSet attrs) {
        this(context);
    }

    public int getState() {
        return state;
    }

    protected void show(int newState, String text) {
        state = newState;
        setText(text);
        setVisibility(newState == STATE_HIDDEN ? GONE : VISIBLE);
    }

    public void setRetryClickListener(RetryClickListener listener) {
        retryClickListener = listener;
    }

    public void setScene(SceneImpl scene) {
        this.scene = scene;
    }

    public void hide() {
        show(STATE_HIDDEN, "");
    }

    public void showLoading() {
        show(STATE_LOADING, "加载中...");
    }

    public void showLoadingView() {
        showLoading();
    }

    public void showDataEmpty() {
        show(STATE_EMPTY, "暂无内容");
    }

    public void showNoDataView() {
        showDataEmpty();
    }

    /** The error shown; a page off screen keeps its state quiet (no retry prompt). */
    public void showEmpty(boolean pageVisible) {
        show(STATE_ERROR, pageVisible ? "加载失败，点击重试" : "加载失败");
    }

    public void showErrorView(boolean pageVisible) {
        showEmpty(pageVisible);
    }

    public void showNoNetwork(boolean pageVisible) {
        show(STATE_NO_NETWORK, pageVisible ? "网络不可用，点击重试" : "网络不可用");
    }

    public void showNoNetworkView(boolean pageVisible) {
        showNoNetwork(pageVisible);
    }

    public interface RetryClickListener {
        void onRetryClick();
    }
}

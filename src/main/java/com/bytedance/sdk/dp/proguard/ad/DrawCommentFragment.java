/*
 * Shows a comment web page in a sliding panel for a video item. initView looks up the views from
 * the layout, plays the enter animation and sets the header size from the compact flag. It then
 * routes every way out to removeFragment: swipe-back, drag-to-close, and the close button or
 * outside area through the exit animation. loadContent loads url into the web view, or shows the
 * error view when the network is down, and the web callback switches between the two as loading
 * ends. Configuration goes through chained setters, and most of them must run before the view is
 * created because initView reads the values only once.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.base.BaseFragment;
import com.bytedance.sdk.dp.host.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.host.core.view.DPErrorView;
import com.bytedance.sdk.dp.host.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.host.core.web.DPWebView;
import com.bytedance.sdk.dp.host.core.web.DPWebViewHelper;
import com.bytedance.sdk.dp.host.core.web.DPWebViewSettings;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.webview.DPWebChromeClient;
import com.bytedance.sdk.dp.proguard.webview.DPWebViewClient;
import com.bytedance.sdk.dp.proguard.webview.WebLoadCallback;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class DrawCommentFragment extends BaseFragment {

    private DPDrawDragView commentContainer;
    private DPSwipeBackLayout swipeBackLayout;
    DPWebView webView;
    private DPErrorView errorView;
    private TextView titleView;
    private ImageView closeButton;
    private View dividerLine;

    /**
     * Inserted into the title string in initView only, so a later change does not update the
     * header.
     */
    private int commentCount;
    private String sourceTitle;

    private VideoItem drawItem;
    private String itemId;

    /**
     * Picks the header style in initView: compact hides the divider, uses a 13sp title in a 43dp
     * header and gives the outside area weight 230; otherwise a 17sp title, a 54dp header and
     * weight 0.
     */
    private boolean compact = false;
    private boolean swipeEnabled = false;

    /**
     * Besides being loaded, this is the address that onReceivedError compares against to decide
     * whether to show the error view.
     */
    String url;

    private DrawCommentFragment2.CommentLifecycleListener listener;

    // set once the close animation has started, so repeated clicks are ignored
    AtomicBoolean closing = new AtomicBoolean(false);

    /**
     * Shared by the close button and the outside area, so both paths pass through the same closing
     * guard and play the exit animation only once.
     */
    private View.OnClickListener closeListener = new CloseClickListener(this);

    @Override
    protected Object getLayout() {
        return R.layout.ttdp_frag_draw_comment2;
    }

    private void initWebView() {
        DPWebViewSettings setting = DPWebViewSettings.with(getHostContext())
                .enableCache(false)
                .enableZoom(false);
        setting.apply(webView);
        webView.setWebViewClient(new DPWebViewClient(webCallback));
        webView.setWebChromeClient(new DPWebChromeClient(webCallback));
    }

    /**
     * Page completion always hides the error view and shows the web view, so a successful retry
     * after an error restores the page.
     */
    private WebLoadCallback webCallback = new WebLoadCallback() {

        @Override
        protected void onPageFinished(String pageUrl) {
            super.onPageFinished(pageUrl);
            errorView.show(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onReceivedError(String pageUrl, int errorCode, String errorMsg) {
            super.onReceivedError(pageUrl, errorCode, errorMsg);
            LG.d("DrawComment2Fragment", "comment2 load error: "
                    + errorCode + ", " + errorMsg);
            // Only a failure of the main page itself shows the error view; failures reported for
            // any other address are just logged.
            if (null != pageUrl && pageUrl.equals(url) && null != errorView) {
                errorView.show(true);
            }
        }
    };

    @Override
    protected void restoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View root) {
        // enter animation
        playEnterAnimation();
        // The enter animation above runs before these lookups because it needs only rootView, and
        // it is skipped if rootView is still null.
        commentContainer = (DPDrawDragView) findById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findById(R.id.ttdp_draw_comment_web);
        errorView = (DPErrorView) findById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findById(R.id.ttdp_draw_comment_close);
        dividerLine = findById(R.id.ttdp_draw_comment_line);
        // For example, a count of 12 is passed as the string "12" into the format resource.
        String tmp = getResources()
                .getString(R.string.ttdp_str_comment_count2, String.valueOf(commentCount));
        titleView.setText(tmp);

        // Uses the value stored before view creation; setSwipeEnabled also applies it directly
        // once this layout exists.
        swipeBackLayout.setEnableGesture(swipeEnabled);
        swipeBackLayout.setContentView(commentContainer);
        swipeBackLayout.setEnableShadow(false);

        swipeBackLayout.addSwipeListener(new DPSwipeBackLayout.SwipeListener() {
            @Override
            public void onTranslate(int transX) {

            }

            @Override
            public void onSwipeBackFinished() {
                // Swiping back and dragging closed remove the fragment at once, with no exit
                // animation and without setting the closing flag.
                removeFragment();
            }

            @Override
            public void onScrollStateChange(int type, float percent) {

            }

            @Override
            public void onScrollOverThreshold() {

            }
        });

        commentContainer.setListener(new DPDrawDragView.DragListener() {
            @Override
            public void onDragClose() {
                removeFragment();
            }
        });
        closeButton.setOnClickListener(closeListener);
        if (compact) {
            dividerLine.setVisibility(View.GONE);
            titleView.setTextSize(13);
            // The title's parent is cast to FrameLayout, and its height is converted from dp to
            // pixels for the current screen density.
            FrameLayout frameLayout = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
            params.height = ScreenUtils.dp2px(43.0f);
            frameLayout.setLayoutParams(params);
        } else {
            dividerLine.setVisibility(View.VISIBLE);
            titleView.setTextSize(17);
            FrameLayout frameLayout = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
            params.height = ScreenUtils.dp2px(54.0f);
            frameLayout.setLayoutParams(params);
        }
        // A tap on the area outside the panel closes it the same way the close button does.
        View outView = findById(R.id.ttdp_draw_comment_out);
        outView.setOnClickListener(closeListener);
        // If the outside view's layout params are not LinearLayout params, the cast throws and the
        // error is swallowed, so the weight stays as the layout set it.
        try {
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) outView.getLayoutParams();
            if (compact) {
                // A weight of 230 lets this area take a share of the leftover height; 0 leaves it
                // only its measured size.
                params.weight = 230;
            } else {
                params.weight = 0;
            }
            outView.setLayoutParams(params);
        } catch (Throwable throwable) {
        }

        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        errorView.setRetryListener(new RetryClickListener(this));

        // This only configures the web view; the URL itself is loaded later in loadContent.
        initWebView();
    }

    @Override
    public void onDestroyView() {
        // The web view is released and destroyed before its reference is cleared; after this,
        // performClose does nothing because closeButton is null.
        DPWebViewHelper.release(getContext(), webView);
        DPWebViewHelper.destroy(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Chains the setters, then calls getFragment for the support-library path or getFragment2
     * otherwise, matching which manager show will be given.
     */
    public static DrawCommentFragment newInstance(boolean isSupport, VideoItem item, String itemId, String url, int commentCount) {
        DrawCommentFragment fragment = new DrawCommentFragment();
        fragment.setDrawItem(item).setItemId(itemId).setUrl(url).setCommentCount(commentCount);
        if (isSupport) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        return fragment;
    }

    private void playEnterAnimation() {
        if (null != rootView) {
            rootView.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            // Fill-after keeps the panel at the animation's last frame instead of snapping back.
            anim.setFillAfter(true);
            rootView.startAnimation(anim);
        }
    }

    /**
     * Reached through closeListener after the closing flag is set; the fragment is removed only
     * when the animation ends, so it stays attached while the animation plays.
     */
    final void playExitAnimation() {
        rootView.clearAnimation();
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFragment();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(anim);
    }

    /**
     * The fragment is looked up by the tag that show uses in both the parent and the child manager
     * of whichever wrapper exists, because either may hold it. commitAllowingStateLoss avoids the
     * exception a normal commit throws after the host has saved its state.
     */
    private void removeFragment() {
        if (null != supportFragment) {
            if (null != supportFragment.getFragmentManager()) {
                Fragment fragment = supportFragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (null != fragment) {
                    supportFragment.getFragmentManager().beginTransaction()
                            .remove(fragment).commitAllowingStateLoss();
                }
            }

            if (null != supportFragment.getChildFragmentManager()) {
                Fragment fragment = supportFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (null != fragment) {
                    supportFragment.getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }

        } else if (null != appFragment) {
            if (null != appFragment.getFragmentManager()) {
                android.app.Fragment fragment = appFragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (null != fragment) {
                    appFragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }

            // The platform fragment class has a child fragment manager only from API 17, hence the
            // version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && null != appFragment.getChildFragmentManager()) {
                android.app.Fragment fragment = appFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (null != fragment) {
                    appFragment.getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        }

        // The listener is told the fragment detached whether or not a tagged fragment was found
        // and removed.
        if (null != listener) {
            listener.onFragmentDetached(this);
        }
    }

    public DrawCommentFragment setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
        return this;
    }

    /**
     * Only switches compact on, and it takes effect only if called before initView runs.
     */
    public DrawCommentFragment setCompact() {
        compact = true;
        return this;
    }

    public DrawCommentFragment setCommentCount(int count) {
        commentCount = count;
        return this;
    }

    public DrawCommentFragment setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    protected void loadContent() {
        // When offline, nothing is loaded and the listener is not told the fragment attached; that
        // call happens only after a load has started.
        if (!NetworkUtils.isActive(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.show(true);

        } else {
            webView.loadUrl(url);
            if (null != listener) {
                listener.onFragmentAttached(this);
            }
        }
    }

    /**
     * The support manager wins when both are given; if both are null nothing is shown. Replacing
     * under this tag is what lets removeFragment find the fragment later.
     */
    public void show(FragmentManager fragmentManager, android.app.FragmentManager fragmentManager2,
                     @IdRes int containerId) {
        if (null != fragmentManager) {
            fragmentManager.beginTransaction().replace(containerId, getFragment(), "dp_draw_comment2_tag")
                    .commitAllowingStateLoss();
        } else if (null != fragmentManager2) {
            fragmentManager2.beginTransaction().replace(containerId, getFragment2(), "dp_draw_comment2_tag")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Goes through the button's click so the closing guard and exit animation apply; it does
     * nothing before the view exists or after onDestroyView.
     */
    public void performClose() {
        if (null != closeButton) {
            closeButton.performClick();
        }
    }

    public DrawCommentFragment setListener(DrawCommentFragment2.CommentLifecycleListener listener) {
        this.listener = listener;
        return this;
    }

    public DrawCommentFragment setDrawItem(VideoItem drawItem) {
        this.drawItem = drawItem;
        return this;
    }

    public DrawCommentFragment setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * If the swipe layout already exists the gesture setting changes now; otherwise it is stored
     * for initView.
     */
    public DrawCommentFragment setSwipeEnabled(boolean enable) {
        swipeEnabled = enable;
        if (null != swipeBackLayout) {
            swipeBackLayout.setEnableGesture(enable);
        }
        return this;
    }
}

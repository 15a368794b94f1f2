/*
 * Shows a video's comment list as a web page inside a panel that can be dragged, closed or tapped
 * outside to dismiss, with a title that tracks the comment count and an optional native input bar.
 * newInstance resolves the URL and stores count, URL and group id as arguments. restoreState reads
 * them back and starts the timer, initView binds views and listeners, and loadContent either loads
 * the page or shows the error view. The page calls back through the JS bridge to open reply
 * details, sync like state, log events and delete comments. Every successful add or delete updates
 * commentCount, the title, countListener and a CommentCountEvent, and removeFragments reports the
 * session and removes the panel by its tag.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.base.BaseFragment;
import com.bytedance.sdk.dp.host.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.host.core.view.DPErrorView;
import com.bytedance.sdk.dp.host.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.host.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.host.core.web.DPWebView;
import com.bytedance.sdk.dp.host.core.web.WebReporter;
import com.bytedance.sdk.dp.host.core.web.WebSettingsHelper;
import com.bytedance.sdk.dp.host.core.web.WebViewRecycler;
import com.bytedance.sdk.dp.proguard.api.ActionApi;
import com.bytedance.sdk.dp.proguard.api.UrlDecorator;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.commentui.CommentInputDialog;
import com.bytedance.sdk.dp.proguard.commentui.DeleteCommentHelper;
import com.bytedance.sdk.dp.proguard.commentui.DeleteCommentListener;
import com.bytedance.sdk.dp.proguard.commentui.KeyboardObserver;
import com.bytedance.sdk.dp.proguard.event.CommentCountEvent;
import com.bytedance.sdk.dp.proguard.eventlog.EventLogBuilder;
import com.bytedance.sdk.dp.proguard.jsbridge.JsBridge;
import com.bytedance.sdk.dp.proguard.jsbridge.JsBridgeCallback;
import com.bytedance.sdk.dp.proguard.jsbridge.JsMessage;
import com.bytedance.sdk.dp.proguard.jsbridge.JsMessageBuilder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.net.ActionCallback;
import com.bytedance.sdk.dp.proguard.request.CommentApi;
import com.bytedance.sdk.dp.proguard.response.AddCommentResult;
import com.bytedance.sdk.dp.proguard.response.DeleteCommentResult;
import com.bytedance.sdk.dp.proguard.settings.DPConfig;
import com.bytedance.sdk.dp.proguard.tools.ToastUtils;
import com.bytedance.sdk.dp.proguard.tools.WebViewUtils;
import com.bytedance.sdk.dp.proguard.webclient.ChromeClientAdapter;
import com.bytedance.sdk.dp.proguard.webclient.WebClientAdapter;
import com.bytedance.sdk.dp.proguard.webclient.WebLoadCallback;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.TextUtils2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 视频评论
 */
public class DrawCommentFragment2 extends BaseFragment {

    /**
     * Called once per successful server-side add or delete, after commentCount has already
     * changed, so a host can keep its own counter in step.
     */
    public interface CommentCountListener {
        void onCommentAdded();

        void onCommentRemoved();
    }

    /**
     * onFragmentAttached fires from loadContent only when the network is active and the load
     * starts. onFragmentDetached fires at the end of removeFragments. The same interface also
     * tracks the reply-detail child fragment.
     */
    public interface CommentLifecycleListener {
        void onFragmentAttached(BaseFragment fragment);

        void onFragmentDetached(BaseFragment fragment);
    }

    /**
     * Video being commented on, used for logging, as the like-cache key and in CommentCountEvent.
     * These paths dereference it without a null check, so it must be set before the page or the
     * input bar is used.
     */
    VideoItem feedItem;
    private CommentLifecycleListener lifecycleListener;
    private CommentCountListener countListener;

    private DPDrawDragView dragView;
    private DPSwipeBackLayout swipeBackLayout;
    private TextView titleView;
    private ImageView closeView;
    /**
     * Package-private so DrawCommentRetryListener can reload it. It is nulled in onDestroyView.
     */
    DPWebView webView;
    private DPDmtLoadingLayout loadingView;
    private DPErrorView errorView;
    private FrameLayout commentContainer;

    private String pageSource;

    /**
     * position and index are passed unchanged to every logger call. Both are package-private
     * because DrawCommentInputListener reads them too.
     */
    int position;

    int index;

    private String sourceId;

    private JsBridge jsBridge;

    /**
     * Read from the "key_group_id" argument. While it is 0, addComment sends nothing.
     */
    private long groupId;

    /**
     * Starts from the "key_count" argument and is changed only by successful adds (+1) and deletes
     * (-1). It drives the title text and CommentCountEvent.
     */
    private int commentCount;
    private Map<String, Object> params;

    /**
     * Non-null only while the reply-detail child is attached, which is what lets handleBackPress
     * close the child before the panel.
     */
    private DrawCommentFragment childFragment;

    // 记录页面打开时间
    private long startTime;

    /**
     * Makes logScroll fire at most once per fragment instance, on the first scroll change.
     */
    private boolean scrollReported = false;
    /**
     * Never reassigned, so the swipe-back gesture stays disabled and only the drag view and close
     * clicks dismiss the panel.
     */
    private boolean enableSwipeGesture = false;

    // 当前Fragment所加载的评论URL
    String url;

    // 透传参数
    private String extraParams;

    AtomicBoolean loading = new AtomicBoolean(false);

    private DPWidgetDrawParams drawParams;
    /**
     * Created lazily on the first tap of the input bar by DrawCommentInputListener, then reused.
     * It is dismissed whenever the keyboard hides.
     */
    CommentInputDialog commentDialog;

    /**
     * Package-private so the input listener can log through it. It is initialised in restoreState
     * and logs add, delete, scroll and input clicks.
     */
    CommentEventLogger commentPresenter;

    /**
     * params flows unchanged into the logger, every trackEvent log and the web report. extraParams
     * defaults to an empty string rather than null.
     */
    public DrawCommentFragment2(Map<String, Object> params) {
        this.commentPresenter = new CommentEventLogger();
        this.extraParams = "";
        this.params = params;
    }

    /**
     * The setters return this for chaining. sourceId, pageSource and extraParams are handed to the
     * logger in restoreState, so they need to be set before that runs.
     */
    public DrawCommentFragment2 setExtraParams(String extraParams) {
        this.extraParams = extraParams;
        return this;
    }

    public DrawCommentFragment2 setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public DrawCommentFragment2 setPosition(int position) {
        this.position = position;
        return this;
    }

    public DrawCommentFragment2 setIndex(int index) {
        this.index = index;
        return this;
    }

    public DrawCommentFragment2 setLifecycleListener(CommentLifecycleListener listener) {
        this.lifecycleListener = listener;
        return this;
    }

    public DrawCommentFragment2 setPageSource(String pageSource) {
        this.pageSource = pageSource;
        return this;
    }

    public DrawCommentFragment2 setCountListener(CommentCountListener listener) {
        this.countListener = listener;
        return this;
    }

    public DrawCommentFragment2 setFeedItem(VideoItem feedItem) {
        this.feedItem = feedItem;
        return this;
    }

    public DrawCommentFragment2 setDrawParams(DPWidgetDrawParams drawParams) {
        this.drawParams = drawParams;
        return this;
    }

    /**
     * An empty url is replaced by ActionApi.buildCommentUrl(sourceId, groupId), and either way the
     * result goes through UrlDecorator. forDialog picks whether getFragment or getFragment2 is
     * called on the new instance.
     */
    public static DrawCommentFragment2 newInstance(boolean forDialog, int count, String url, long groupId, String sourceId, Map<String, Object> params) {
        url = UrlDecorator.decorate(TextUtils.isEmpty(url) ? ActionApi.buildCommentUrl(sourceId, groupId) : url);
        DrawCommentFragment2 result = new DrawCommentFragment2(params);
        if (forDialog) {
            result.getFragment();
        } else {
            result.getFragment2();
        }
        Bundle args = new Bundle();
        args.putInt("key_count", count);
        args.putString("key_url", url);
        args.putLong("key_group_id", groupId);
        result.setArguments(args);
        return result;
    }

    /**
     * 添加评论
     * @param content 评论内容
     */
    final void addComment(String content) {
        // A zero groupId or empty content returns silently, with no request and no toast.
        if (groupId != 0 && content != null && !TextUtils.isEmpty(content)) {
            CommentApi.addComment(groupId, content, new ActionCallback<AddCommentResult>() {
                @Override
                public void onSuccess(AddCommentResult comment) {
                    // The creation time is also the lookup key for the avatar and user name taken
                    // from CommentUserCache.
                    Long createTime = comment.getCreateTime();
                    // Pushes the new comment to the page as an "addComment" event. The comment id
                    // is sent twice, as comment_id and comment_id_str.
                    JsMessageBuilder.create()
                            .put("comment_id", comment.getCommentId())
                            .put("comment_id_str", comment.getCommentId())
                            .put("create_time", comment.getCreateTime())
                            .put("comment_text", comment.getText())
                            .put("user_avatar", CommentUserCache.getInstance().getAvatar(createTime))
                            .put("user_name", CommentUserCache.getInstance().getUserName(createTime))
                            .sendEvent("addComment", jsBridge);

                    // For example, 9 becomes 10, then the listener, title, logger and event bus
                    // all see 10.
                    commentCount++;
                    if (countListener != null) {
                        countListener.onCommentAdded();
                    }
                    // The result can arrive after onDestroyView has nulled titleView, hence the
                    // check.
                    if (titleView != null) {
                        String title = titleView.getResources().getString(R.string.ttdp_str_comment_count, TextUtils2.formatCount(commentCount, 2));
                        titleView.setText(title);
                    }

                    commentPresenter.logCommentAdd(feedItem, position, index);

                    // Broadcasts the new total under the feed's group id so other screens can
                    // update their counts.
                    EventBus.getInstance().post(new CommentCountEvent(feedItem.getGroupId(), commentCount));
                }

                @Override
                public void onError(int code, String msg, @Nullable AddCommentResult result) {
                    // Any failure, whatever the code, shows one generic toast and leaves the count
                    // and page untouched.
                    ToastUtils.show(InnerManager.getContext(), InnerManager.getContext().getString(R.string.ttdp_comment_add_fail));
                }
            });
        }
    }

    @Override
    protected void restoreState(@Nullable Bundle bundle) {
        // Monotonic baseline for the duration sent by removeFragments.
        startTime = SystemClock.elapsedRealtime();
        // Without arguments the count stays 0, url stays null and groupId stays 0, which also
        // disables addComment.
        if (getArguments() != null) {
            commentCount = getArguments().getInt("key_count");
            url = getArguments().getString("key_url");
            groupId = getArguments().getLong("key_group_id");
        }

        // Runs after the setters, so the logger captures sourceId, pageSource, params and
        // extraParams once.
        commentPresenter.init(sourceId, pageSource, params, extraParams);
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment;
    }

    /**
     * Must run after webView is found in initView. It creates jsBridge, which every reply to the
     * page is sent through.
     */
    private void initWebView() {
        webView.setOnScrollListener(new DPWebView.ScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (!scrollReported) {
                    scrollReported = true;
                    commentPresenter.logScroll(feedItem, position, index);
                }
            }
        });
        WebSettingsHelper.with(getHostContext()).enableCache(false).enableZoom(false).apply(webView);
        // jsCallback receives every call made by the page. webCallback is shared by both web
        // clients below.
        jsBridge = JsBridge.create(webView).setCallback(jsCallback);
        webView.setWebViewClient(new WebClientAdapter(webCallback));
        webView.setWebChromeClient(new ChromeClientAdapter(webCallback));
    }

    private WebLoadCallback webCallback = new WebLoadCallback() {

        @Override
        protected void onPageStart(String url) {
            super.onPageStart(url);

            // 隐藏错误页并显示webview
            errorView.show(false);
            // Undoes the GONE set by loadContent when offline, so a retry that starts loading
            // shows the page again.
            webView.setVisibility(View.VISIBLE);

        }

        @Override
        protected void onPageFinish(String url) {
            super.onPageFinish(url);

            // 关闭loading
            loadingView.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onLoadError(String url, int errorCode, String description) {
            super.onLoadError(url, errorCode, description);

            LG.d("DrawCommentFragment", "comment load error: " + errorCode + ", " + description);
            // The url parameter shadows the field, hence the qualified name. Only failures for the
            // main comment URL show the error page; failures for any other URL are just logged.
            if (url != null && url.equals(DrawCommentFragment2.this.url)) {
                if (errorView != null) {
                    loadingView.setVisibility(View.INVISIBLE);
                    errorView.show(true);
                }
            }
        }
    };

    /**
     * Dispatches page calls by method name. Unknown names are ignored, and onEvent does nothing.
     */
    private JsBridgeCallback jsCallback = new JsBridgeCallback() {
        @Override
        public void onCall(String method, JsMessage msg) {
            if ("jumpToPage".equals(method)) {
                // Only pageName "replyDetail" is handled. It opens a compact DrawCommentFragment
                // in the panel's container, using the url and the replyCount from pageMeta.
                if ("replyDetail".equals(JSON.getString(msg.params, "pageName"))) {
                    String url = JSON.getString(msg.params, "url");
                    JSONObject metaObj = JSON.getJsonObject(msg.params, "pageMeta");
                    int replyCount = JSON.getInt(metaObj, "replyCount");
                    DrawCommentFragment.newInstance(isSupportMode(), feedItem, pageSource, url, replyCount)
                            .setSourceTitle(sourceId)
                            .setCompact()
                            .setListener(new CommentLifecycleListener() {
                                @Override
                                public void onFragmentAttached(final BaseFragment fragment) {
                                    if (fragment instanceof DrawCommentFragment) {
                                        childFragment = (DrawCommentFragment) fragment;
                                    }
                                }

                                @Override
                                public void onFragmentDetached(BaseFragment fragment) {
                                    if (fragment instanceof DrawCommentFragment) {
                                        if (childFragment != null) {
                                            childFragment = null;
                                        }
                                    }
                                }
                            })
                            .show(supportManager(), platformManager(), R.id.ttdp_draw_comment_container_layout);
                }
            } else if ("commentUpdateStatus".equals(method)) {
                // params maps comment ids to like state, for example {"111": true, "222": false}.
                // Each non-empty key is stored under the feed's group id, and a value that is not
                // a boolean is stored as false.
                JSONObject status = msg.params;
                if (status != null) {
                    Iterator<String> iter = status.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        if (!TextUtils.isEmpty(key)) {
                            boolean diggStatus = JSON.getBoolean(msg.params, key, false);
                            CommentDiggCache.getInstance().setDigged(String.valueOf(feedItem.getGroupId()), key, diggStatus);
                        }
                    }
                }
            } else if ("getDiggedCommentListFor".equals(method)) {
                // A missing gid is passed on as null, and a null list becomes an empty array. A
                // reply is always sent with the caller's callbackId.
                String gid = JSON.getString(msg.params, "gid", null);
                List<String> list = CommentDiggCache.getInstance().getDiggedIds(gid);
                JSONArray jsonArray = new JSONArray();
                if (list != null) {
                    for (String id : list) {
                        jsonArray.put(id);
                    }
                }
                JsMessageBuilder.create().put("diggedCommentList", jsonArray).callbackId(msg.callbackId).send(jsBridge);
            } else if ("trackEvent".equals(method)) {
                // Any trackEvent call hides the loading view, even one without an event name.
                loadingView.setVisibility(View.INVISIBLE);

                JSONObject eventInfo = msg.params;
                if (eventInfo != null) {
                    String eventName = JSON.getString(eventInfo, "event");
                    if (!TextUtils.isEmpty(eventName)) {
                        JSONObject jsonParams = JSON.getJsonObject(msg.params, "params");

                        // For example, {"event":"e","params":{"a":1}} logs "e" with pageSource,
                        // sourceId and params plus the copied key a=1.
                        EventLogBuilder builder = EventLogBuilder.create(pageSource, eventName, sourceId, params);
                        if (jsonParams != null && jsonParams.length() > 0) {
                            Iterator<String> iter = jsonParams.keys();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                builder.put(key, JSON.getObject(jsonParams, key));
                            }
                        }
                        builder.send();
                    }
                }
            } else if ("deleteComment".equals(method)) {
                // An empty id is ignored without any reply to the page. Otherwise a confirmation
                // dialog is shown, and only onConfirm sends the request.
                String commentId = JSON.getString(msg.params, "commentId");
                // Captured so the success reply answers the same page callback that asked for the
                // delete.
                final String idData = msg.callbackId;
                if (commentId != null && !TextUtils.isEmpty(commentId)) {
                    // comment id
                    DeleteCommentHelper commentHelper = DeleteCommentHelper.create(getContext());
                    commentHelper.setListener(new DeleteCommentListener() {
                        @Override
                        public void onConfirm(String commentId) {
                            CommentApi.deleteComment(commentId, new ActionCallback<DeleteCommentResult>() {
                                @Override
                                public void onSuccess(DeleteCommentResult deleteResult) {
                                    JsMessageBuilder.create()
                                            .put("comment_id", deleteResult.getCommentId())
                                            .put("comment_id_str", deleteResult.getCommentId())
                                            .callbackId(idData)
                                            .send(jsBridge);
                                    ToastUtils.show(InnerManager.getContext(), InnerManager.getContext().getString(R.string.ttdp_comment_delete_success));

                                    // Mirrors the add path: 10 becomes 9 and the listener, title,
                                    // logger and event bus all see 9.
                                    commentCount--;
                                    if (countListener != null) {
                                        countListener.onCommentRemoved();
                                    }
                                    if (titleView != null) {
                                        String title = titleView.getResources().getString(R.string.ttdp_str_comment_count, TextUtils2.formatCount(commentCount, 2));
                                        titleView.setText(title);
                                    }
                                    commentPresenter.logCommentDelete(feedItem, position, index);

                                    EventBus.getInstance().post(new CommentCountEvent(feedItem.getGroupId(), commentCount));
                                }

                                @Override
                                public void onError(int code, String msg, @Nullable DeleteCommentResult result) {
                                    // On failure only a toast appears; the page gets no reply and
                                    // the count is unchanged.
                                    ToastUtils.show(InnerManager.getContext(), InnerManager.getContext().getString(R.string.ttdp_comment_delete_fail));
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    commentHelper.show(commentId);
                }
            }
        }

        @Override
        public void onEvent(String method, JsMessage msg) {

        }
    };

    @Override
    protected void initView(View root) {
        // Runs before any view lookup and uses rootView, skipping the animation when rootView is
        // null.
        showWithAnimation();

        dragView = (DPDrawDragView) findView(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findView(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findView(R.id.ttdp_draw_comment_web);
        loadingView = (DPDmtLoadingLayout) findView(R.id.ttdp_loading_view);
        errorView = (DPErrorView) findView(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findView(R.id.ttdp_draw_comment_title);
        closeView = (ImageView) findView(R.id.ttdp_draw_comment_close);
        commentContainer = (FrameLayout) findView(R.id.fl_comment);

        // The first title uses the count from the arguments.
        String title = getResources().getString(R.string.ttdp_str_comment_count, TextUtils2.formatCount(commentCount, 2));
        titleView.setText(title);

        swipeBackLayout.setEnableGesture(enableSwipeGesture);
        // The swipe layout wraps the drag view, which holds the panel content.
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);

        // Swipe finish and drag close both call removeFragments directly, with no exit animation.
        swipeBackLayout.addSwipeListener(new DPSwipeBackLayout.SwipeListener() {
            @Override
            public void onSwipeFinish() {
                removeFragments();
            }

            @Override
            public void onDragStart(int dragOrientation) {

            }

            @Override
            public void onScrollChange(int state, float scrollPercent) {

            }

            @Override
            public void onScrollOverThreshold() {

            }
        });

        dragView.setListener(new DPDrawDragView.DragListener() {
            @Override
            public void onDragClose() {
                removeFragments();
            }
        });

        // The close button and the outside area share one listener.
        closeView.setOnClickListener(clickListener);
        findView(R.id.ttdp_draw_comment_out).setOnClickListener(clickListener);
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Reloads url while online. onPageStart then hides the error view again.
        errorView.setRetryListener(new DrawCommentRetryListener(this));

        initWebView();

        // Stays visible until onPageFinish, a trackEvent call, a main-URL load error or the
        // offline branch of loadContent.
        loadingView.setVisibility(View.VISIBLE);

        // A DPConfig flag decides whether the native input bar is shown and tappable.
        if (DPConfig.getInstance().isCommentInputShow()) {
            commentContainer.setVisibility(View.VISIBLE);
            commentContainer.setOnClickListener(new DrawCommentInputListener(this));
        } else {
            commentContainer.setVisibility(View.GONE);
        }

        // When the keyboard hides, any open input dialog is dismissed with it.
        KeyboardObserver keyboardObserver = new KeyboardObserver(commentContainer);
        keyboardObserver.setListener(new KeyboardObserver.OnKeyboardListener() {
            @Override
            public void onKeyboardHide() {
                if (commentDialog != null) {
                    commentDialog.dismiss();
                }
            }

            @Override
            public void onKeyboardShow(int keyboardHeight) {
            }
        });
    }

    @Override
    protected void loadContent() {
        // Offline, nothing is loaded and onFragmentAttached is not called.
        if (!NetworkUtils.isActive(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.show(true);
            loadingView.setVisibility(View.INVISIBLE);
        } else {
            webView.loadUrl(url);
            if (lifecycleListener != null) {
                lifecycleListener.onFragmentAttached(this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The bridge is released before the web view it wraps is detached and destroyed. The
        // nulled fields are why later comment callbacks check titleView.
        if (jsBridge != null) {
            jsBridge.release();
        }
        WebViewRecycler.detach(getContext(), webView);
        WebViewRecycler.destroy(webView);
        webView = null;
        titleView = null;
        closeView = null;
        rootView = null;
        super.onDestroyView();
    }

    /**
     * One instance serves both the close button and the outside area.
     */
    private View.OnClickListener clickListener = new OnceClickListener(this);

    /**
     * 删除fragment
     */
    private void removeFragments() {
        // 上报数据
        if (DPConfig.getInstance().isWebReportEnabled()) {
            // Reported only when enabled. The duration runs from restoreState to dismissal.
            WebReporter.getInstance().report(WebReporter.newRequest(sourceId, params)
                    .setLoadState(WebViewUtils.getLoadState(webView))
                    .setCategory(pageSource)
                    .setBgColor(InnerManager.getContext().getResources().getColor(R.color.ttdp_white_color))
                    .setFeed(feedItem)
                    .setDuration(SystemClock.elapsedRealtime() - startTime));
        }

        // fragment is an androidx host and fragment2 a platform android.app host. Each checks its
        // own and its child fragment manager for the panel's tag, and commitAllowingStateLoss
        // avoids the exception a plain commit throws after state is saved.
        if (fragment != null) {
            if (fragment.getFragmentManager() != null) {
                Fragment dgFragment = fragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (dgFragment != null) {
                    fragment.getFragmentManager().beginTransaction().remove(dgFragment).commitAllowingStateLoss();
                }
            }
            if (fragment.getChildFragmentManager() != null) {
                Fragment ccFragment = fragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (ccFragment != null) {
                    fragment.getChildFragmentManager().beginTransaction().remove(ccFragment).commitAllowingStateLoss();
                }
            }
        } else if (fragment2 != null) {
            if (fragment2.getFragmentManager() != null) {
                android.app.Fragment dgFragment = fragment2.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (dgFragment != null) {
                    fragment2.getFragmentManager().beginTransaction().remove(dgFragment).commitAllowingStateLoss();
                }
            }
            // The platform getChildFragmentManager exists only from API 17.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (fragment2.getChildFragmentManager() != null) {
                    android.app.Fragment ccFragment = fragment2.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                    if (ccFragment != null) {
                        fragment2.getChildFragmentManager().beginTransaction().remove(ccFragment).commitAllowingStateLoss();
                    }
                }
            }
        }
        // The listener is notified even when neither host is set and nothing was removed.
        if (lifecycleListener != null) {
            lifecycleListener.onFragmentDetached(this);
        }
    }

    /**
     * 点击返回时的逻辑
     */
    public boolean handleBackPress() {
        // With a reply child open, only the child closes and false is returned.
        if (childFragment != null) {
            childFragment.performClose();
            return false;
        }
        // Otherwise the close button's own listener runs and true is returned.
        if (closeView != null) {
            closeView.performClick();
        }
        return true;
    }

    private void showWithAnimation() {
        if (rootView != null) {
            rootView.clearAnimation();
            Animation enterAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            // fillAfter keeps the panel at the animation's end position.
            enterAnim.setFillAfter(true);
            rootView.startAnimation(enterAnim);
        }
    }

    final void dismissWithAnimation() {
        // Removal is deferred until the exit animation ends, so the panel slides out before it is
        // taken off.
        rootView.clearAnimation();
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
        outAnim.setFillAfter(true);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFragments();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(outAnim);
    }
}

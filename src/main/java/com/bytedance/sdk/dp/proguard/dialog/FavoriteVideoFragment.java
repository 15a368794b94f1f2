/*
 * Shows the user's liked videos in a three-column grid, loading pages through the home-page view
 * model and keeping the list in step with like, follow and block events from the event bus.
 * observeData subscribes to the favorites and clear-invalid results and starts the first load.
 * Each loaded page has its invalid items moved into a shared hidden list before the rest reach the
 * adapter. The adapter footer reads hasMore and that hidden list to choose between a load-more
 * hint, an end hint, a draw-feed entry or an offer to clear invalid items. Scrolling to the last
 * position while hasMore is set requests the next page, and the event listener lives from
 * onViewCreated to onDestroyView.
 */
package com.bytedance.sdk.dp.proguard.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.base.BaseViewModel;
import com.bytedance.sdk.dp.host.core.base.BaseViewModelFragment;
import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.host.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.proguard.api.ClearResult;
import com.bytedance.sdk.dp.proguard.autoplay.AutoPlayer;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.decoration.SpaceItemDecoration;
import com.bytedance.sdk.dp.proguard.event.ActionReporter;
import com.bytedance.sdk.dp.proguard.event.AuthorUpdateEvent;
import com.bytedance.sdk.dp.proguard.event.BlockAction;
import com.bytedance.sdk.dp.proguard.event.EventTracker;
import com.bytedance.sdk.dp.proguard.event.RefreshEvent;
import com.bytedance.sdk.dp.proguard.follow.BaseHomePageAdapter;
import com.bytedance.sdk.dp.proguard.follow.FavoriteVideoAdapter;
import com.bytedance.sdk.dp.proguard.helper.ActionStateStore;
import com.bytedance.sdk.dp.proguard.helper.FollowHelper;
import com.bytedance.sdk.dp.proguard.helper.ToastUtils;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.PlayStatsReporter;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavoriteVideoFragment
        extends BaseViewModelFragment<DPHomePageViewModel, DPWidgetUserProfileParam> {
    /**
     * Column count of the grid; the span lookup gives this whole width to positions that must fill
     * a row.
     */
    private static final int SPAN_COUNT = 3;
    /**
     * Reacts to three event types: likes add or remove the matching video, author updates refresh
     * follow state, and blocks drop the blocked author's videos.
     */
    private final EventListener likeEventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ActionReporter) {
                ActionReporter e = (ActionReporter) event;
                FavoriteVideoAdapter adapter = FavoriteVideoFragment.this.adapter;
                // With no adapter built yet there is no list to update, so the event is dropped.
                if (adapter == null) {
                    return;
                }

                // Linear search by group id; only the first match is used, and -1 means the video
                // is not listed.
                int index = -1;
                List<VideoItem> items = adapter.getDataList();
                for (int i = 0, N = items.size(); i < N; i++) {
                    VideoItem item = items.get(i);
                    if (item.getGroupId() == e.getGroupId()) {
                        index = i;
                        break;
                    }
                }
                // A listed video is only removed (on unlike) and a missing one only added (on
                // like), so a repeated like event cannot insert a duplicate.
                if (index != -1) {
                    if (!e.isLike()) {
                        adapter.removeItem(index);
                        EventTracker.create().setType(EventTracker.EventType.UN_LIKE).send();
                    }
                } else {
                    VideoItem item = e.getVideo();
                    if (item != null && e.isLike()) {
                        adapter.addItem(item);
                        EventTracker.create().setType(EventTracker.EventType.LIKE).send();
                    }
                }
            } else if (event instanceof AuthorUpdateEvent) {
                AuthorUpdateEvent update = (AuthorUpdateEvent) event;
                FavoriteVideoAdapter adapter = FavoriteVideoFragment.this.adapter;
                if (adapter == null || TextUtils.isEmpty(update.getUserId())) {
                    return;
                }

                // Every item by that author is updated, not just the first, since one author can
                // own several liked videos.
                List<VideoItem> items = adapter.getDataList();
                for (int i = 0, N = items.size(); i < N; i++) {
                    VideoItem item = items.get(i);
                    if (item != null && item.getAuthor() != null
                            && TextUtils.equals(update.getUserId(), item.getAuthor().getUserId())) {
                        FollowHelper.updateFollow(item, update);
                    }
                }
            }else if (event instanceof BlockAction) {
                BlockAction action = (BlockAction) event;
                if (action.blocked && !TextUtils.isEmpty(action.userId)) {
                    List<VideoItem> dataList = adapter.getDataList();
                    if (dataList.isEmpty()) {
                        return;
                    }
                    // Indices are gathered in ascending order, which the backward removal loop
                    // below relies on.
                    ArrayList<Integer> need = new ArrayList<>();
                    int size = dataList.size();
                    for (int i = 0; i < size; i++) {
                        VideoItem item = dataList.get(i);
                        Author author = item.getAuthor();
                        if (author == null) {
                            continue;
                        }
                        if (TextUtils.equals(author.getUserId(), action.userId)) {
                            need.add(i);
                        }
                    }
                    if (need.isEmpty()) {
                        return;
                    }
                    // Remove from the end so the indices still to be removed do not shift.
                    for (int i = need.size() - 1; i >= 0; i--) {
                        adapter.removeItem(need.get(i));
                    }
                }
            }
        }
    };
    private RecyclerView recyclerView;
    private DPDmtLoadingLayout loadingLayout;
    private FrameLayout networkErrorLayout;
    private FavoriteVideoAdapter adapter;
    /**
     * Set from the Boolean extra of each favorites result; drives both paging on scroll and the
     * footer text.
     */
    private boolean hasMore;
    /**
     * When true, applyLayoutSize keeps the layout's own size, the adapter is put in draw mode and
     * the footer may offer the draw-feed entry.
     */
    private boolean fromDrawMode = false;
    /**
     * Compared with "fromDrawFragment" to choose reload over launching the draw activity, to show
     * the draw mark on items, and for page-enter logging.
     */
    String sourceFrom = null;
    /**
     * Invalid videos pulled out of loaded pages; its size is shown in the footer, it is handed to
     * clearInvalid, and it is emptied after a successful clear or when observeData runs again.
     */
    private final List<VideoItem> hiddenItems = new ArrayList<>();
    /**
     * Once set through markReported, onViewCreated no longer logs the page-enter event.
     */
    private boolean reported = false;
    /**
     * Attached to the list in initView and paused or resumed with fragment visibility; reports
     * show intervals through onVideoShown.
     */
    private final AutoPlayer scrollTracker = new AutoPlayer();
    /**
     * The public no-argument constructor below leaves fromDrawMode false and sourceFrom null.
     */
    FavoriteVideoFragment(boolean fromDrawFragment, String sourceFrom) {
        fromDrawMode = fromDrawFragment;
        this.sourceFrom = sourceFrom;
    }
    public FavoriteVideoFragment() {
    }
    /**
     * Sizes the container from the widget's width and height in dp, e.g. 360 by 640 becomes
     * dp2px(360) by dp2px(640); draw mode or any non-positive dimension keeps the layout's own
     * size.
     */
    private void applyLayoutSize() {
        DPWidgetUserProfileParam param = (DPWidgetUserProfileParam) widgetParam;
        int width = param.mWidth;
        int height = param.mHeight;
        if (!fromDrawMode && width > 0 && height > 0) {
            ViewGroup.LayoutParams lp = containerView.getLayoutParams();
            // Without existing params new ones are built; otherwise the existing ones are changed
            // in place, and either way they are set again.
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ScreenUtils.dp2px(width), ScreenUtils.dp2px(height));
            } else {
                lp.width = ScreenUtils.dp2px(width);
                lp.height = ScreenUtils.dp2px(height);
            }
            containerView.setLayoutParams(lp);
        }
    }
    /**
     * Turns the error text into a retry link; the span runs from offset 5 to the end, so only that
     * tail is clickable.
     */
    private void showNetworkErrorHint() {
        SpannableString hint = new SpannableString(getHostContext().getResources().getString(R.string.ttdp_network_error_hint));
        int len = hint.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Retries the load; a non-failed result later makes the favorites observer hide
                // this layout and show the list again.
                viewModel.loadFavorites(true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getHostContext().getResources().getColor(R.color.ttdp_white_color));
            }
        };
        hint.setSpan(clickableSpan, 5, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Relies on the error layout's first child being the TextView that holds the hint.
        TextView textView = (TextView) networkErrorLayout.getChildAt(0);
        textView.setText(hint);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so the listener stops receiving events
        // once the view is gone.
        EventBus.getInstance().unregister(likeEventListener);
    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        EventBus.getInstance().register(likeEventListener);
        super.onViewCreated(view, savedInstanceState);
        // markReported suppresses this log, so it is sent only while the flag is still false.
        if (!reported) {
            FavoriteLogger.logPageEnter(widgetParam, TextUtils.equals(sourceFrom, "fromDrawFragment"), "my_like", dataCallback);
        }
    }
    void markReported() {
        reported = true;
    }
    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideLoading() {
        // INVISIBLE rather than GONE keeps the loading layout's space in the layout.
        loadingLayout.setVisibility(View.INVISIBLE);
    }
    @Override
    protected Object getLayoutResId() {
        return R.layout.ttdp_frag_basic_recycler_view;
    }
    @Override
    protected void onVisible() {
        super.onVisible();
        // Tracking follows page visibility: resumed here and paused in onInvisible.
        scrollTracker.resume();
    }
    @Override
    protected void onInvisible() {
        super.onInvisible();
        scrollTracker.pause();
    }
    @Override
    protected void observeData() {
        // Starts each subscription with no hidden items, so a count from an earlier load does not
        // carry over.
        hiddenItems.clear();
        viewModel.clearInvalidResult.observe(getLifecycleOwner(), new Observer<BaseViewModel.Result<ClearResult>>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.Result<ClearResult> resultResultState) {
                if (resultResultState == null) {
                    return;
                }
                // On success the hidden list is emptied and the last adapter position rebound, so
                // the footer drops the clear offer before a RefreshEvent is posted; any other
                // status only shows the failure toast.
                if (resultResultState.getStatus() == BaseViewModel.Status.SUCCESS) {
                    hiddenItems.clear();
                    ToastUtils.show(getHostActivity(), "清理成功");
                    if (adapter != null && !adapter.isDataEmpty()) {
                        adapter.notifyItemChanged(adapter.getItemCount() - 1);
                    }
                    new RefreshEvent().send();
                } else {
                    ToastUtils.show(getHostActivity(), "清理失败");
                }
            }
        });
        viewModel.favoriteVideoResult.observe(getLifecycleOwner(), new Observer<BaseViewModel.Result<List<VideoItem>>>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.Result<List<VideoItem>> resultState) {
                if (resultState == null) {
                    return;
                }
                // The error layout replaces the list only when a load fails with nothing shown; a
                // failure with videos already listed falls through to the else branch.
                if (resultState.getStatus() == BaseViewModel.Status.FAILED &&
                        adapter != null && adapter.isDataEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    networkErrorLayout.setVisibility(View.VISIBLE);
                } else {
                    if (recyclerView.getVisibility() != View.VISIBLE) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if (networkErrorLayout.getVisibility() != View.GONE) {
                        networkErrorLayout.setVisibility(View.GONE);
                    }

                    List<VideoItem> data = resultState.getData();
                    // Invalid items are removed from this list in place, so the adapter receives
                    // only valid ones and the rest land in hiddenItems.
                    stashFilteredItems(data);
                    Object remain = resultState.getExtra();
                    // Only a Boolean extra updates hasMore; any other extra keeps the previous
                    // value.
                    if (remain instanceof Boolean) {
                        hasMore = (boolean) remain;
                    }
                    adapter.addItems(data);

                    // Marks every loaded video as liked in the shared action state store.
                    reportItemsShown(data);
                }
            }
        });
        // The first page is requested only after both observers are in place, then the container
        // is sized.
        viewModel.loadFavorites(true);
        applyLayoutSize();
    }
    @Override
    protected void initView(View view) {
        recyclerView = (RecyclerView) findView(R.id.ttdp_favorite_video_recycler_view);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // An idle state reports the scroll stop and may request a page; any other state
                // reports scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PlayStatsReporter.onScrollIdle(getHostContext());
                    GridLayoutManager layoutManager = (GridLayoutManager) FavoriteVideoFragment.this.
                            recyclerView.getLayoutManager();
                    // Paging starts when the last visible position is the adapter's last, e.g.
                    // position 20 with 21 items, and hasMore is set; loadFavorites is then called
                    // with false.
                    if (layoutManager != null &&
                            adapter != null &&
                            layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                        if (hasMore) {
                            viewModel.loadFavorites(false);
                        }
                    }
                } else {
                    PlayStatsReporter.onScrolling(getHostContext());
                }
            }
        });
        loadingLayout = (DPDmtLoadingLayout) findView(R.id.ttdp_loading_layout);
        networkErrorLayout = (FrameLayout) findView(R.id.ttdp_network_error_hint);
        (adapter = new FavoriteVideoAdapter(viewModel, widgetParam, dataCallback) {

            // Footer has three states: hasMore shows the load-more text; otherwise an end hint or
            // draw-feed entry when nothing is hidden, or an offer to clear the hidden items with
            // their count.
            @Override
            public void onBindFooter(BaseHomePageAdapter.FooterHolder holder) {
                if (!hasMore) {
                    if (hiddenItems.isEmpty()) {
                        // The draw entry needs both the draw-mode flag and the draw-feed source
                        // string; either one alone gives the plain end hint.
                        if (fromDrawMode && TextUtils.equals(sourceFrom, "fromDrawFragment")) {
                            FooterActions.bindDrawEntry(holder.hintText, new FooterActions.FooterClickListener() {
                                @Override
                                public void onFooterClick(View view) {
                                    if (TextUtils.equals(sourceFrom, "fromDrawFragment")) {
                                        FavoriteVideoFragment.this.reloadData();
                                    } else {
                                        DPDrawPlayActivity.launch(null, null, null,
                                                ((DPWidgetUserProfileParam) FavoriteVideoFragment.this.widgetParam).mScene,
                                                ((DPWidgetUserProfileParam) FavoriteVideoFragment.this.widgetParam).mIDPDrawListener,
                                                null,
                                                ((DPWidgetUserProfileParam) FavoriteVideoFragment.this.widgetParam).mDisableLuckView);
                                    }
                                }
                            });
                            holder.arrowView.setVisibility(View.VISIBLE);
                        } else {
                            holder.hintText.setText(R.string.ttdp_no_more_video_hint1);
                            holder.arrowView.setVisibility(View.GONE);
                        }
                    } else {
                        FooterActions.bindInvalidClear(holder.hintText, hiddenItems.size(), new FooterActions.FooterClickListener() {
                            @Override
                            public void onFooterClick(View view) {
                                DPFavInvalidDialog.showInvalidDialog(FavoriteVideoFragment.this.getHostActivity(),
                                        new DPFavInvalidDialog.OnInvalidActionListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // An empty hidden list sends no clear request.
                                        if (hiddenItems.isEmpty()) {
                                            return;
                                        }
                                        // The live hiddenItems list is passed; it is emptied only
                                        // when the clear result reports success.
                                        homeViewModel.clearInvalid(hiddenItems);
                                    }
                                });
                            }
                        });
                        holder.arrowView.setVisibility(View.GONE);
                    }
                } else {
                    holder.hintText.setText(R.string.ttdp_author_loadmore_yes);
                    holder.arrowView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBindItem(BaseHomePageAdapter<VideoItem>.ItemHolder holder) {
                super.onBindItem(holder);
                // The draw mark shows only when the page was opened from the draw feed.
                holder.drawMarkView.setVisibility(
                        TextUtils.equals(sourceFrom, "fromDrawFragment") ?
                                View.VISIBLE : View.GONE);
            }

        }).setRetryClickListener(new RetryClickListener(this));
        if (fromDrawMode) {
            adapter.setDrawMode();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), SPAN_COUNT);
        // Each item takes one of the three columns; the last position, and position 0 when there
        // is no data, take the whole row. E.g. with an item count of 8, positions 0 to 6 fill rows
        // of three and position 7 spans all three.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.isDataEmpty() && position == 0) {
                    return SPAN_COUNT;
                }
                if (position == adapter.getItemCount() - 1) {
                    return SPAN_COUNT;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Only the shown-interval callback does work; the visibility callbacks are left empty.
        scrollTracker.attach(recyclerView, new AutoPlayer.AutoPlayListener() {

            @Override
            public void onItemVisible(@Nullable Object data, int position) {

            }

            @Override
            public void onItemInvisible(@Nullable Object data, int position) {

            }

            @Override
            public void onVideoShown(@Nullable VideoItem video, long start, long end) {
                FavoriteLogger.logVideoShow((DPWidgetUserProfileParam) widgetParam,
                        video, start, end, dataCallback);
            }

        });
        // Must run after networkErrorLayout is found above, since the hint is written into its
        // first child.
        showNetworkErrorHint();
    }
    /**
     * Marks each given video's group id as liked in ActionStateStore; null or empty input does
     * nothing.
     */
    private void reportItemsShown(List<VideoItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        for (VideoItem item : items) {
            ActionStateStore.getInstance()
                    .markLiked(item.getGroupId());
        }
    }

    /**
     * Moves every invalid item from the given list into hiddenItems through the iterator,
     * shrinking the caller's list in place; e.g. a page of 10 with 2 invalid leaves 8 to show and
     * adds 2 to the footer count.
     */
    private void stashFilteredItems(List<VideoItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        for (Iterator<VideoItem> iterator = items.iterator(); iterator.hasNext(); ) {
            VideoItem item = iterator.next();
            if (item.isInvalid()) {
                hiddenItems.add(item);
                iterator.remove();
            }
        }
    }

}

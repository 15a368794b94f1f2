/*
 * Shows the signed-in user's followed authors in a paged RecyclerView, fed by the view model's
 * followListData. initView builds the list, footer and error hint. observeData subscribes to
 * results, starts the first load and sizes the root view. While the view exists, a bus listener
 * keeps rows in step with follow, unfollow and block events. Scrolling idle at the last row
 * fetches the next page while hasMore holds. A failure with no rows swaps in an error hint whose
 * link reloads.
 */
package com.bytedance.sdk.dp.proguard.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.base.BaseFragment;
import com.bytedance.sdk.dp.host.core.base.BaseViewModel;
import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.host.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.proguard.helper.FollowHelper;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.bytedance.sdk.dp.proguard.event.AuthorUpdateEvent;
import com.bytedance.sdk.dp.proguard.event.BlockAction;
import com.bytedance.sdk.dp.proguard.event.EventTracker;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.cache.AuthorCache;
import com.bytedance.sdk.dp.proguard.stats.PlayStatsReporter;
import com.bytedance.sdk.dp.proguard.follow.FollowListAdapter;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FollowListFragment extends BaseFragment<DPHomePageViewModel, DPWidgetUserProfileParam> {

    private RecyclerView recyclerView;
    private FollowListAdapter adapter;
    private DPDmtLoadingLayout loadingLayout;
    private FrameLayout networkErrorLayout;
    /**
     * Updated only when a result's extra is a Boolean, otherwise the previous value stays; read by
     * footer binding and the scroll listener to choose between the load-more and no-more states.
     */
    private boolean hasMore;

    /**
     * Set only by the package constructor; when true it skips applyLayoutSize and calls
     * adapter.setFromDraw, and the draw-style footer also needs source to equal
     * "fromDrawFragment".
     */
    private boolean fromDrawFragment = false;
    /**
     * Package-visible so FollowListFragmentClickListener can read it; compared against the literal
     * "fromDrawFragment" for action-view visibility, footer hint, link clicks and the show log
     * flag, and a null value never matches.
     */
    String source = null;
    /**
     * Set by markReported; once true, onViewCreated skips the show log.
     */
    private boolean hasReported = false;

    /**
     * Receives every bus event while registered; only AuthorUpdateEvent and BlockAction change the
     * list, and any other event is ignored.
     */
    private final EventListener followChangeListener = new EventListener() {
        @SuppressWarnings("all")
        @Override
        public void onEvent(Event event) {
            if(event instanceof AuthorUpdateEvent){
                AuthorUpdateEvent updateEvent = (AuthorUpdateEvent) event;
                Author input = updateEvent.getAuthor();
                String inputUserId = updateEvent.getUserId();
                boolean followedInput = !updateEvent.isUnfollow();

                if (adapter != null) {
                    List<Author> authors = adapter.getItems();
                    int size = authors.size();
                    // Linear search by user id; index stays -1 when the author is not listed.
                    int index = -1;
                    for (int i = 0; i < size; i++) {
                        if (TextUtils.equals(inputUserId, authors.get(i).getUserId())) {
                            index = i;
                            break;
                        }
                    }
                    // A follow for an unlisted author inserts it at the top, taking the event's
                    // Author or, if that is null, the cached one for the id; the scroll to 0
                    // brings the new row into view.
                    if (index == -1 && followedInput) {
                        Author userItem = input;
                        if (userItem == null) {
                            userItem = AuthorCache.getInstance().get(inputUserId);
                        }
                        adapter.addFirst(userItem);

                        recyclerView.smoothScrollToPosition(0);

                        EventTracker.getInstance().create(EventTracker.EventType.FOLLOW).send();

                    } else if (index != -1) {
                        Author userItem = authors.get(index);
                        FollowHelper.updateFollowState(userItem, updateEvent);
                        adapter.update(index);

                        if (followedInput) {
                            EventTracker.getInstance().create(EventTracker.EventType.FOLLOW).send();
                        } else {
                            EventTracker.getInstance().create(EventTracker.EventType.UN_FOLLOW).send();
                            adapter.removeAt(index);
                        }
                    }
                }
            }else if(event instanceof BlockAction){
                BlockAction blockEvent = (BlockAction) event;

                boolean isBlock = blockEvent.blocked;
                String authorId = blockEvent.authorId;

                // Only a block with a non-empty author id removes rows; unblock events leave the
                // list as it is.
                if (isBlock) {
                    if (!TextUtils.isEmpty(authorId)) {
                        List<Author> items = adapter.getItems();
                        if (!items.isEmpty()) {
                            int size = items.size();
                            // Matching positions are gathered in a first pass and removed in a
                            // second pass, so the scan does not run while removeAt changes the
                            // list.
                            ArrayList<Integer> needDeleteIndexList = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                if (TextUtils.equals(items.get(i).getUserId(), authorId)) {
                                    needDeleteIndexList.add(i);
                                }
                            }

                            if (!needDeleteIndexList.isEmpty()) {
                                for (Integer index : needDeleteIndexList) {
                                    adapter.removeAt(index.intValue());
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Leaves fromDrawFragment false and source null, so the show log, footer and action view all
     * take their non-draw paths.
     */
    public FollowListFragment() {
    }

    /**
     * Package-level constructor that sets the draw origin and source tag used throughout the
     * list's behaviour.
     */
    FollowListFragment(boolean fromDrawFragment, String source) {
        this.fromDrawFragment = fromDrawFragment;
        this.source = source;
    }

    /**
     * Applies the widget's size in dp to the root view, only outside the draw flow and only when
     * both values are positive; a width of 0, for example, keeps the inflated size. Creates layout
     * params when the root has none.
     */
    private void applyLayoutSize() {
        int width = widgetParam.mWidth, height = widgetParam.mHeight;
        if (!fromDrawFragment && width > 0 && height > 0) {
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(
                        ScreenUtils.dpToPx(width), ScreenUtils.dpToPx(height));
            } else {
                params.width = ScreenUtils.dpToPx(width);
                params.height = ScreenUtils.dpToPx(height);
            }
            rootView.setLayoutParams(params);
        }
    }

    /**
     * Built once from initView; the clickable span covers offset 5 to the end of the error string,
     * and a click reruns viewModel.loadData(true), the same call as the first load.
     */
    private void showNetworkErrorHint() {
        SpannableString spannable = new SpannableString(getHostContext().getResources().getString(R.string.ttdp_network_error_hint));
        int textSize = spannable.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                viewModel.loadData(true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getHostContext().getResources().getColor(R.color.ttdp_white_color));
            }
        };
        spannable.setSpan(clickableSpan, 5, textSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Relies on the error layout's first child being a TextView; LinkMovementMethod is what
        // lets the span receive clicks.
        TextView errorTextView = (TextView) networkErrorLayout.getChildAt(0);
        errorTextView.setText(spannable);
        errorTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated so the listener stops touching this view's
        // adapter and RecyclerView once the view is gone.
        EventBus.getInstance().unregister(followChangeListener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        EventBus.getInstance().register(followChangeListener);
        super.onViewCreated(view, savedInstanceState);
        if (!hasReported) {
            // 我的关注页埋点
            FavoriteLogger.logShow(widgetParam, TextUtils.equals(source, "fromDrawFragment"), "my_follow", commonParams);
        }
    }

    /**
     * Only has effect if called before onViewCreated, where hasReported is checked.
     */
    void markReported() {
        hasReported = true;
    }

    /**
     * The observer is attached before loadData(true) so the first result is delivered to it; the
     * root is then sized via applyLayoutSize.
     */
    @Override
    protected void observeData() {
        viewModel.followListData.observe(getLifecycleOwner(), new Observer<BaseViewModel.Result<List<Author>>>() {

            @Override
            public void onChanged(@Nullable BaseViewModel.Result<List<Author>> listResult) {
                if (listResult == null) return;
                // A failure switches to the error hint only when the adapter holds no rows; a
                // failure while rows exist falls through to the path below.
                if (listResult.getStatus() == BaseViewModel.Status.FAILED) {
                    if (adapter != null && adapter.isDataEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                        networkErrorLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                if (recyclerView.getVisibility() != View.VISIBLE) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (networkErrorLayout.getVisibility() != View.GONE) {
                    networkErrorLayout.setVisibility(View.GONE);
                }
                List<Author> followUserList = listResult.getData();
                Object obj = listResult.getExtra();
                if (obj instanceof Boolean) {
                    hasMore = (boolean) obj;
                }
                adapter.setItems(followUserList);
            }
        });
        // true is used for first and retry loads, false for the next page from the scroll
        // listener.
        viewModel.loadData(true);
        applyLayoutSize();
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the loading view's layout space, unlike GONE.
        loadingLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_frag_basic_recycler_view;
    }

    @Override
    protected void initView(View view) {
        recyclerView = (RecyclerView) findView(R.id.ttdp_favorite_video_recycler_view);
        loadingLayout = (DPDmtLoadingLayout) findView(R.id.ttdp_loading_layout);
        networkErrorLayout = (FrameLayout) findView(R.id.ttdp_network_error_hint);

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Turning off change animations stops adapter.update(index) from cross-fading the
        // refreshed row.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // On idle, reports the idle state and requests the next page when the last visible
                // position is the adapter's last position and hasMore is set; e.g. with
                // getItemCount 21, seeing position 20 triggers loadData(false).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PlayStatsReporter.onIdle(getHostContext());
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        if (lastVisibleItemPosition == adapter.getItemCount() - 1) {
                            if (hasMore) {
                                viewModel.loadData(false);
                            }
                        }
                    }
                } else {
                    PlayStatsReporter.onScrolling(getHostContext());
                }
            }
        });
        (adapter = new FollowListAdapter(viewModel, widgetParam, commonParams) {
            @Override
            public void onBindFooter(FooterHolder footer) {
                // Footer has three states: no more data in the draw flow shows the clickable hint
                // with its icon, no more data elsewhere shows plain text, and more data shows the
                // load-more text.
                if (!hasMore) {
                    if (fromDrawFragment && TextUtils.equals(source, "fromDrawFragment")) {
                        showNoMoreFollowHint(footer.hintView);
                        footer.iconView.setVisibility(View.VISIBLE);
                    } else {
                        footer.hintView.setText(R.string.ttdp_no_more_video_hint1);
                        footer.iconView.setVisibility(View.GONE);
                    }
                } else {
                    footer.hintView.setText(R.string.ttdp_author_loadmore_yes);
                    footer.iconView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBindItem(ItemHolder holder) {
                super.onBindItem(holder);
                // The per-row action view is shown only when source equals "fromDrawFragment".
                holder.actionView.setVisibility(TextUtils.equals(source, "fromDrawFragment") ? View.VISIBLE : View.GONE);
            }
        }).setActionClickListener(new FollowListFragmentClickListener(this));
        if (fromDrawFragment) {
            // Called after the adapter and its click listener are set up and before it is attached
            // to the RecyclerView.
            adapter.setFromDraw();
        }
        recyclerView.setAdapter(adapter);
        // Prepares the error text up front so it is ready whenever a failed, empty result shows
        // the layout.
        showNetworkErrorHint();
    }

    /**
     * Makes offset 7 to the end of the hint string clickable: it closes this fragment when source
     * equals "fromDrawFragment", otherwise it starts DPDrawPlayActivity with the widget's scene,
     * draw listener and disable-luck flag. It is styled white without underline.
     */
    private void showNoMoreFollowHint(TextView tv) {
        SpannableString spannable = new SpannableString(getHostContext().getResources().getString(R.string.ttdp_no_more_follow_hint2));
        int textSize = spannable.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (TextUtils.equals(source, "fromDrawFragment")) {
                    close();
                } else {
                    DPDrawPlayActivity.start(null, null, null, widgetParam.mScene,
                            widgetParam.mIDPDrawListener, null, widgetParam.mDisableLuckView);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getHostContext().getResources().getColor(R.color.ttdp_white_color));
            }
        };
        spannable.setSpan(clickableSpan, 7, textSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tv.setText(spannable);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

}

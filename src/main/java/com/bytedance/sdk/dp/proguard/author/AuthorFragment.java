/*
 * Shows an author's profile page: a header with avatar, cover, description, stats and follow
 * button, a horizontal strip of mix items, and a list of the author's videos. setAuthor and
 * setParams supply the state that initView, loadData and createPresenter read, so both are needed
 * before those run. loadData asks the presenter for the author, mixes and videos, and results come
 * back through onVideosLoaded, onMixLoaded, onWorksCount and onHasMore. The blocked flag decides
 * whether the list uses feedAdapter or gridAdapter. AuthorEventListener and BlockCallback change
 * author or blocked and then redraw the page.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.base.BaseContract;
import com.bytedance.sdk.dp.host.core.view.DPAuthorErrorView;
import com.bytedance.sdk.dp.host.core.view.DPAuthorHoverView;
import com.bytedance.sdk.dp.host.core.view.DPAuthorTipView;
import com.bytedance.sdk.dp.host.core.view.DPOverScrollLayout;
import com.bytedance.sdk.dp.host.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.host.core.view.rv.LoadMoreScrollListener;
import com.bytedance.sdk.dp.host.core.view.scroll.DPScrollerLayout;
import com.bytedance.sdk.dp.proguard.adapter.ItemAdapter;
import com.bytedance.sdk.dp.proguard.binder.BinderHolder;
import com.bytedance.sdk.dp.proguard.binder.DrawBinder;
import com.bytedance.sdk.dp.proguard.binder.ViewHolderFactory;
import com.bytedance.sdk.dp.proguard.common.FollowIdCache;
import com.bytedance.sdk.dp.proguard.common.FollowUtils;
import com.bytedance.sdk.dp.proguard.common.LocationUtils;
import com.bytedance.sdk.dp.proguard.common.ToastUtils;
import com.bytedance.sdk.dp.proguard.decoration.SpaceItemDecoration;
import com.bytedance.sdk.dp.proguard.event.BlockAction;
import com.bytedance.sdk.dp.proguard.eventbus.EventBus;
import com.bytedance.sdk.dp.proguard.follow.FollowManager;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.log.EventLogBuilder;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.bytedance.sdk.dp.proguard.monitor.AutoPlayHelper;
import com.bytedance.sdk.dp.proguard.monitor.CategoryHelper;
import com.bytedance.sdk.dp.proguard.net.NetCallback;
import com.bytedance.sdk.dp.proguard.response.BlockResult;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.TextUtils2;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 抖音号主页
 */
public class AuthorFragment extends com.bytedance.sdk.dp.host.core.base.BaseMvpFragment implements AuthorContract.AuthorView {

    DPScrollerLayout scrollerLayout;
    /**
     * Set by updateBlockState from loaded videos and by a successful block request. While true,
     * scroll handling stops and bindContent shows gridAdapter instead of the feed.
     */
    boolean blocked = false;
    private ItemAdapter mixAdapter;
    private DPOverScrollLayout overScrollLayout;
    private GridAdapter gridAdapter;
    @Nullable
    com.bytedance.sdk.dp.proguard.model.VideoItem videoItem;
    Author author;
    String category;
    String tag;
    private Map<String, Object> extraParams;
    /**
     * Only the first onVideosLoaded result may turn an empty list into the error view; later empty
     * pages are ignored.
     */
    private boolean firstLoad = true;
    private boolean hasMore = true;
    /**
     * Default used until setParams copies the builder's sourceType. It is logged when the profile
     * is entered.
     */
    private int sourceType = 1;
    /**
     * -1 means no visible period is being timed. onFragmentShow stores the start, and
     * onFragmentHide reports and resets it.
     */
    private long profileStartTime = -1;
    private final AutoPlayHelper autoPlayer = new AutoPlayHelper();
    /**
     * Built after a successful block and run by onFragmentHide, so the BlockAction is posted when
     * the page is hidden rather than right away. An unblock sets it back to null. It is not
     * cleared after running, so it runs again on each later hide.
     */
    private Runnable pendingAction = null;

    private final View.OnClickListener moreMenuListener = new MoreMenuClickListener(this);
    private final View.OnClickListener followListener = new FollowClickListener(this);

    private String authorId;
    ActivityParamsBuilder paramsBuilder;
    // 记录标题封面初始 Y 坐标（用于视差动画）
    private float headerCoverY;

    // ===== UI 组件 =====
    private RelativeLayout titleLayout;
    private ImageView titleClose;
    private ImageView titleMenu;
    private ImageView titleCover;
    private DPAuthorHoverView hoverView;
    RecyclerView recyclerView;
    RecyclerView mixRecycler;
    private FeedAdapter feedAdapter;
    DPDmtLoadingLayout loadingLayout;
    DPAuthorErrorView errorView;

    private LinearLayout headerLayout;
    private ImageView headerAvatar;
    private TextView headerName;
    TextView headerDesc;
    TextView headerDescMore;
    private TextView followButton;
    private TextView worksCount;
    private DPAuthorTipView likeTip;
    private DPAuthorTipView fansTip;
    private DPAuthorTipView followTip;
    private TextView footerStatus;
    private View divider;
    private TextView locationText;

    /**
     * Formats the count into the header label through a string resource and also hands it to the
     * hover tab. Each target is skipped while its view is still null.
     */
    @Override
    public void onWorksCount(int count) {
        if (worksCount != null) {
            String text = getResources().getString(R.string.ttdp_author_works_count, count);
            worksCount.setText(text);
        }
        if (hoverView != null) {
            hoverView.setWorksCount(count);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Balances the register call in initData, so the listener stops touching this fragment
        // once it is detached.
        EventBus.getInstance().unregister(eventListener);
    }

    /**
     * The grid always has 3 columns, and every item takes spanCount of them. With 1, three items
     * share a row; with 3, each item fills a whole row.
     */
    private GridLayoutManager createGridLayoutManager(int spanCount) {
        GridLayoutManager manager = new GridLayoutManager(getHostActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanCount;
            }
        });
        return manager;
    }

    private void setupScrollListener() {
        scrollerLayout.setOnVerticalScrollChangeListener(new DPScrollerLayout.OnVerticalScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
                // While blocked, scrolling neither drives auto-play, pages in videos, nor moves
                // the header overlay.
                if (blocked) {
                    return;
                }
                // Only the vertical change since the last callback is passed, so auto-play can
                // tell the direction and distance of the scroll.
                autoPlayer.onScroll(recyclerView, 0, scrollY - oldScrollY);
                // 滚动到底部时加载更多
                if (scrollerLayout.isAtBottom()) {
                    ((AuthorContract.Presenter) presenter).loadVideos();
                }
                // The hover title appears once the page has scrolled more than 100dp.
                hoverView.setTitleVisible(scrollY > ScreenUtils.dp2px(100.0F));
                // The tab bar appears once the header bottom has scrolled up past the hover title
                // plus the works-count row. For example, with a bottom of 900, a title of 150 and
                // a row of 50, the threshold is 700, so scrollY 701 shows the tabs.
                int threshold = headerLayout.getBottom() - hoverView.getTitleHeight() - worksCount.getHeight();
                hoverView.setTabVisible(scrollY > threshold);
                // 标题封面视差效果（Y 轴位移为滚动距离的一半）
                titleCover.setY(headerCoverY - (scrollY / 2f));
            }
        });
    }

    /**
     * 绑定统计信息
     */
    private void bindStats() {
        // 获赞
        likeTip.setTip("获赞", TextUtils2.formatCount(author.getLikeCount(), 2));
        // 粉丝
        fansTip.setTip("粉丝", TextUtils2.formatCount(author.getFansCount(), 2));
        // 关注
        followTip.setTip("关注", TextUtils2.formatCount(author.getFollowCount(), 2));
    }

    // 刷新关注按钮状态
    final void bindFollowState() {
        // Reads the follow state from author, then styles the header button and the hover view to
        // match. It is called at the end of initView, after each update event, and after
        // unfollowing, so the views must already be found.
        boolean follow = FollowUtils.isFollowed(author);

        followButton.setBackgroundResource(follow ? R.drawable.ttdp_shape_author2_follow_yes : R.drawable.ttdp_shape_author2_follow);
        followButton.setText(follow ? "已关注" : "+关注");
        followButton.setTextColor(follow ? getResources().getColor(R.color.ttdp_white_e6) : Color.WHITE);
        // When the draw params ask to hide follow, the button is gone, but it is still styled so
        // it is correct if shown again.
        followButton.setVisibility(isHideFollow() ? View.GONE : View.VISIBLE);
        hoverView.bindAuthor(author, isHideFollow());
    }

    private void initFeedAdapter() {
        // Only VideoItem entries get a binder; the factory returns null for any other object.
        feedAdapter = new FeedAdapter(new ViewHolderFactory() {
            @Nullable
            @Override
            public DrawBinder<?> create(@Nullable Object object) {
                if (object instanceof com.bytedance.sdk.dp.proguard.model.VideoItem) {
                    com.bytedance.sdk.dp.proguard.model.VideoItem videoItem = (com.bytedance.sdk.dp.proguard.model.VideoItem) object;
                    return new AuthorVideoItem(videoItem, recyclerView);
                }
                return null;
            }
        });

        feedAdapter.setItemClickListener(new ItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, BinderHolder holder, int position) {
                // Opens the player with every VideoItem in the adapter, in order, starting at the
                // tapped item's position in the adapter data. The entering video item and the
                // extras go along too.
                final int index = feedAdapter.indexOf(data);
                List<com.bytedance.sdk.dp.proguard.model.VideoItem> videoItems = new ArrayList<>();
                List<Object> items = feedAdapter.getData();
                for (Object item : items) {
                    if (item instanceof com.bytedance.sdk.dp.proguard.model.VideoItem) {
                        videoItems.add((com.bytedance.sdk.dp.proguard.model.VideoItem) item);
                    }
                }
                DPDrawPlayActivity.startFromAuthor(videoItems, authorId, paramsBuilder, index, videoItem, extraParams);
            }

            @Override
            public boolean onItemLongClick(View view, Object data, BinderHolder holder, int position) {
                return false;
            }
        });

        gridAdapter = new GridAdapter();

        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 1));

        // Each finished play is logged with the page's category, tag and extras. The visibility
        // callbacks do nothing.
        autoPlayer.attach(recyclerView, new AutoPlayHelper.AutoPlayListener() {
            @Override
            public void onVideoPlayed(@Nullable com.bytedance.sdk.dp.proguard.model.VideoItem videoItem, long whenPlay, long whenEnd) {
                EventLogger.logVideoPlay(category, videoItem, whenPlay, whenEnd, tag, extraParams);
            }

            @Override
            public void onItemVisible(@Nullable Object videoItem, int status) {

            }

            @Override
            public void onItemInvisible(@Nullable Object videoItem, int status) {

            }
        });
    }

    private void initMixAdapter() {
        // Builds MixViewHolder only for MixItem data; the factory returns null for any other
        // object.
        mixAdapter = new ItemAdapter(new ViewHolderFactory() {
            @Nullable
            @Override
            public DrawBinder<?> create(@Nullable Object item) {
                if (item instanceof com.bytedance.sdk.dp.proguard.model.MixItem) {
                    return new MixViewHolder((com.bytedance.sdk.dp.proguard.model.MixItem) item);
                } else {
                    return null;
                }
            }
        });

        mixAdapter.setItemClickListener(new ItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, BinderHolder holder, int position) {
                if (data instanceof com.bytedance.sdk.dp.proguard.model.MixItem) {
                    com.bytedance.sdk.dp.proguard.model.MixItem mixItem = (com.bytedance.sdk.dp.proguard.model.MixItem) data;
                    // A tapped mix opens the player for that mix's id, title and total count.
                    DPDrawPlayActivity.startFromMix(mixItem.getMixId(), mixItem.getTitle(), mixItem.getTotal(), paramsBuilder);
                }
            }

            @Override
            public boolean onItemLongClick(View view, Object data, BinderHolder holder, int position) {
                return false;
            }
        });

        mixRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mixRecycler.setAdapter(mixAdapter);
        // Scrolling the horizontal strip to its end asks the presenter for more mixes.
        mixRecycler.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            protected void onLoadMore() {
                super.onLoadMore();
                ((AuthorContract.Presenter) presenter).loadMixes();
            }
        });

        overScrollLayout.setScrollListener(new DPOverScrollLayout.ScrollListener() {
            @Override
            public void onScroll(int dx, boolean atEdge) {
                // A second way to page in mixes: a leftward pull of at least 20dp while already at
                // the edge. For example, if 20dp is 40px, then dx = -45 at the edge loads more,
                // while -30 or a pull away from the edge does not.
                if (dx < 0 && Math.abs(dx) >= ScreenUtils.dp2px(20.0F) && atEdge) {
                    ((AuthorContract.Presenter) presenter).loadMixes();
                }
            }
        });
    }

    /**
     * paramsBuilder must be set, but missing draw params count as showing the follow button.
     */
    private boolean isHideFollow() {
        DPWidgetDrawParams drawParams = paramsBuilder.drawParams;
        return drawParams != null && drawParams.mIsHideFollow;
    }

    /**
     * Unfollows locally without a request: it clears the flag, pushes the author to FollowManager,
     * drops the id from FollowIdCache and redraws. With no author it does nothing.
     */
    private void cancelFollow() {
        if (author == null) {
            return;
        }
        author.setFollowed(false);
        FollowManager.getInstance().update(author);
        FollowIdCache.getInstance().remove(author.getUserId());
        bindFollowState();
    }

    /**
     * Handles the reply to a block or unblock request. The field holds the state that was
     * requested, and the fragment's own flag changes only on success.
     */
    final class BlockCallback implements NetCallback<BlockResult> {

        private final boolean blocked;

        BlockCallback(boolean blocked) {
            this.blocked = blocked;
        }

        @Override
        public void onSuccess(BlockResult result) {
            // Passing null adds no items but makes bindContent switch the list to match the new
            // blocked state.
            AuthorFragment.this.blocked = blocked;
            bindContent(null);

            Context context = getHostActivity();
            if (context != null) {
                String text = blocked ? context.getResources().getString(R.string.ttdp_block_author_success) : context.getResources().getString(R.string.ttdp_unblock_author_success);
                ToastUtils.show(context, text);
            }

            // Blocking schedules the BlockAction for the next hide and unfollows the author if
            // needed. Unblocking drops any scheduled action.
            if (AuthorFragment.this.blocked) {
                pendingAction = new Runnable() {
                    @Override
                    public void run() {
                        BlockAction action = new BlockAction();
                        action.blocked = BlockCallback.this.blocked;
                        action.authorId = authorId;
                        action.post();
                    }
                };
                if (AuthorFragment.this.blocked && FollowUtils.isFollowed(author)) {
                    cancelFollow();
                }
            } else {
                pendingAction = null;
            }

            // The log event name records which way the request went, with the author id attached.
            EventLogBuilder builder = EventLogBuilder.create(category, blocked ? "rt_blacklist" : "rt_cancel_blacklist", tag, null);
            builder.put("author_id", authorId);
            builder.send();
        }

        @Override
        public void onFailure(int code, String message, @Nullable BlockResult result) {
            Context context = getHostActivity();
            if (context != null) {
                String text = blocked ? context.getResources().getString(R.string.ttdp_block_author_failed) : context.getResources().getString(R.string.ttdp_unblock_author_failed);
                ToastUtils.show(context, text);
            }
        }
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return createPresenter();
    }

    /**
     * Passes the fragment's current extras, category, author id, tag, video item and author to a
     * new presenter. It is protected, so a subclass can supply another presenter.
     */
    protected AuthorContract.Presenter createPresenter() {
        AuthorDataPresenter presenter = new AuthorDataPresenter();
        presenter.setExtraParams(extraParams);
        presenter.setCategory(category);
        presenter.setAuthorId(authorId);
        presenter.setTag(tag);
        presenter.setVideoItem(videoItem);
        presenter.setAuthor(author);
        return presenter;
    }

    @Override
    protected Object getLayout() {
        return R.layout.ttdp_frag_author2;
    }

    @Override
    protected void onFragmentShow() {
        super.onFragmentShow();
        // Resumes auto-play and starts timing how long the profile stays visible.
        autoPlayer.resume();
        profileStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onFragmentHide() {
        super.onFragmentHide();
        autoPlayer.pause();
        // Duration is reported only if a start was recorded. For example, a show at 10 000 ms and
        // a hide at 25 000 ms reports 15 000 ms, and the reset to -1 stops a second hide from
        // reporting again.
        if (category != null && profileStartTime > 0) {
            long duration = SystemClock.elapsedRealtime() - profileStartTime;
            CategoryHelper.reportDuration(category, "profile", tag, duration, extraParams);
            profileStartTime = -1;
        }
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    @Override
    protected void loadData() {
        // Starts the author, mix and video loads, then logs entering the profile with the source
        // type and the builder's scene, so paramsBuilder must already be set.
        super.loadData();
        ((AuthorContract.Presenter) presenter).loadAuthor();
        ((AuthorContract.Presenter) presenter).loadMixes();
        ((AuthorContract.Presenter) presenter).loadVideos();
        EventLogger.logEnterProfile(videoItem, sourceType, paramsBuilder.scene, tag, category, extraParams);
    }

    /**
     * author must be non-null because the author id is taken from it here. The id is used for the
     * player, the presenter and block actions.
     */
    public void setAuthor(@Nullable com.bytedance.sdk.dp.proguard.model.VideoItem videoItem, @NonNull Author author) {
        this.videoItem = videoItem;
        this.author = author;
        this.authorId = author.getUserId();
    }

    // 预加载图片到缓存
    private void preloadImages(List<Object> dataList) {
        // A null list, as passed by bindContent(null), does nothing. Every VideoItem with a
        // non-empty cover URL is fetched into the image cache through the application context.
        if (dataList == null) return;
        for (Object obj : dataList) {
            if (obj instanceof com.bytedance.sdk.dp.proguard.model.VideoItem) {
                com.bytedance.sdk.dp.proguard.model.VideoItem video = (com.bytedance.sdk.dp.proguard.model.VideoItem) obj;
                String imgUrl = video.getCoverUrl();
                if (!TextUtils.isEmpty(imgUrl)) {
                    // 预加载到缓存（不需要回调）
                    ImageLoader.with(InnerManager.getContext())
                            .load(imgUrl)
                            .fetch();
                }
            }
        }
    }

    @Override
    public void onMixLoaded(int flag, List dataList) {
        // A flag of 0 with items appends them and shows the strip. Anything else hides the strip
        // only while it has no items, so mixes already shown stay after an empty or failed page.
        if (flag == 0 && dataList != null && !dataList.isEmpty()) {
            mixAdapter.addData(dataList);
            mixRecycler.setVisibility(View.VISIBLE);
        } else {
            if (mixAdapter.getItemCount() <= 0) {
                mixRecycler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * builder must be non-null, since its sourceType is read here and its draw params and scene
     * are read later.
     */
    public void setParams(ActivityParamsBuilder builder, String category, String tag, Map<String, Object> extraParams) {
        this.paramsBuilder = builder;
        this.category = category;
        this.tag = tag;
        this.extraParams = extraParams;
        this.sourceType = builder.sourceType;
    }

    // 渲染数据
    private void bindContent(List<Object> dataList) {
        // New items always go into feedAdapter, even while blocked, so they show once the feed
        // adapter is back in place.
        if (dataList != null) {
            feedAdapter.addData(dataList);
        }
        // 拉黑状态下使用每项占满整行的 GridAdapter
        if (blocked) {
            loadingLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            footerStatus.setVisibility(View.GONE);
            // The adapter is swapped only when it differs, while the layout manager is replaced on
            // every call.
            if (recyclerView.getAdapter() != gridAdapter) {
                recyclerView.setAdapter(gridAdapter);
            }
            recyclerView.setLayoutManager(createGridLayoutManager(3));
            divider.setVisibility(View.GONE);
            mixRecycler.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            footerStatus.setVisibility(View.GONE);
            if (recyclerView.getAdapter() != feedAdapter) {
                recyclerView.setAdapter(feedAdapter);
            }
            recyclerView.setLayoutManager(createGridLayoutManager(1));
            divider.setVisibility(View.VISIBLE);
            mixRecycler.setVisibility(View.VISIBLE);
        }
        // Runs after the list is set up; a null list is skipped inside.
        preloadImages(dataList);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Registers the listener that is created with this fragment; onDetach removes it.
        EventBus.getInstance().register(eventListener);
    }

    @Override
    protected void initView(View rootView) {
        titleLayout = (RelativeLayout) findView(R.id.ttdp_author2_title_layout);
        titleClose = (ImageView) findView(R.id.ttdp_author2_title_close);
        titleMenu = (ImageView) findView(R.id.ttdp_author2_title_menu);
        hoverView = (DPAuthorHoverView) findView(R.id.ttdp_author2_title_hover);
        titleCover = (ImageView) findView(R.id.ttdp_author2_title_cover);

        recyclerView = (RecyclerView) findView(R.id.ttdp_author2_recycler);
        overScrollLayout = (DPOverScrollLayout) findView(R.id.ttpd_author2_draw_mix_layout);
        mixRecycler = (RecyclerView) findView(R.id.ttdp_author2_recycler_mix);

        loadingLayout = (DPDmtLoadingLayout) findView(R.id.ttdp_author2_loading);
        errorView = (DPAuthorErrorView) findView(R.id.ttdp_author2_error);
        headerLayout = (LinearLayout) findView(R.id.ttdp_author2_header_layout);
        headerAvatar = (ImageView) findView(R.id.ttdp_author2_header_avatar);
        headerName = (TextView) findView(R.id.ttdp_author2_header_name);
        headerDesc = (TextView) findView(R.id.ttdp_author2_header_desc);
        headerDescMore = (TextView) findView(R.id.ttdp_author2_header_desc_more);
        followButton = (TextView) findView(R.id.ttdp_author2_header_btn_follow);
        worksCount = (TextView) findView(R.id.ttdp_author2_header_works);
        likeTip = (DPAuthorTipView) findView(R.id.ttdp_author2_header_tip_like);
        fansTip = (DPAuthorTipView) findView(R.id.ttdp_author2_header_tip_fans);
        followTip = (DPAuthorTipView) findView(R.id.ttdp_author2_header_tip_follow);
        scrollerLayout = (DPScrollerLayout) findView(R.id.ttdp_author2_scroller_layout);

        footerStatus = (TextView) findView(R.id.ttdp_author2_footer_status);
        divider = findView(R.id.ttdp_divider);
        locationText = (TextView) findView(R.id.ttdp_draw_item_publish_location);

        headerDescMore.setOnClickListener(new ExpandDescClickListener(this));
        followButton.setOnClickListener(followListener);
        footerStatus.setVisibility(View.GONE);

        // 悬浮层初始状态不展示
        hoverView.setTitleVisible(false);
        hoverView.setTabVisible(false);

        // The hover bar reuses the header's follow and menu listeners, so both places act the same
        // way.
        hoverView.setListener(new DPAuthorHoverView.Listener() {
            @Override
            public void onClose(View v) {
                if (getHostActivity() != null) {
                    getHostActivity().finish();
                }
            }

            @Override
            public void onFollow(View v) {
                followListener.onClick(v);
            }

            @Override
            public void onMore(View v) {
                moreMenuListener.onClick(v);
            }
        });

        errorView.setOnClickListener(new EmptyStateClickListener(this));

        titleClose.setOnClickListener(new CloseClickListener(this));
        titleMenu.setOnClickListener(moreMenuListener);

        // 加载头像
        ImageLoader.with(getHostActivity()).load(author.getAvatar()).config(Bitmap.Config.RGB_565).resize(ScreenUtils.dp2px(45.0F), ScreenUtils.dp2px(45.0F)).placeholder(R.drawable.ttdp_head).centerCrop().into(headerAvatar);

        // The loading view stays until bindContent hides it, or until the error view replaces it
        // on an empty first load.
        loadingLayout.setVisibility(View.VISIBLE);
        setupScrollListener();
        initFeedAdapter();
        initMixAdapter();

        ImageLoader.with(getHostActivity()).load(author.getCoverUrl()).config(Bitmap.Config.RGB_565)
                .placeholder(R.drawable.ttdp_author_header_bg).resize(ScreenUtils.getScreenWidth(getContext()) / 2, getResources().getDimensionPixelSize(R.dimen.ttdp_author2_cover_height) / 2).centerInside().into(titleCover);

        // 记录标题封面初始 Y 坐标
        titleCover.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the position is read after layout; the scroll listener offsets the
                // parallax from this value.
                headerCoverY = titleCover.getY();
            }
        });

        headerName.setText(author.getName());
        headerDesc.setText(author.getDescription());
        // Posted so the text layout exists. The more button shows when the text runs past 4 lines,
        // or fills exactly 4 with the last one cut short. For example, 4 lines with 12 characters
        // ellipsized on the fourth shows it, and 3 lines hides it.
        headerDesc.post(new Runnable() {
            @Override
            public void run() {
                Layout descLayout = headerDesc.getLayout();
                boolean moreBtnVisible = false;
                if (descLayout != null) {
                    int lineCount = descLayout.getLineCount();
                    moreBtnVisible = lineCount > 4 || (lineCount == 4 && descLayout.getEllipsisCount(lineCount - 1) > 0);
                }
                headerDescMore.setVisibility(moreBtnVisible ? View.VISIBLE : View.GONE);
            }
        });
        // An empty description hides the text view. The posted check still runs and finds no
        // overflow.
        if (TextUtils.isEmpty(author.getDescription())) {
            headerDesc.setVisibility(View.GONE);
        }
        // Without an IP location the label is hidden; otherwise the formatted location fills the
        // prefix string.
        if (author.getIpLocation() == null) {
            locationText.setVisibility(View.GONE);
        } else {
            locationText.setText(String.format(getResources().getString(R.string.ttdp_ip_location_prefix), LocationUtils.format(author.getIpLocation())));
        }

        // The follow button and stats are drawn last, after every view they use has been found.
        bindFollowState();
        bindStats();
    }

    // 处理视频列表加载回调
    @Override
    public void onVideosLoaded(int code, List<?> list) {
        // An empty first result shows the error view in place of the list and loader. Later empty
        // pages change nothing, and each non-empty page recomputes blocked before its copy is
        // appended.
        if (firstLoad) {
            if (list == null || list.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            } else {
                updateBlockState(list);
                bindContent(new ArrayList<>(list));
            }
        } else {
            if (list != null && !list.isEmpty()) {
                updateBlockState(list);
                bindContent(new ArrayList<>(list));
            }
        }

        // The scroller is refreshed after every result, even an empty one, because the list height
        // may have changed.
        scrollerLayout.updateLayout();

        // Cleared after any first result, so a later empty page never shows the error view.
        firstLoad = false;

    }

    @Override
    public void onHasMore(boolean hasMore) {
        // The footer shows whether more videos can be loaded. bindContent hides it again for each
        // page it renders.
        this.hasMore = hasMore;
        String text = hasMore ? getResources().getString(R.string.ttdp_author_loadmore_yes) : getResources().getString(R.string.ttdp_author_loadmore_no);
        footerStatus.setText(text);
        footerStatus.setVisibility(View.VISIBLE);
    }

    private void updateBlockState(@NonNull List<?> dataList) {
        // Blocked if any VideoItem in this page has a blocked author. The result replaces the
        // field, so a page with no blocked author sets it back to false.
        boolean blocked = false;
        for (Object object : dataList) {
            if (object instanceof com.bytedance.sdk.dp.proguard.model.VideoItem) {
                com.bytedance.sdk.dp.proguard.model.VideoItem videoItem = (com.bytedance.sdk.dp.proguard.model.VideoItem) object;
                if (videoItem.getAuthor() != null && videoItem.getAuthor().isBlocked()) {
                    blocked = true;
                    break;
                }
            }
        }
        this.blocked = blocked;
    }

    /**
     * Created with the fragment so initData and onDetach register and unregister the same
     * instance.
     */
    private final com.bytedance.sdk.dp.proguard.eventbus.EventListener eventListener = new AuthorEventListener(this);
}

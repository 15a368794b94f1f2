/*
 * A horizontal video card: a RecyclerView of items framed by an empty header and footer, inside an
 * over-scroll layout. The static create method stores its inputs through initData, which then runs
 * setup. Swiping past either edge, tapping the title, or tapping an item opens DPDrawPlayActivity
 * with a list built by getItemsFrom. While the view is attached, an event-bus listener follows
 * play, change and insert events. Those events edit mItems and the adapter at the same indices, so
 * the two lists must stay parallel. Auto-play is restarted by adapter inserts and removals and
 * stopped by any data-observer change.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.view.DPOverScrollLayout;
import com.bytedance.sdk.dp.host.core.view.rv.DPHorizontalRecyclerView;
import com.bytedance.sdk.dp.host.core.view.rv.SnapScrollListener;
import com.bytedance.sdk.dp.proguard.ad.AdRequest;
import com.bytedance.sdk.dp.proguard.adapter.VideoCardAdapter;
import com.bytedance.sdk.dp.proguard.adapter.VideoCardAdapter.ItemClickListener;
import com.bytedance.sdk.dp.proguard.autoplay.AutoPlayer;
import com.bytedance.sdk.dp.proguard.autoplay.AutoPlayer.AutoPlayListener;
import com.bytedance.sdk.dp.proguard.autoplay.CardReport;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.decoration.ItemDecoration;
import com.bytedance.sdk.dp.proguard.event.ItemChangeEvent;
import com.bytedance.sdk.dp.proguard.event.ItemInsertEvent;
import com.bytedance.sdk.dp.proguard.event.PlayEvent;
import com.bytedance.sdk.dp.proguard.event.ScrollEvent;
import com.bytedance.sdk.dp.proguard.follow.FollowHelper;
import com.bytedance.sdk.dp.proguard.holder.ItemHolder;
import com.bytedance.sdk.dp.proguard.model.AdCardItem;
import com.bytedance.sdk.dp.proguard.model.AdItem;
import com.bytedance.sdk.dp.proguard.model.FooterItem;
import com.bytedance.sdk.dp.proguard.model.HeaderItem;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.CardReporter;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class VideoCardView extends FrameLayout {

    private DPOverScrollLayout mOverScrollLayout;
    private DPHorizontalRecyclerView mRvItem;
    private TextView mTvTitle;
    private ImageView mIvDislike;
    private RelativeLayout mTitleLayout;
    private LinearLayoutManager mLayoutManager;
    private CardAdapter mAdapter;
    @Nullable
    private AutoPlayer mAutoPlayer;

    /**
     * Only checked for null or emptiness in getItemsFrom; an empty source list makes every
     * draw-play open receive a null list.
     */
    private List mSourceItems;
    /**
     * Caller's list, mutated in place: addEdgeItems puts a HeaderItem at 0 and a FooterItem at the
     * end, and removals and inserts use the same indices as the adapter.
     */
    private List mItems;
    private AdRequest mCardCallback;
    /**
     * Package-private so the dislike callback can reach mDislikeListener through this view;
     * openDrawPlay dereferences it without a null check.
     */
    DPWidgetVideoCardParams mCardParams;
    private int mCardStyle;
    private String mCategoryId;
    private AutoPlayListener mListener;
    /**
     * Index into mItems, so header-inclusive; updated by item clicks and PlayEvents.
     */
    private int mCurrentIndex;

    /**
     * Shared by the over-scroll and snap listeners: the last computed swipe progress, where 0.5 or
     * more opens draw play when the gesture is released or settles.
     */
    private float mHasScrollProgress;

    private CardReporter mCardReporter;

    public VideoCardView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LG.d("onAttachedToWindow");
        // Events are received only while attached, and the observer is re-added on every attach,
        // so each unregister on detach is paired with a register here.
        EventBus.getDefault().register(mEventListener);
        if (mCardParams != null && mCardParams.mListener != null) {
            // Fires on every attach, so a view that is re-attached reports a show again.
            mCardParams.mListener.onDPClientShow(null);
        }
        if (mAdapter != null) {
            mAdapter.registerAdapterDataObserver(mAdapterObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LG.d("onDetachedFromWindow");
        EventBus.getDefault().unregister(mEventListener);
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mAdapterObserver);
        }
    }

    private void setup() {
        // Order matters: initViews creates mAdapter, which addEdgeItems needs, and all fields must
        // already be set by initData.
        initViews();
        addEdgeItems();
        initCardReporter();
    }

    private void initViews() {
        // The XL layout is used only for card style 1 while the global detail font style is
        // FONT_XL; every other combination gets the standard layout.
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL && mCardStyle == 1){
            inflate(InnerManager.getContext(), R.layout.ttdp_video_card_view_xl_font, this);
        }else {
            inflate(InnerManager.getContext(), R.layout.ttdp_video_card_view, this);
        }
        mOverScrollLayout = findViewById(R.id.ttdp_scroll_layout);
        mRvItem = findViewById(R.id.ttdp_video_card_rv);
        // auto play
        if (mListener != null) {
            mAutoPlayer = new AutoPlayer();
            mAutoPlayer.setInterval(1000);
            mAutoPlayer.bind(mRvItem, mListener);
        }
        mTvTitle = findViewById(R.id.ttdp_video_card_title_tv);
        mIvDislike = findViewById(R.id.ttdp_video_card_dislike);
        mTitleLayout = findViewById(R.id.ttdp_video_card_title_layout);
        mLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false);
        mAdapter = new CardAdapter(getContext(), mCardParams, mCardCallback,
                mCardActionListener, mRvItem, mCardStyle, mCategoryId);
        mAdapter.setAdapterListener(new VideoCardAdapter.AdapterListener() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (mAutoPlayer != null) {
                    mAutoPlayer.start();
                }
            }

            @Override
            public void onItemRemoved(int index, int count) {
                if (mAutoPlayer != null) {
                    mAutoPlayer.start();
                }
            }

            @Override
            public void onDataSetChanged() {

            }
        });
        if (mCardParams != null && mCardParams.mIsHideTitle) {
            mTitleLayout.setVisibility(View.GONE);
        }

        Drawable drawableRight = getResources().getDrawable(R.drawable.ttdp_more_left);
        drawableRight.setBounds(0, 0, ScreenUtils.dpToPx(16f), ScreenUtils.dpToPx(16f));
        mTvTitle.setCompoundDrawables(null, null, drawableRight, null);

        ItemDecoration decoration = new ItemDecoration(RecyclerView.HORIZONTAL);
        decoration.setColor(getResources().getColor(R.color.ttdp_transparent_color));
        decoration.setWidth((int)getResources().getDimension(R.dimen.ttdp_video_card_item_divider_width));

        mRvItem.setLayoutManager(mLayoutManager);
        mRvItem.addItemDecoration(decoration);
        mRvItem.setAdapter(mAdapter);

        // A custom height (style 3 only, and only when positive) is converted from dp. The cast
        // requires the RecyclerView's parent in the layout to be a LinearLayout.
        if (mCardStyle == 3 &&
                mCardParams.mCardHeight > 0) {
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) mRvItem.getLayoutParams();
            params.height = ScreenUtils.dpToPx(mCardParams.mCardHeight);
            mRvItem.setLayoutParams(params);
        }

        // 下滑监听
        mOverScrollLayout.setScrollListener(new DPOverScrollLayout.ScrollListener() {
            @Override
            public void onScroll(int offset, boolean release) {
                // Positive offsets are ignored; only pulls that give a negative offset count.
                // Progress is the pull distance over 40dp: a 30dp pull gives 0.75, and on release
                // this opens draw play because 0.75 >= 0.5.
                if (offset > 0) {
                    return;
                }
                float progress = Math.abs(offset) / (float) ScreenUtils.dpToPx(40f);
                mHasScrollProgress = progress;
                if (!release) {
                    ScrollEvent.obtain().setProgress(progress).post();
                } else {
                    if (mHasScrollProgress >= 0.5f && release) {
                        openDrawPlay(getItemsFrom(null), 16);
                        mHasScrollProgress = 0;
                        if (mCardParams != null && mCardParams.mListener != null) {
                            mCardParams.mListener.onDPLSwipeEnter();
                        }
                        // Resets listeners' progress to 0 one second after opening, once the
                        // activity has covered the card.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ScrollEvent.obtain().setProgress(0f).post();
                            }
                        }, 1000);
                    }
                }
            }
        });

        // 左 /右滑动监听
        mRvItem.addOnScrollListener(new SnapScrollListener() {
            @Override
            protected void onSnapped(boolean next, int pos) {
                super.onSnapped(next, pos);
                // Item count includes the header and footer. With 10 items, a forward snap at pos
                // 7 gives 7+2 == 9, so the card jumps to the footer; otherwise pos is animated to
                // the standard item offset.
                int items = mLayoutManager.getItemCount();
                if (next) {
                    // 往右滑时拖至最右边
                    if (pos + 2 == items - 1) {
                        mLayoutManager.scrollToPositionWithOffset(items - 1,
                                ScreenUtils.getScreenWidth(InnerManager.getContext()) - ScreenUtils.dpToPx(20f));
                    } else {
                        animateScrollTo(pos, (int)getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                    }
                } else {
                    // Backward snap with 10 items: pos 8 or 7 (pos+1 equal to 9 or 8) jumps to the
                    // footer; any other pos animates pos+1 into place.
                    if (pos + 1 == items - 1 || pos + 1 == items - 2) {
                        mLayoutManager.scrollToPositionWithOffset(items - 1,
                                ScreenUtils.getScreenWidth(InnerManager.getContext()) - ScreenUtils.dpToPx(20f));
                    } else {
                        animateScrollTo(pos + 1, (int)getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                    }
                }
            }

            @Override
            protected void onOffsetChanged(int offset, boolean idle) {
                super.onOffsetChanged(offset, idle);
                // Example: screen width 1080px at 3px per dp, offset 900 gives 1080 - 900 - 60 =
                // 120, and 120 / 195 ≈ 0.62 progress.
                float offsetX = ScreenUtils.getScreenWidth(getContext()) - offset - ScreenUtils.dpToPx(20f);
                float progress = 0;
                if (!idle) {
                    progress = offsetX / ScreenUtils.dpToPx(65f);
                    mHasScrollProgress = progress;
                    ScrollEvent.obtain().setProgress(progress).post();
                } else {
                    // When idle, the local progress is still 0, so a short swipe posts progress 0
                    // and snaps back to the footer immediately.
                    if (mHasScrollProgress < 0.5f) {
                        scrollToEndDelayed(0, progress);
                    }
                }

                // Uses the progress stored by the last non-idle call, because this idle call does
                // not recompute it.
                if (mHasScrollProgress >= 0.5f && idle) {
                    // open draw play
                    openDrawPlay(getItemsFrom(null), 16);
                    mHasScrollProgress = 0;
                    if (mCardParams != null && mCardParams.mListener != null) {
                        mCardParams.mListener.onDPLSwipeEnter();
                    }
                    scrollToEndDelayed(1000, progress);
                }
            }
        });

        // item 点击
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, Object data, ItemHolder holder, int position) {
                if (holder == null) {
                    return;
                }
                if (data instanceof VideoItem) {
                    VideoItem item = (VideoItem) data;
                    // Subtracts one for the HeaderItem at adapter index 0, then caps at 15:
                    // position 3 gives 2, position 20 gives 15.
                    int playPos = Math.min(position - 1, 15);
                    openDrawPlay(getItemsFrom(item), playPos);
                    // current item
                    mCurrentIndex = mItems.indexOf(item);
                    if (mCardParams != null && mCardParams.mListener != null) {
                        Map<String, Object> argsMap = new HashMap<>();
                        argsMap.put("group_id", item.getGroupId());
                        mCardParams.mListener.onDPItemClick(argsMap);
                    }
                    // ad
                } else if (data instanceof AdCardItem) {
                    // An ad card opens draw play with no list, only a capped start position.
                    openDrawPlay(null, Math.min(position - 1, 15));
                }
            }

            @Override
            public boolean onItemLongClick(View v, Object data, ItemHolder holder, int position) {
                return false;
            }
        });

        mTitleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openDrawPlay(getItemsFrom(null), 16);
            }
        });
        mIvDislike.setOnClickListener(new DislikeClickListener(this));
    }

    private void addEdgeItems() {
        // An empty card gets no header or footer; onItemInserted later calls this again once an
        // item arrives.
        if (mItems == null || mItems.isEmpty()) {
            return;
        }
        // Clears first so the adapter does not keep stale entries when the wrapped list is set
        // again.
        mAdapter.clear();
        // 添加头部和尾部的空 item
        mItems.add(0, new HeaderItem());
        mItems.add(new FooterItem());
        mAdapter.setItems(mItems);
    }

    private void initCardReporter() {
        if (mCardReporter == null) {
            // Styles other than 1 to 4 keep this default key. The reporter is built once, and
            // openDrawPlay relies on it existing.
            String key = "cross_card_1_4";
            switch (mCardStyle) {
                case 1:
                case 4:
                    key = "cross_card_1_4";
                    break;
                case 2:
                    key = "cross_card_2_4";
                    break;
                case 3:
                    key = "cross_card_custom";
                    break;
            }
            mCardReporter = new CardReporter(null, mCategoryId, key, null);

        }
    }

    private EventListener mEventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof PlayEvent) {
                VideoItem item = ((PlayEvent) event).getItem();
                // mCurrentIndex keeps its old value when the played item is not in mItems, and the
                // scroll below still uses it.
                int index = mItems.indexOf(item);
                if (index != -1) {
                    mCurrentIndex = mItems.indexOf(item);
                }
                if (mLayoutManager == null) {
                    return;
                }
                // Reaching the last real item or the footer moves to the end: with 8 entries,
                // index 6 or 7 sets mCurrentIndex to 7 and scrolls to the footer after 1000 ms.
                // Lower indices pin that item at the item offset.
                if (mCurrentIndex >= mItems.size() - 2) {
                    int time = 1000;
                    mCurrentIndex = mItems.size() - 1;
                    scrollToEndDelayed(time, 0);
                } else {
                    mLayoutManager.scrollToPositionWithOffset(mCurrentIndex, (int)getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                }
            } else if (event instanceof ItemChangeEvent) {
                onItemChanged((ItemChangeEvent) event);
            } else if (event instanceof ItemInsertEvent) {
                onItemInserted((ItemInsertEvent) event);
            }
        }
    };

    private CardAdapter.ActionListener mCardActionListener = new CardAdapter.ActionListener() {
        @Override
        public void onRemove(View v, int pos) {
            if (v != null) {
                return;
            }
            // Removes the same position from both lists to keep them parallel, then broadcasts a
            // change so listeners can update.
            if (mAdapter != null && mItems != null && !mItems.isEmpty()) {
                mAdapter.removeItem(pos);
                mItems.remove(pos);
                // 发送事件修改
                EventBus.getDefault().post(new ItemChangeEvent());
            }
        }
    };

    /**
     * Every kind of data change stops auto-play; the adapter listener in initViews starts it again
     * after inserts and removals.
     */
    private RecyclerView.AdapterDataObserver mAdapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (mAutoPlayer != null) {
                mAutoPlayer.stop();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (mAutoPlayer != null) {
                mAutoPlayer.stop();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            if (mAutoPlayer != null) {
                mAutoPlayer.stop();
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (mAutoPlayer != null) {
                mAutoPlayer.stop();
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (mAutoPlayer != null) {
                mAutoPlayer.stop();
            }
        }
    };

    public void stopAutoPlay() {
        if (mAutoPlayer != null) {
            mAutoPlayer.stop();
        }
    }

    public void startAutoPlay() {
        if (mAutoPlayer != null) {
            mAutoPlayer.start();
        }
    }

    /**
     * True when the adapter holds neither a VideoItem nor an AdItem, including when its list is
     * empty; header, footer and AdCardItem entries do not count.
     */
    private boolean hasNoVideoItems() {
        List<Object> objList = mAdapter.getItems();
        for (Object obj : objList) {
            if (obj instanceof VideoItem || obj instanceof AdItem) {
                return false;
            }
        }
        return true;
    }

    public static VideoCardView create(Context context, DPWidgetVideoCardParams params,
                                       List<Object> sourceItems,
                                       List<Object> itemList, int cardStyle,
                                       AdRequest callback,
                                       String categoryId, AutoPlayListener listener) {
        // The constructor alone leaves no child views, so cards are built here; initData runs the
        // whole setup synchronously.
        VideoCardView view = new VideoCardView(context);
        view.initData(sourceItems, itemList, params, cardStyle, callback, categoryId, listener);
        return view;
    }

    // video items to play, starting at the given item (the last video item when null)
    private List<VideoItem> getItemsFrom(VideoItem item) {
        List<VideoItem> itemList = new ArrayList<>();
        if (mItems == null || mItems.isEmpty()) {
            // Null, not an empty list, is the "nothing to play" result, and openDrawPlay passes it
            // on unchanged.
            return null;
        }
        if (mSourceItems == null || mSourceItems.isEmpty()) {
            return null;
        }
        if (item == null) {
            for (Object data  : mItems) {
                if (data instanceof VideoItem) {
                    itemList.add((VideoItem) data);
                }
            }
            if (itemList.isEmpty()) {
                return null;
            }
            // With no item given, the start is the last VideoItem in mItems.
            item = itemList.get(itemList.size() - 1);
        }
        // When following is restricted, only the chosen item is played.
        if(FollowHelper.isFollowRestricted(3)) {
            List<VideoItem> videoItemList = new ArrayList<>();
            videoItemList.add(item);
            return videoItemList ;
        }
         List<VideoItem> videoItemList = new ArrayList<>();
        for (Object data  : mItems) {
            if (data instanceof VideoItem) {
                // Private videos are dropped unless following is allowed; the chosen item is always
                // kept, so the list starts at it.
                if (data == item || FollowHelper.isFollowAllowed(3) ||!((VideoItem) data).isPrivate()) {
                    videoItemList.add((VideoItem) data);
                }
            }
        }
        // The index is -1 when item is not among the filtered videos; clamping to 0 keeps the
        // whole list. Example: A, B (private), C, D with C chosen and following not allowed gives
        // [A, C, D] and then [C, D].
        int itemIndex = Math.max(videoItemList.indexOf(item), 0);
        // 更新itemList
        videoItemList = videoItemList.subList(itemIndex, videoItemList.size());
        return videoItemList;

    }

    private void openDrawPlay(List<VideoItem> list, int position) {
        // Reports the card click before starting the activity; CardReport then receives the list's
        // first item, or null for a null or empty list.
        mCardReporter.report(mCardParams.mScene);
        DPDrawPlayActivity.start(list, mCardParams.mVideoCardInnerAdCodeId,
                mCardParams.mVideoCardInnerNativeAdCodeId,
                position, mCardParams.mScene, mCardParams.mListener,
                mCardParams.mAdListener, mCardParams.mReportTopPadding,
                mCardStyle, mCardParams.mDisableLuckView);
        CardReport.report(mCategoryId, mCardParams.mComponentPosition,
                mCardParams.mScene, list == null || list.isEmpty() ?
                        null : list.get(0), null);
    }

    private void initData(List sourceItems, List itemList, DPWidgetVideoCardParams params,
                          int cardStyle, AdRequest callback, String categoryId, AutoPlayListener l) {
        mSourceItems = sourceItems;
        mItems = itemList;
        mCardCallback = callback;
        mCardParams = params;
        mCardStyle = cardStyle;
        mCategoryId = categoryId;
        mListener = l;
        setup();
    }

    /**
     * Does nothing if pos is not laid out. Otherwise it animates the view's on-screen x over 200
     * ms, linearly, from its current place to target (for example 300px to 40px), pinning pos at
     * each frame's offset.
     */
    private void animateScrollTo(int pos, int target) {
        if (mLayoutManager == null) {
            return;
        }
        View targetView = mLayoutManager.findViewByPosition(pos);
        if (targetView == null) {
            return;
        }

        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        // target pos
        ValueAnimator valueAnimator = ValueAnimator.ofInt(location[0], target);
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int last = (int) animation.getAnimatedValue();
                mLayoutManager.scrollToPositionWithOffset(pos, last);
            }
        });
        valueAnimator.start();
    }

    /**
     * Even with a zero delay, the work is posted to run later on the view's handler. It publishes
     * the progress, then pins the last adapter item, the footer, 20dp short of the screen width.
     */
    private void scrollToEndDelayed(long time, float progress) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ScrollEvent.obtain().setProgress(progress).post();
                mLayoutManager.scrollToPositionWithOffset(mLayoutManager.getItemCount() - 1,
                        ScreenUtils.getScreenWidth(InnerManager.getContext()) - ScreenUtils.dpToPx(20f));
            }
        }, time);
    }

    private void onItemChanged(ItemChangeEvent event) {
        VideoItem oldItem = event.getOldItem();
        VideoItem newItem = event.getNewItem();
        // A change without an old item only fills an emptied card: an AdCardItem placeholder is
        // inserted right after the header.
        if (oldItem == null) {
            if (!hasNoVideoItems()) {
                return ;
            } else {
                mAdapter.insert(1, new AdCardItem());
            }
            return;
        }

        if (mAdapter == null || mAdapter.getItems() == null) {
            return;
        }

        int changePos = -1;
        List<Object> items = mAdapter.getItems();
        // Matches on group id, not identity, and uses the adapter's index for mItems too, which
        // holds only while both lists are parallel.
        for (int i = 0; i < items.size(); i ++) {
            Object obj = items.get(i);
            if (obj instanceof VideoItem) {
                if (((VideoItem) obj).getGroupId() == oldItem.getGroupId()) {
                    changePos = i;
                    break;
                }
            }
        }
        if (changePos < 0) {
            return;
        }
        mAdapter.removeItem(changePos);
        mItems.remove(changePos);
        // With no replacement, the placeholder AdCardItem is added only if that removal left no
        // video or ad items; otherwise the new item takes the old one's slot.
        if (newItem == null) {
            if (!hasNoVideoItems()) {
                return;
            }
            mAdapter.insert(1, new AdCardItem());
        } else {
            mAdapter.insert(changePos, newItem);
            mItems.add(changePos, newItem);
        }
    }

    private void onItemInserted(ItemInsertEvent event) {
        VideoItem item = event.getItem();
        if (item == null) {
            return;
        }
        // Inserts apply only to a card that currently shows no video or ad items.
        if (!hasNoVideoItems()) {
            return;
        }
        // Fewer than 2 adapter entries means the header and footer were never added, so the item
        // is appended and the card is wrapped from scratch.
        if (mAdapter.getItems().size() < 2) {
            mItems.add(item);
            addEdgeItems();
            return;
        }
        // Replaces the placeholder after the header, if present, with the new item in both lists.
        if (mAdapter.getItems().get(1) instanceof AdCardItem) {
            mAdapter.removeItem(1);
        }
        mAdapter.insert(1, item);
        mItems.add(1, item);
    }
}

/*
 * Binds a RecyclerView list of followed authors on the profile page, where each row shows an
 * avatar, a name and a follow button sized to a configured width. Tapping the button flips the
 * author's follow flag and the button's look at once, then sends the follow or unfollow request
 * through FollowManager. Tapping the row opens the author page. setItems drops incoming authors
 * already in the list, and update repaints one row's button through the RecyclerView captured on
 * attach.
 */
package com.bytedance.sdk.dp.proguard.follow;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPAuthor2Activity;
import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.host.core.view.DPCircleImage;
import com.bytedance.sdk.dp.proguard.author.ActivityParamsBuilder;
import com.bytedance.sdk.dp.proguard.helper.FollowHelper;
import com.bytedance.sdk.dp.proguard.helper.SceneHelper;
import com.bytedance.sdk.dp.proguard.helper.ToastHelper;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.bytedance.sdk.dp.proguard.relation.FollowManager;
import com.bytedance.sdk.dp.utils.DisplayUtils;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FollowListAdapter extends BaseHomePageAdapter<Author> {

    /**
     * Supplies the scene and the width in dp, and must be non-null because the constructor reads
     * it straight away.
     */
    private final DPWidgetUserProfileParam profileParam;
    private final Map<String, Object> mExtras;
    /**
     * Row width in pixels, fixed once in the constructor and applied to every inflated row.
     */
    private int itemWidth = 0;
    /**
     * Scene category sent with every follow and unfollow request; it is filled once and never left
     * empty.
     */
    private String sceneName;
    /**
     * Set only in onAttachedToRecyclerView; until then update returns without doing anything.
     */
    private RecyclerView recyclerView;

    public FollowListAdapter(DPHomePageViewModel homePageViewModel,
                             DPWidgetUserProfileParam profileParam,
                             Map<String, Object> extras) {
        super(homePageViewModel, DPWidgetUserProfileParam.PageType.USER_FOCUS_PAGE);
        this.profileParam = profileParam;
        this.mExtras = extras;
        // Both calls fill fields the bind code relies on, and the return value of resolveSceneName
        // is unused here.
        initItemWidth();
        resolveSceneName();
    }

    /**
     * Keeps an existing name, otherwise asks SceneHelper for the category, and if that is empty
     * too falls back to the fixed default, so a scene with no category yields
     * "hotsoon_video_detail_draw".
     */
    private String resolveSceneName() {
        if (TextUtils.isEmpty(sceneName)) {
            sceneName = SceneHelper.getCategory(profileParam.mScene);
        }
        if (TextUtils.isEmpty(sceneName)) {
            sceneName = "hotsoon_video_detail_draw";
        }
        return sceneName;
    }

    /**
     * A width of 0 means "unset" and gives full screen width; any other value is treated as dp and
     * converted to pixels.
     */
    private void initItemWidth() {
        final int width = profileParam.mWidth;
        if (width == 0) {
            itemWidth = DisplayUtils.getScreenWidth(InnerManager.getContext());
        } else {
            itemWidth = DisplayUtils.dp2px(width);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * 刷新单个Item
     */
    public void update(int position) {
        RecyclerView recy = recyclerView;
        if (recy == null) {
            return;
        }

        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so nothing
        // is repainted and the row gets its state on its next bind; any throw here is swallowed.
        try {
            //通过RecyclerView的findViewHolderForAdapterPosition()获取对应位置的Item视图
            RecyclerView.ViewHolder holder = recy.findViewHolderForAdapterPosition(position);
            if (holder instanceof AuthorViewHolder) {
                AuthorViewHolder authorViewHolder = (AuthorViewHolder) holder;
                setFollowState(FollowHelper.isFollowed(getItem(position)), authorViewHolder.followView);
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.ttdp_item_focus, parent, false);
        // Inflating with the parent but without attaching usually gives layout params already, so
        // only the width is overwritten; the new params are a fallback.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = itemWidth;
            } else {
                params = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            view.setLayoutParams(params);
        }
        return new AuthorViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AuthorViewHolder authorViewHolder = (AuthorViewHolder) holder;
        // A null entry binds nothing, so a recycled row keeps its previous avatar, name and
        // listeners.
        final Author authorInfo = items.get(position);
        if (authorInfo != null) {
            loadAvatar(authorViewHolder, authorInfo.getAvatar());
            authorViewHolder.nameView.setText(authorInfo.getName());
            setFollowState(FollowHelper.isFollowed(authorInfo), authorViewHolder.followView);

            // 关注按钮点击
            authorViewHolder.followView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is read when clicked, not when bound, so repeated taps toggle from
                    // the latest value.
                    boolean following = FollowHelper.isFollowed(authorInfo);

                    // The argument is the action being attempted: true when about to follow.
                    if (FollowManager.getInstance().shouldIntercept(v.getContext(), !following)) {
                        return;
                    }

                    // Ignores taps while a request for this user is still running, which avoids
                    // overlapping follow and unfollow calls.
                    if (FollowManager.getInstance().isBusy(authorInfo.getUserId())) {
                        return;
                    }

                    // The model flag and the button change before the request is sent, and
                    // FollowManager.update shares the new state before the network call.
                    if (!following) {
                        authorInfo.setFollowed(true);
                        setFollowState(true, authorViewHolder.followView);
                        FollowManager.getInstance().update(authorInfo);
                        FollowManager.getInstance().follow(0L, authorInfo.getUserId(), 25, sceneName);
                    } else {
                        authorInfo.setFollowed(false);
                        setFollowState(false, authorViewHolder.followView);
                        FollowManager.getInstance().update(authorInfo);
                        FollowManager.getInstance().unfollow(0L, authorInfo.getUserId(), 25, sceneName);
                    }
                }
            });

            // 头像、标题点击
            authorViewHolder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the holder's current position rather than the bound one, since
                            // rows can shift after binding.
                            Author author = items.get(holder.getAdapterPosition());
                            if (author != null && !author.isInvalid()) {
                                // Repeats the same category-or-default choice as resolveSceneName
                                // for the page being opened.
                                String sceneName = SceneHelper.getCategory(profileParam.mScene);
                                DPAuthor2Activity.start(
                                        null,
                                        author,
                                        TextUtils.isEmpty(sceneName) ? "hotsoon_video_detail_draw" : sceneName,
                                        profileParam.mScene,
                                        ActivityParamsBuilder.create()
                                                .setProfileParam(profileParam)
                                                .setType(3)
                                                .setEnterMethod("click_homepage")
                                        ,
                                        mExtras
                                );

                            } else {
                                // Null or invalid authors get a toast saying the account is no
                                // longer valid instead of opening a page.
                                ToastHelper.show(v.getContext(), "该账号由于注销等原因，已失效");
                            }
                        }
                    });
        }
    }

    /**
     * A missing button view is tolerated so rows inflated without it still bind.
     */
    private void setFollowState(boolean following, TextView view) {
        if (view == null) {
            return;
        }
        if (following) {
            view.setBackgroundResource(R.drawable.ttdp_shape_author2_follow_yes);
            view.setText(R.string.ttdp_home_page_focused_text);
        } else {
            view.setBackgroundResource(R.drawable.ttdp_shape_author2_follow);
            view.setText(R.string.ttdp_home_page_focus_text);
        }
    }

    /**
     * The first load passes the list through unchanged; later loads pass only authors whose user
     * id is not already shown.
     */
    @Override
    public void setItems(List<Author> items) {
        if (this.items.isEmpty()) {
            super.setItems(items);
        } else {
            // An empty or null later page leaves the current list untouched.
            if (items == null || items.isEmpty()) {
                return;
            }

            // Keyed by user id in insertion order, so a repeated id keeps its first position but
            // takes the later object.
            final LinkedHashMap<String, Author> datas = new LinkedHashMap<>();

            int squareSize = items.size();
            for (int i = 0; i <= squareSize - 1; i++) {
                final Author squareData = items.get(i);
                if (squareData != null) {
                    datas.put(squareData.getUserId(), squareData);
                }
            }

            // Example: current [A, B], incoming [B, C, C2] where C2 shares C's id; the map becomes
            // {B, C→C2}, B is removed, and [C2] goes to the base setItems.
            final Set<String> keys = datas.keySet();
            int size = this.items.size();
            for (int i = 0; i <= size - 1; i++) {
                final Author data = this.items.get(i);
                if (data != null) {
                    if (keys.contains(data.getUserId())) {
                        datas.remove(data.getUserId());
                    }
                }
            }

            final List<Author> results = new ArrayList<>();
            final Set<Map.Entry<String, Author>> entries = datas.entrySet();
            for (Map.Entry<String, Author> entry : entries) {
                results.add(entry.getValue());
            }
            super.setItems(results);
        }
    }

    /**
     * An empty URL skips loading, so the avatar view keeps whatever image it showed before.
     * RGB_565 uses less memory than ARGB_8888, and the tag groups these requests.
     */
    private void loadAvatar(AuthorViewHolder holder, String avatarUrl) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.with(holder.itemView.getContext()).load
                    (avatarUrl)
                    .tag("home_page")
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.ttdp_head)
                    .centerCrop()
                    .into(holder.avatarView);
        }

    }

    /**
     * Looks up the three row views once per inflated row; followView is package-visible so update
     * can reach it.
     */
    private static class AuthorViewHolder extends RecyclerView.ViewHolder {

        private final DPCircleImage avatarView;
        private final TextView nameView;
        final TextView followView;

        public AuthorViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.ttdp_user_avatar);
            nameView = itemView.findViewById(R.id.ttdp_user_name);
            followView = itemView.findViewById(R.id.ttdp_user_follow_text);
        }
    }
}

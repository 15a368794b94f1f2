// Stand-in for the content SDK's news feed row: makes its holder, binds it and handles its clicks.
package com.bytedance.sdk.dp.proguard.feed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.proguard.ad.AdRequest;
import com.bytedance.sdk.dp.proguard.adapter.BinderHolder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;

import java.util.HashMap;
import java.util.Map;

public class BaseFeedItem<T> {
    public T data;
    public T item;
    public DPWidgetNewsParams params;
    public DPWidgetNewsParams newsParams;
    public String category;
    public String categoryName;
    public ItemListener<T> itemListener;
    public AdRequest adSlot;
    public boolean refreshable;
    public ActionListener actionListener;

    public interface ItemListener<T> {
        boolean isVisible();

        void onItemRemoved(Object holder, T item);
    }

    public interface ActionListener {
        void onDislikeClick(View view, VideoItem item);
    }

    public BaseFeedItem(T data) {
        this.data = data;
        this.item = data;
    }

    public void setParams(DPWidgetNewsParams params, String category) {
        this.params = this.newsParams = params;
        this.category = this.categoryName = category;
    }

    /** The host's list makes the row through this: inflate, set up, bind, clicks. */
    public BinderHolder createHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        initItemView(view);
        final BinderHolder holder = new BinderHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(holder, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    public int getLayoutId() {
        return 0;
    }

    public void initItemView(View itemView) {
    }

    public void applyItemLayout(View view) {
    }

    public void bindViewHolder(BinderHolder holder) {
        applyItemLayout(holder.itemView);
        bind(holder);
    }

    public void bind(BinderHolder holder) {
    }

    public void handleItemClick(BinderHolder holder, int position) {
    }

    public void onRefresh(int position) {
    }

    public void unbind(BinderHolder holder) {
    }

    protected void reportClick(DPWidgetNewsParams params, VideoItem item) {
        reportClick(categoryName, params, item);
    }

    protected void reportClick(String category, DPWidgetNewsParams params, VideoItem item) {
        LG.d("BaseFeedItem", "click " + category + " " + (item == null ? "" : item.getGroupId()));
    }

    public static void openSpecial(DPWidgetNewsParams params, VideoItem item) {
        openNews("special", params, item);
    }

    /** Opens the item's page (its URL) and tells the host. */
    public static void openNews(String category, DPWidgetNewsParams params, VideoItem item) {
        if (params != null && params.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", item.getGroupId());
            map.put("category_name", category);
            params.mListener.onDPNewsItemClick(map);
        }
        if (item.getUrl() != null) {
            Context context = InnerManager.getContext();
            context.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(item.getUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}

// Stand-in for the content SDK's user page list adapter (items and a footer) of the follows and likes
// pages; the likes page's code names its members otherwise, so those names stand beside them.
package com.bytedance.sdk.dp.proguard.follow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;

import java.util.ArrayList;
import java.util.List;

public class BaseHomePageAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DPHomePageViewModel homePageViewModel;
    public final DPHomePageViewModel viewModel;
    public final DPWidgetUserProfileParam.PageType pageType;
    private View.OnClickListener actionClickListener;
    private boolean fromDraw;

    public BaseHomePageAdapter(DPHomePageViewModel viewModel, DPWidgetUserProfileParam.PageType pageType) {
        this.homePageViewModel = viewModel;
        this.viewModel = viewModel;
        this.pageType = pageType;
    }

    public final List<T> items = new ArrayList<>();
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(parent.getContext());
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            onBindFooter((FooterHolder) holder);
            return;
        }
        onBindItemViewHolder(holder, position);
        onBindItem(newItemHolder(holder.itemView));
    }

    protected RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    protected void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public boolean isDataEmpty() {
        return items.isEmpty();
    }

    /** A small mark laid over an item view (found again on rebinds). */
    static View mark(View itemView, String tag, String text) {
        View mark = itemView.findViewWithTag(tag);
        if (mark == null && itemView instanceof ViewGroup) {
            TextView view = new TextView(itemView.getContext());
            view.setText(text);
            view.setTag(tag);
            ((ViewGroup) itemView).addView(view);
            mark = view;
        }
        return mark == null ? new View(itemView.getContext()) : mark;
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public final TextView hintView;
        public final ImageView iconView;
        public final TextView hintText;
        public final ImageView arrowView;

        FooterHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            hintText = hintView = new TextView(context);
            arrowView = iconView = new ImageView(context);
            layout.addView(hintView);
            layout.addView(iconView);
        }
    }

    public class ItemHolder {
        public final View actionView;
        public final View drawMarkView;

        ItemHolder(View itemView) {
            drawMarkView = actionView = mark(itemView, "action", "…");
            actionView.setOnClickListener(actionClickListener);
        }
    }

    ItemHolder newItemHolder(View itemView) {
        return new ItemHolder(itemView);
    }

    public void onBindFooter(FooterHolder holder) {
    }

    public void onBindItem(ItemHolder holder) {
    }

    public BaseHomePageAdapter<T> setActionClickListener(View.OnClickListener listener) {
        actionClickListener = listener;
        return this;
    }

    public BaseHomePageAdapter<T> setRetryClickListener(View.OnClickListener listener) {
        return setActionClickListener(listener);
    }

    public void setFromDraw() {
        fromDraw = true;
    }

    public void setDrawMode() {
        setFromDraw();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }

    public void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addFirst(T item) {
        items.add(0, item);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        addFirst(item);
    }

    public void addItems(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        removeAt(position);
    }
}

// Stand-in for the content SDK's list adapter that renders each item with the first delegate taking it.
package com.bytedance.sdk.dp.proguard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MultiItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    protected final List<BaseItemAdapter> delegates = new ArrayList<>();
    protected final List<Object> items = new ArrayList<>();

    public void addDelegate(BaseItemAdapter delegate) {
        delegates.add(delegate);
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).matches(items.get(position), position)) {
                return i;
            }
        }
        throw new IllegalStateException("no delegate for item " + position);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object layout = delegates.get(viewType).createView();
        View view = layout instanceof View ? (View) layout
                : LayoutInflater.from(parent.getContext()).inflate((Integer) layout, parent, false);
        return new com.bytedance.sdk.dp.proguard.holder.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        delegates.get(holder.getItemViewType()).bindViewHolder(holder, items.get(position), position);
    }

    @Override
    public void onViewRecycled(@NonNull ItemHolder holder) {
        delegates.get(holder.getItemViewType()).onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

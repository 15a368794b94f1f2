// Stand-in for the content SDK's list adapter of item binders made by a factory.
package com.bytedance.sdk.dp.proguard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.binder.BinderHolder;
import com.bytedance.sdk.dp.proguard.binder.DrawBinder;
import com.bytedance.sdk.dp.proguard.binder.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<BinderHolder> {
    private final ViewHolderFactory factory;
    protected final List<Object> data = new ArrayList<>();
    private final List<DrawBinder<?>> binders = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(View view, Object data, BinderHolder holder, int position);

        boolean onItemLongClick(View view, Object data, BinderHolder holder, int position);
    }

    public ItemAdapter(ViewHolderFactory factory) {
        this.factory = factory;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Adds the items that the factory makes a binder for. */
    public void addData(List<?> list) {
        int start = data.size();
        for (Object o : list) {
            DrawBinder<?> binder = factory.create(o);
            if (binder != null) {
                data.add(o);
                binders.add(binder);
            }
        }
        notifyItemRangeInserted(start, data.size() - start);
    }

    public List<Object> getData() {
        return data;
    }

    public int indexOf(Object item) {
        return data.indexOf(item);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public BinderHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        DrawBinder<?> binder = binders.get(position);
        View view = LayoutInflater.from(parent.getContext()).inflate(binder.getLayoutId(), parent, false);
        binder.adjustCoverHeight(view);
        return new BinderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BinderHolder holder, int position) {
        binders.get(position).bind(holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (itemClickListener != null && pos >= 0) {
                    itemClickListener.onItemClick(v, data.get(pos), holder, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

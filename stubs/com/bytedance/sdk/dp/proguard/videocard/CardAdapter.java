// Stand-in for the content SDK's card strip adapter (cards drawn by the video, ad, empty and footer card items, after a header spacer).
package com.bytedance.sdk.dp.proguard.videocard;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.host.core.view.rv.DPHorizontalRecyclerView;
import com.bytedance.sdk.dp.proguard.ad.AdRequest;
import com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter;
import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;
import com.bytedance.sdk.dp.proguard.adapter.MultiItemAdapter;
import com.bytedance.sdk.dp.proguard.adapter.VideoCardAdapter;
import com.bytedance.sdk.dp.proguard.model.HeaderItem;

import java.util.List;

public class CardAdapter extends MultiItemAdapter {
    public interface ActionListener {
        void onRemove(View view, int position);
    }

    private VideoCardAdapter.AdapterListener adapterListener;
    private VideoCardAdapter.ItemClickListener itemClickListener;

    public CardAdapter(final Context context, DPWidgetVideoCardParams params, AdRequest adRequest, final ActionListener actionListener,
                       DPHorizontalRecyclerView recyclerView, int cardStyle, String scene) {
        VideoCardItem video = new VideoCardItem();
        video.setCardParams(params);
        video.setRecyclerView(recyclerView);
        video.setScene(scene);
        video.setCardStyle(cardStyle);
        AdCardItem ad = new AdCardItem();
        ad.setCardParams(params);
        ad.setAdParams(adRequest);
        ad.setRecyclerView(recyclerView);
        ad.setAdClickListener(new VideoCardCallbacks.CardActionListener() {
            @Override
            public void onCardAction(Object data, int position) {
                actionListener.onRemove(null, position);
            }
        });
        EmptyCardItem empty = new EmptyCardItem();
        empty.setCardParams(params);
        empty.setRecyclerView(recyclerView);
        empty.setCardStyle(cardStyle);
        FooterCardItem footer = new FooterCardItem();
        footer.setTextSizeMode(cardStyle);
        addDelegate(new BaseItemAdapter() {
            @Override
            public Object createView() {
                // The strip's padding and divider already set the first card's edge, so the header takes no room.
                View spacer = new View(context);
                spacer.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                return spacer;
            }

            @Override
            public boolean matches(Object item, int position) {
                return item instanceof HeaderItem;
            }
        });
        addDelegate(video);
        addDelegate(ad);
        addDelegate(empty);
        addDelegate(footer);
    }

    public void setAdapterListener(VideoCardAdapter.AdapterListener listener) {
        adapterListener = listener;
    }

    public void setItemClickListener(VideoCardAdapter.ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
        if (adapterListener != null) {
            adapterListener.onDataSetChanged();
        }
    }

    @Override
    public void setItems(List<?> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
        if (adapterListener != null) {
            adapterListener.onItemRangeInserted(start, list.size());
        }
    }

    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        if (adapterListener != null) {
            adapterListener.onItemRemoved(position, 1);
        }
    }

    public void insert(int position, Object item) {
        items.add(Math.min(position, items.size()), item);
        notifyItemInserted(position);
        if (adapterListener != null) {
            adapterListener.onItemRangeInserted(position, 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (itemClickListener != null && pos >= 0) {
                    itemClickListener.onItemClick(v, items.get(pos), (com.bytedance.sdk.dp.proguard.holder.ItemHolder) holder, pos);
                }
            }
        });
    }
}

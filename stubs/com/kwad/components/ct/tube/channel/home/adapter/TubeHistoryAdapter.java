// Stand-in for the ad/content SDK internal TubeHistoryAdapter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.home.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.channel.home.base.TubeChannelContext;
import com.kwad.components.core.widget.support.KsRecyclerView;
import com.kwad.sdk.lib.widget.recycler.RecyclerAdapter;

import java.util.List;

/** The watch-history row of the channel page: one cell (the drama's name) per drama. */
public class TubeHistoryAdapter extends RecyclerAdapter<TubeInfo, RecyclerView.ViewHolder> {
    private final TubeChannelContext channelContext;

    public TubeHistoryAdapter(Fragment fragment, KsRecyclerView recyclerView, TubeChannelContext channelContext,
                              List<TubeInfo> list) {
        this.channelContext = channelContext;
        setData(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).name);
    }
}

// Stand-in for the content SDK's author page collection (mix) cell.
package com.bytedance.sdk.dp.proguard.author;

import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.binder.BinderHolder;
import com.bytedance.sdk.dp.proguard.binder.DrawBinder;
import com.bytedance.sdk.dp.proguard.model.MixItem;

public class MixViewHolder extends DrawBinder<MixItem> {
    public MixViewHolder(MixItem item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_draw_mix_dialog_item_view;
    }

    @Override
    public void bindItem(BinderHolder holder) {
        holder.setText(R.id.ttdp_video_title, item.getTitle() + " · " + item.getTotal());
    }
}

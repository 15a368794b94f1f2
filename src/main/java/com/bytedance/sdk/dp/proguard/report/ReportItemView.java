/*
 * Item binder for report-reason rows: it accepts only ReportItem entries, sets each row's radio
 * button label, and attaches an ItemClickListener holding this binder, the item, its position and
 * holder. selectedPosition is state shared with ItemClickListener, which reads it as the previous
 * choice and then overwrites it.
 */
package com.bytedance.sdk.dp.proguard.report;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter;
import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;
import com.bytedance.sdk.dp.proguard.model.ReportItem;

/**
 * 举报条目
 */
class ReportItemView extends BaseItemAdapter {
    /**
     * -1 means no row has been selected yet.
     */
    int selectedPosition = -1;
    ReportAdapter.OnItemClickListener itemClickListener;

    public void setItemClickListener(ReportAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_report_list;
    }

    @Override
    public boolean accept(Object item, int position) {
        return item instanceof ReportItem;
    }

    @Override
    public void bindData(ItemHolder holder, Object item, int position) {
        // A null holder or a non-ReportItem entry binds nothing.
        if (holder == null || !(item instanceof ReportItem)) {
            return;
        }
        ReportItem reportItem = (ReportItem) item;
        holder.setText(R.id.ttdp_item_radio_btn, reportItem.getLabel());
        holder.setOnClickListener(R.id.ttdp_item_radio_btn, new ItemClickListener(this, reportItem, position, holder));
    }
}

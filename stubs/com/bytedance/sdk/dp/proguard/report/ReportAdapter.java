// Stand-in for the content SDK's report reasons grid adapter (rows drawn by ReportItemView).
package com.bytedance.sdk.dp.proguard.report;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.adapter.MultiItemAdapter;
import com.bytedance.sdk.dp.proguard.model.ReportItem;

import java.util.List;

public class ReportAdapter extends MultiItemAdapter {
    public interface OnItemClickListener {
        void onItemSelected(int position, ReportItem item, int previous, boolean onlyShowInput);
    }

    public ReportAdapter(Context context, List<Object> data, OnItemClickListener listener) {
        ReportItemView delegate = new ReportItemView();
        delegate.setItemClickListener(listener);
        addDelegate(delegate);
        setItems(data);
    }
}

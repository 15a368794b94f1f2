// Stand-in for the content SDK's share dialog list adapter (rows drawn by ShareItemDelegate).
package com.bytedance.sdk.dp.proguard.sharedialog;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.adapter.MultiItemAdapter;

import java.util.List;

public class ShareItemAdapter extends MultiItemAdapter {
    public interface AdapterItemListener {
        void onItemClick(String item);
    }

    public ShareItemAdapter(Context context, AdapterItemListener listener) {
        ShareItemDelegate delegate = new ShareItemDelegate();
        delegate.setListener(listener);
        addDelegate(delegate);
    }

    public void setData(List<String> data) {
        setItems(data);
    }
}

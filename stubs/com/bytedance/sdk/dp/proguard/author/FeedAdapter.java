// Stand-in for the content SDK's author page video grid adapter.
package com.bytedance.sdk.dp.proguard.author;

import com.bytedance.sdk.dp.proguard.adapter.ItemAdapter;
import com.bytedance.sdk.dp.proguard.binder.ViewHolderFactory;

public class FeedAdapter extends ItemAdapter {
    public FeedAdapter(ViewHolderFactory factory) {
        super(factory);
    }
}

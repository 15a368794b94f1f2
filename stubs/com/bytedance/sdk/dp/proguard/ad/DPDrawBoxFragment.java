// Stand-in for the content SDK's box page hosting a draw feed page.
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.host.core.base.BaseFragment;
import com.bytedance.sdk.dp.host.core.base.DPHostPage;

public class DPDrawBoxFragment extends BaseFragment<Object, Object> {
    public DPWidgetDrawParams drawListener;
    public DPHostPage hostPage;

    public DPHostPage getHostPage() {
        return hostPage;
    }
}

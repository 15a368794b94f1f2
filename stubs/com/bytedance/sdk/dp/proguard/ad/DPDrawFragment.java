// Stand-in for the content SDK's draw feed page: the state its click listeners read.
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.host.core.base.BaseFragment;

public class DPDrawFragment extends BaseFragment<Object, Object> {
    public DPWidgetDrawParams drawParams;
    public int drawType;
    public Object feedController = new DrawFeedPresenter();
    public boolean boxBackHandled;

    /** Back out of the box (the draw page inside a host box page). */
    public void handleBoxBack() {
        boxBackHandled = true;
        close();
    }
}

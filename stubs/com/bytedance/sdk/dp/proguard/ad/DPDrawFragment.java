// Stand-in for the content SDK's draw feed page: the state its click listeners read.
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.host.core.base.BaseFragment;

public class DPDrawFragment extends BaseFragment<Object, Object> {
    public DPWidgetDrawParams drawParams;
    public int drawType;
    public Object feedController = new DrawFeedPresenter();
    public boolean boxBackHandled;
    public RefreshHelper mRefreshHelper = new RefreshHelper();

    /** The feed's pull-to-refresh indicator. */
    public static class RefreshHelper {
        public boolean refreshing;

        public void setRefreshing(boolean refreshing) {
            this.refreshing = refreshing;
        }
    }

    /** Back out of the box (the draw page inside a host box page). */
    public void handleBoxBack() {
        boxBackHandled = true;
        close();
    }
}

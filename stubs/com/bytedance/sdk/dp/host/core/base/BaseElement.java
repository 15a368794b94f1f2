// Stand-in for the content SDK's card element base handed to the host.
package com.bytedance.sdk.dp.host.core.base;

import android.view.View;

import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Collections;
import java.util.List;

public class BaseElement implements IDPElement {
    private boolean shown;

    @Override
    public View getView() {
        return null;
    }

    /** Marks the element shown; the subclasses report their own show event after this. */
    @Override
    public void reportShow() {
        shown = true;
        LG.d("DPElement", getClass().getSimpleName() + " shown");
    }

    public boolean isShown() {
        return shown;
    }

    @Override
    public void destroy() {
    }

    public List<IDPNativeData> getApiDatas() {
        return Collections.emptyList();
    }

    public String getTitle() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public long getPublishTime() {
        return 0;
    }

    public int getCommentCount() {
        return 0;
    }
}

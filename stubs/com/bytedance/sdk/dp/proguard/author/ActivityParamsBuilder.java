// Stand-in for the content SDK's parameters of a page opened from a draw feed or profile.
package com.bytedance.sdk.dp.proguard.author;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetUserProfileParam;

public class ActivityParamsBuilder {
    public int sourceType;
    public DPWidgetDrawParams drawParams;
    public DPWidgetUserProfileParam profileParam;
    public String enterMethod;
    public String scene;
    public int type;

    public static ActivityParamsBuilder create() {
        return new ActivityParamsBuilder();
    }

    public ActivityParamsBuilder setSource(int source) {
        this.sourceType = source;
        return this;
    }

    public ActivityParamsBuilder setDrawParams(DPWidgetDrawParams params) {
        this.drawParams = params;
        if (params != null) {
            scene = params.mScene;
        }
        return this;
    }

    public ActivityParamsBuilder setProfileParam(DPWidgetUserProfileParam param) {
        this.profileParam = param;
        if (param != null) {
            scene = param.mScene;
        }
        return this;
    }

    public ActivityParamsBuilder setEnterMethod(String method) {
        this.enterMethod = method;
        return this;
    }

    public ActivityParamsBuilder setType(int type) {
        this.type = type;
        return this;
    }
}

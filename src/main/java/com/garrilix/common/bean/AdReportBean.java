/*
 * Gson fills the single field from the kp_repeat_switch key, and an answer without that key leaves
 * it false.
 */
package com.garrilix.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to an ad report: whether the open-screen ad may show again.
 */
public class AdReportBean {
    @SerializedName("kp_repeat_switch")
    private boolean kpRepeatSwitch;

    public boolean isKpRepeatSwitch() {
        return kpRepeatSwitch;
    }
}

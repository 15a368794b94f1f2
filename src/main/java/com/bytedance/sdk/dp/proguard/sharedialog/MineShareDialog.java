/*
 * Share dialog variant whose items come from the config's mine share list. ShareDialog filters
 * that list against the six names returned by getAvailableItems here. If the config list is empty,
 * the dialog falls back to copy_link alone.
 */
package com.bytedance.sdk.dp.proguard.sharedialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.proguard.config.DPConfig;

import java.util.ArrayList;
import java.util.List;

public class MineShareDialog extends ShareDialog {

    public MineShareDialog(@NonNull Context context) {
        super(context);
    }

    public static ShareDialog newInstance(Context context) {
        return new MineShareDialog(context);
    }

    /**
     * Order here does not matter, because filterItems keeps the configured list's order and uses
     * this list only to test membership.
     */
    @Override
    protected List<String> getAvailableItems() {
        List<String> po = new ArrayList<>();
        po.add("me");
        po.add("report");
        po.add("copy_link");
        po.add("share");
        po.add("dislike");
        po.add("privacy_setting");
        return po;
    }

    @Override
    protected List<String> loadSettingItems() {
        return DPConfig.getInstance().getMineShareItems();
    }

    @Override
    protected List<String> getDefaultItems() {
        List<String> pn = new ArrayList<>();
        pn.add("copy_link");
        return pn;
    }
}

/*
 * Share dialog variant offering block, unblock, privacy_setting and report, titled with the
 * draw-more string instead of the layout's own title. Items come from the general share config,
 * filtered to those four names; an empty config yields privacy_setting and report. The block and
 * unblock setters only remove entries, so they take effect only when called before the dialog is
 * first shown, because initViews then copies the items into the adapter.
 */
package com.bytedance.sdk.dp.proguard.sharedialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.config.DPConfig;

import java.util.ArrayList;
import java.util.List;

public class MoreShareDialog extends ShareDialog {

    public MoreShareDialog(@NonNull Context context) {
        super(context);
    }

    public static MoreShareDialog newInstance(Context context) {
        return new MoreShareDialog(context);
    }

    @Override
    protected List<String> getAvailableItems() {
        List<String> po = new ArrayList<>();
        po.add("block");
        po.add("unblock");
        po.add("privacy_setting");
        po.add("report");
        return po;
    }

    @Override
    protected List<String> loadSettingItems() {
        return DPConfig.getInstance().getShareItems();
    }

    /**
     * Passing true does nothing, and a removed block entry is never added back.
     */
    public void setBlockVisible(boolean visible) {
        if (!visible && items != null) {
            items.remove("block");
        }
    }

    public void setUnblockVisible(boolean visible) {
        if (!visible && items != null) {
            items.remove("unblock");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = findViewById(R.id.ttdp_tv_share_dialog_title);
        title.setText(getContext().getResources().getString(R.string.ttdp_str_draw_more));
    }

    @Override
    protected List<String> getDefaultItems() {
        List<String> pn = new ArrayList<>();
        pn.add("privacy_setting");
        pn.add("report");
        return pn;
    }
}

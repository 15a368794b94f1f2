/*
 * Share dialog variant limited to report, copy_link and privacy_setting, titled with the draw-more
 * string. Items come from the general share config filtered to those three names; when that config
 * is empty, all three are shown in the default order.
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

public class ReportShareDialog extends ShareDialog {

    public ReportShareDialog(@NonNull Context context) {
        super(context);
    }

    public static ShareDialog newInstance(Context context) {
        return new ReportShareDialog(context);
    }

    @Override
    protected List<String> getAvailableItems() {
        List<String> po = new ArrayList<>();
        po.add("report");
        po.add("copy_link");
        po.add("privacy_setting");
        return po;
    }

    @Override
    protected List<String> loadSettingItems() {
        return DPConfig.getInstance().getShareItems();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate because the title view exists only once the base onCreate
        // has set the content layout.
        TextView title = findViewById(R.id.ttdp_tv_share_dialog_title);
        title.setText(getContext().getResources().getString(R.string.ttdp_str_draw_more));
    }

    @Override
    protected List<String> getDefaultItems() {
        List<String> pn = new ArrayList<>();
        pn.add("report");
        pn.add("copy_link");
        pn.add("privacy_setting");
        return pn;
    }
}

// Stand-in for the content SDK's dialog telling how to copy an original link.
package com.bytedance.sdk.dp.proguard.report;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class LinkGuideDialog extends Dialog {
    public LinkGuideDialog(Activity activity, int theme) {
        super(activity, theme);
        TextView text = new TextView(activity);
        text.setText("在原视频页面点击“分享”，选择“复制链接”后粘贴到此处");
        text.setBackgroundColor(0xFFFFFFFF);
        text.setTextColor(0xFF333333);
        setContentView(text);
        setCanceledOnTouchOutside(true);
    }
}

// Stand-in for the content SDK's footer links of the likes page.
package com.bytedance.sdk.dp.proguard.dialog;

import android.view.View;
import android.widget.TextView;

public class FooterActions {
    public interface FooterClickListener {
        void onFooterClick(View view);
    }

    public static void bindDrawEntry(TextView view, final FooterClickListener listener) {
        view.setText("去看看更多视频 >");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFooterClick(v);
            }
        });
    }

    public static void bindInvalidClear(TextView view, int count, final FooterClickListener listener) {
        view.setText(count + "个视频已失效，点击清理");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFooterClick(v);
            }
        });
    }
}

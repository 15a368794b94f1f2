// Stand-in for the content SDK's dislike popup: one "不感兴趣" choice anchored at a view.
package com.bytedance.sdk.dp.host.core.view.dislike;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class DislikeManager {
    private static final DislikeManager INSTANCE = new DislikeManager();

    public static DislikeManager getInstance() {
        return INSTANCE;
    }

    public PopupWindow show(Activity activity, View anchor, final DPDislikeRelativeLayout.Callback callback) {
        TextView choice = new TextView(activity);
        choice.setText("不感兴趣");
        choice.setBackgroundColor(0xFFFFFFFF);
        final PopupWindow window = new PopupWindow(choice, -2, -2, true);
        choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                callback.call();
            }
        });
        window.showAsDropDown(anchor);
        return window;
    }
}

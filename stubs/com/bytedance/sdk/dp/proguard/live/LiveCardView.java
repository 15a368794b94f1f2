// Stand-in for the content SDK's live room card (a plain stand-in: a labelled view that reports a tap).
package com.bytedance.sdk.dp.proguard.live;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class LiveCardView {
    private final TextView view;
    private ViewCallback<Void> callback;

    public LiveCardView(Context context, String source, String content) {
        view = new TextView(context);
        view.setText(content == null ? "直播" : content);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCallback(null);
                }
            }
        });
    }

    public void setViewCallback(ViewCallback<Void> callback) {
        this.callback = callback;
    }

    public View getView() {
        return view;
    }
}

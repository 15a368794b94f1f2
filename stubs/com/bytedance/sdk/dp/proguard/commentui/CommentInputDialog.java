// Stand-in for the content SDK's comment input dialog: a text field and a send button.
package com.bytedance.sdk.dp.proguard.commentui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommentInputDialog extends Dialog {
    private final EditText input;

    public interface OnSubmitListener {
        void onSubmit(String content);
    }

    private CommentInputDialog(Context context, final OnSubmitListener listener, String hint) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(0xFFFFFFFF);
        input = new EditText(context);
        input.setId(android.R.id.edit);
        input.setHint(hint);
        TextView send = new TextView(context);
        send.setId(android.R.id.button1);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!text.isEmpty()) {
                    listener.onSubmit(text);
                    input.setText("");
                }
            }
        });
        layout.addView(input, new LinearLayout.LayoutParams(0, -2, 1));
        layout.addView(send);
        setContentView(layout);
    }

    public static CommentInputDialog create(Context context, OnSubmitListener listener, String hint) {
        return new CommentInputDialog(context, listener, hint);
    }
}

// Stand-in for the content SDK's block/unblock confirmation.
package com.bytedance.sdk.dp.proguard.author;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.proguard.model.Author;

public class AuthorBlockDialog extends Dialog {
    private final TextView message;
    private final TextView confirm;
    private final Author author;

    private AuthorBlockDialog(Context context, Author author, final View.OnClickListener listener) {
        super(context);
        this.author = author;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        message = new TextView(context);
        confirm = new TextView(context);
        confirm.setId(android.R.id.button1);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });
        layout.addView(message);
        layout.addView(confirm);
        setContentView(layout);
    }

    public static AuthorBlockDialog create(Context context, Author author, View.OnClickListener listener) {
        return new AuthorBlockDialog(context, author, listener);
    }

    public void setBlock(boolean block) {
        message.setText((block ? "拉黑 " : "取消拉黑 ") + (author == null ? "" : author.getName()) + "？");
        confirm.setText(block ? "拉黑" : "取消拉黑");
    }
}

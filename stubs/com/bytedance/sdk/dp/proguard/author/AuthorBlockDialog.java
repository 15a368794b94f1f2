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

    private AuthorBlockDialog(Context context, Author author, View.OnClickListener listener) {
        super(context);
        this.author = author;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        message = new TextView(context);
        confirm = new TextView(context);
        confirm.setOnClickListener(listener);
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

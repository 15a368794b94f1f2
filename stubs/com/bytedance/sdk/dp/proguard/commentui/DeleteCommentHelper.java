// Stand-in for the content SDK's delete-comment confirmation.
package com.bytedance.sdk.dp.proguard.commentui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DeleteCommentHelper {
    private final Context context;
    private DeleteCommentListener listener;

    private DeleteCommentHelper(Context context) {
        this.context = context;
    }

    public static DeleteCommentHelper create(Context context) {
        return new DeleteCommentHelper(context);
    }

    public void setListener(DeleteCommentListener listener) {
        this.listener = listener;
    }

    public void show(final String commentId) {
        new AlertDialog.Builder(context).setMessage("删除这条评论？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm(commentId);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                }).show();
    }
}

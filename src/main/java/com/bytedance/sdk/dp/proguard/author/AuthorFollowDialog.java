/*
 * Shows a dialog pinned to the bottom of the screen with an author's name, a "no" view and two
 * cancel views. Callers build it through create, which chains setAuthor and setClickListener. Both
 * must run before the first show, because onCreate calls initViews, which reads the author's name.
 * Tapping the "no" view runs the caller's listener and then dismisses the dialog, while either
 * cancel view only dismisses it.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.model.Author;

public class AuthorFollowDialog extends Dialog {

    private TextView noView;
    private TextView nameView;
    private View cancelView1;
    private View cancelView2;
    private Author author;
    /**
     * Package-private so NoClickListener can read it; if it is null, tapping the "no" view just
     * dismisses the dialog.
     */
    View.OnClickListener clickListener;
    /**
     * A single instance, created with the dialog and holding a reference to it, serves both cancel
     * views.
     */
    private final View.OnClickListener cancelClickListener = new CancelClickListener(this);

    public AuthorFollowDialog(@NonNull Context context) {
        super(context, R.style.ttdp_draw_share_dialog_style);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdp_dlg_author_follow_layout);
        if (getWindow() != null) {
            // Any Throwable is swallowed here, so if the animation cannot be applied the dialog is
            // still built, just without it.
            try {
                getWindow().setWindowAnimations(R.style.ttdp_animation_share_style);
            } catch (Throwable e) {
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // The window exists once super.show() has run, so its layout is set now: full screen
        // width, content height, bottom gravity and no decor padding at the edges.
        Window window = getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(attributes);
            } catch (Throwable e) {
            }
        }
    }

    public static AuthorFollowDialog create(Context context, Author author, View.OnClickListener listener) {
        return new AuthorFollowDialog(context).setAuthor(author).setClickListener(listener);
    }


    public AuthorFollowDialog setAuthor(Author author) {
        this.author = author;
        return this;
    }

    public AuthorFollowDialog setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    private void initViews() {
        cancelView1 = findViewById(R.id.ttdp_author_follow_cancel1);
        cancelView2 = findViewById(R.id.ttdp_author_follow_cancel2);
        cancelView1.setOnClickListener(cancelClickListener);
        cancelView2.setOnClickListener(cancelClickListener);

        noView = findViewById(R.id.ttdp_author_follow_no);
        nameView = findViewById(R.id.ttdp_author_follow_name);
        noView.setOnClickListener(new NoClickListener(this));
        // author must be set before the first show; a null author throws here and onCreate fails.
        nameView.setText(author.getName());
    }


}

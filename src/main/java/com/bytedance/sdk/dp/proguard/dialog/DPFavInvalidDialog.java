/*
 * Modal dialog with a background view, a cancel view and a confirm view. The first two only close
 * it, while confirm first notifies the caller's listener and then closes it. The listener sits in
 * a package-visible field that the confirm handler reads and dismiss clears.
 */
package com.bytedance.sdk.dp.proguard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.dpsdk_live.R;

public class DPFavInvalidDialog extends Dialog {
    private View backgroundView;
    private TextView cancelView;
    private TextView confirmView;

    OnInvalidActionListener callback;

    public DPFavInvalidDialog(@NonNull Context context) {
        super(context, R.style.ttdp_fav_invalid_dialog_style);
    }

    /**
     * Clearing the callback lets go of the caller's listener once the dialog is gone. A later
     * confirm click then finds null and only dismisses.
     */
    public void dismiss() {
        super.dismiss();
        callback = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdp_fav_invalid_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews();
    }

    public static DPFavInvalidDialog showInvalidDialog(Context context, OnInvalidActionListener listener) {
        DPFavInvalidDialog dialog = new DPFavInvalidDialog(context);
        // Assigned before show, so it is already in place when onCreate wires up the confirm view.
        dialog.callback = listener;
        dialog.show();
        return dialog;
    }

    private void initViews() {
        DPFavInvalidDialog$1 listener = new DPFavInvalidDialog$1(this);

        backgroundView = findViewById(R.id.ttdp_fav_invalid_layout_bg);
        cancelView = findViewById(R.id.ttdp_fav_invalid_layout_cancel);
        confirmView = findViewById(R.id.ttdp_fav_invalid_layout_yes);

        // Background and cancel share one listener instance because both only dismiss.
        backgroundView.setOnClickListener(listener);
        cancelView.setOnClickListener(listener);
        confirmView.setOnClickListener(new DPFavInvalidDialog$2(this));
    }

    public interface OnInvalidActionListener {

        void onClick(View v);
    }
}

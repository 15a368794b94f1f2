// Stand-in for the ad/content SDK internal MoreDialog (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kwad.components.ct.detail.photo.actions.ToolbarItem;

import java.util.ArrayList;
import java.util.List;

/** The "more" dialog: a row of the items the params ask for; a tap picks one and closes the dialog. */
public class MoreDialog extends Dialog {
    private final List<ToolbarItem<?>> items = new ArrayList<>();
    private MoreItemPanel.OnItemClickListener itemClickListener;
    private DialogListener dialogListener;
    private ToolbarItem<?> clickedItem;

    public MoreDialog(Context context, MoreDialogParams params) {
        super(context);
        if (params.showShare) {
            items.add(new ShareItem(context, params.adTemplate));
        }
        if (params.showBlacklist) {
            items.add(new BlacklistToolbarItem(context));
        }
        if (params.showReport) {
            items.add(new ReportItem(context));
        }
        setOnShowListener(d -> {
            if (dialogListener != null) {
                dialogListener.onDialogShow();
            }
        });
        setOnDismissListener(d -> {
            if (dialogListener != null) {
                dialogListener.onDialogDismiss(clickedItem);
            }
        });
        setOnCancelListener(d -> {
            if (itemClickListener != null) {
                itemClickListener.onCancel();
            }
        });
    }

    public void setOnItemClickListener(MoreItemPanel.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setDialogListener(DialogListener listener) {
        dialogListener = listener;
    }

    /** The user picked the item. */
    public void clickItem(ToolbarItem<?> item) {
        clickedItem = item;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout row = new LinearLayout(getContext());
        for (ToolbarItem<?> item : items) {
            View view = item.createView();
            view.setOnClickListener(v -> clickItem(item));
            row.addView(view);
        }
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> cancel());
        row.addView(cancel);
        setContentView(row);
    }

    public interface DialogListener {
        void onDialogShow();

        void onDialogDismiss(@Nullable ToolbarItem item);
    }
}

// Part of the ad/content SDK stand-ins (helper shared by the stand-ins in this package).
package com.kwad.components.ct.detail.photo.report;

import android.view.View;
import android.widget.TextView;

import com.kwad.components.ct.detail.photo.actions.ToolbarItem;

/** An item of the "more" dialog shown as its label. */
abstract class LabeledItem implements ToolbarItem<TextView> {
    private final TextView view;

    LabeledItem(TextView view, String label) {
        this.view = view;
        view.setText(label);
        view.setPadding(24, 24, 24, 24);
    }

    @Override
    public TextView createView() {
        return view;
    }

    @Override
    public void onClick(View v) {
    }
}

// Stand-in for the ad/content SDK internal ActivityDialog (not served): only what the com/kwad pieces call.
package com.kwad.components.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/** A dialog over an activity: its layout, whether back closes it, and its view binding. */
public abstract class ActivityDialog extends Dialog {
    public ActivityDialog(Activity activity) {
        super(activity);
    }

    public abstract int getLayoutId();

    public abstract boolean isBackDismissible();

    public abstract void bindViews(View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(view);
        setCancelable(isBackDismissible());
        bindViews(view);
    }
}

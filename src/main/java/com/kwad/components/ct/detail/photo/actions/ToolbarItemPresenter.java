/*
 * Base presenter for bottom-toolbar entries. onCreate finds the toolbar container, builds the
 * entry's view through createView, appends it at wrap-content size and makes the toolbar visible.
 * Subclasses read that view from item or getOrCreateItem after calling super.onCreate.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.view.View;
import android.widget.LinearLayout;

import com.kwad.components.ct.detail.DetailPresenter;
import com.kwad.sdk.R;

public abstract class ToolbarItemPresenter<T extends View> extends DetailPresenter
        implements ToolbarItem<T> {
    protected LinearLayout toolbarContainer;
    protected T item = null;

    @Override
    public void onBind() {
        super.onBind();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        toolbarContainer = (LinearLayout) findViewById(R.id.ksad_photo_detail_bottom_toolbar);
        final T itemView = getOrCreateItem();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Entries appear in the order in which their presenters' onCreate runs.
        toolbarContainer.addView(itemView, params);
        toolbarContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final Object getData() {
        return null;
    }

    protected final T getOrCreateItem() {
        // createView runs only while item is null, so repeated calls return the same view.
        if (item == null) {
            item = createView();
        }
        return item;
    }
}

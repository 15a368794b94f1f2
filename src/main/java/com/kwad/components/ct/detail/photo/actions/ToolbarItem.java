/*
 * Contract for a toolbar entry that builds its own view and handles clicks on it.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.view.View;

public interface ToolbarItem<T extends View> extends View.OnClickListener {

    T createView();

    Object getData();
}

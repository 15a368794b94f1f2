/*
 * Configures the list in one call and returns it for chaining. With nestedScroll false, the list
 * does not pass its scrolling to a nested-scrolling parent.
 */
package com.garrilix.mvvm.ext

import androidx.recyclerview.widget.RecyclerView

/** Sets the layout manager and adapter; [nestedScroll] tells whether the list scrolls in its parent's scroll. */
fun RecyclerView.init(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, nestedScroll: Boolean = true): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    isNestedScrollingEnabled = nestedScroll
    return this
}

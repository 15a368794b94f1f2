/*
 * Consumes long presses on the given item views by returning true. Ids not found under this view
 * are skipped.
 */
package com.garrilix.mvvm.ext

import com.google.android.material.bottomnavigation.BottomNavigationView

/** Long presses on these items do nothing (no tooltip). */
fun BottomNavigationView.interceptLongClick(ids: List<Int>) {
    for (id in ids) {
        findViewById<android.view.View>(id)?.setOnLongClickListener { true }
    }
}

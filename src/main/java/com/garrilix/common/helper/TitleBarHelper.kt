/*
 * One static call wires a screen's Toolbar into its AppCompat activity; Java callers reach it
 * through @JvmStatic.
 */
package com.garrilix.common.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** A screen's toolbar as its action bar, without the default title; its back arrow closes the screen. */
object TitleBarHelper {
    @JvmStatic
    fun applyTitleBar(activity: AppCompatActivity, toolbar: Toolbar) {
        activity.setSupportActionBar(toolbar)
        // Runs after setSupportActionBar, because supportActionBar only reflects the toolbar once
        // it has been installed.
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }
}

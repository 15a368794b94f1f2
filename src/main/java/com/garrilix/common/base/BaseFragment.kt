/*
 * Gives each tab page one visibility hook. onVisible runs from onResume only while the page is not
 * hidden, and from onHiddenChanged only when the page is unhidden while already resumed. So both a
 * tab switch and a return to the activity trigger it, and a hidden resumed page does not.
 */
package com.garrilix.common.base

import androidx.fragment.app.Fragment

/**
 * Base of the pages that build their own view (a bottom tab's page): [onVisible] runs each time
 * the page comes into view, and the page sets its own status bar in [initImmersionBar].
 */
abstract class BaseFragment : Fragment() {

    abstract fun initImmersionBar()

    open fun onVisible() {}

    /** The page can no longer show anything: not added, its view gone or its activity finishing. */
    fun isPageInvalid(): Boolean {
        val host = activity ?: return true
        return !isAdded || isDetached || view == null || host.isFinishing || host.isDestroyed
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) onVisible()
    }
}

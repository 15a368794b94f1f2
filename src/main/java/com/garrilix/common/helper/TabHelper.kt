/*
 * Finds bottom tabs' positions from the start-up config's tab_list, rebuilding the tab list
 * through TabMapper on every call.
 */
package com.garrilix.common.helper

import com.garrilix.splash.R
import unnamed.AppConfig
import unnamed.TabMapper

object TabHelper {
    /** Where the fifth (withdraw) tab stands among the configured bottom tabs, or -1. */
    @JvmStatic
    fun getFifthTabIndex(): Int = indexOf(R.id.navigation_fifth)

    /** Where the home video tab stands: the tab the home page's coin tab returns to. */
    @JvmStatic
    fun getCurrentTab(): Int = indexOf(R.id.navigation_main)

    /**
     * A null tab_list acts as an empty one, so both lookups then return -1.
     */
    private fun indexOf(id: Int) = TabMapper.createTabs(AppConfig.config.tab_list.orEmpty()).indexOfFirst { it.id == id }
}

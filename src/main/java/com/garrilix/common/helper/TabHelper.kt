package com.garrilix.common.helper

import com.garrilix.splash.R
import unnamed.AppConfig
import unnamed.TabMapper

object TabHelper {
    /** Where the fifth (withdraw) tab stands among the configured bottom tabs, or -1. */
    @JvmStatic
    fun getFifthTabIndex(): Int =
        TabMapper.createTabs(AppConfig.config.tab_list.orEmpty()).indexOfFirst { it.id == R.id.navigation_fifth }
}

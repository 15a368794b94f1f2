/*
 * Describes one tab whose id and type are fixed, while content, icon and title are set later.
 */
package com.garrilix.common.bean

import androidx.fragment.app.Fragment

class TabData(
    val id: Int,
    val type: Int
) {
    /**
     * Null until a fragment is assigned.
     */
    var content: Fragment? = null

    var icon: Int = -1

    var title: String = ""
}

/*
 * Holds a list of records, each an id paired with two text values.
 */
package com.garrilix.common.bean.userbean

data class PermissionSettingBean(var rs_text: MutableList<RsText>) {
    data class RsText(var id: Int, var t1: String, var t2: String)
}

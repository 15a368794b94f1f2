/*
 * Builds a second set of bottom-navigation tabs from tab beans, recognizing only ids 7, 31 and 32.
 * createTabs drops every other id and keeps the remaining beans in their input order.
 */
package unnamed

import com.garrilix.common.bean.TabBean
import com.garrilix.common.bean.TabData
import com.garrilix.splash.R
import com.garrilix.ssdb.ui.fragment.ToolDriveAnswerFragment
import com.garrilix.ssdb.ui.fragment.ToolShuaShuaBaoFragment
import com.garrilix.ssdb.ui.fragment.ToolUserFragment

/**
 * 底部栏
 */
object ToolTabMapper {
    private fun createTab(bean: TabBean): TabData? {
        return when (bean.id) {
            // Id 7 also appears in TabMapper with a different fragment, so the chosen mapper
            // decides what the tab shows.
            7 -> TabData(R.id.tool_navigation_four,bean.id).apply {
                this.title = bean.name
                this.content = ToolUserFragment()
                this.icon = R.drawable.bottom_navigation_four_tool
            }
            31 -> TabData(R.id.tool_navigation_main,bean.id).apply {
                this.title = bean.name
                this.content = ToolShuaShuaBaoFragment()
                this.icon = R.drawable.bottom_navigation_main_tool
            }
            32 -> TabData(R.id.tool_navigation_second, bean.id).apply {
                this.title = bean.name
                this.content = ToolDriveAnswerFragment()
                this.icon = R.drawable.bottom_navigation_second_tool
            }
            else -> null
        }
    }

    fun createTabs(tabList: List<TabBean>): MutableList<TabData> {
        // Duplicate ids in the input produce duplicate tabs, each with its own new fragment.
        return tabList.mapNotNull { createTab(it) }.toMutableList()
    }
}

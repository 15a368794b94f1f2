/*
 * Turns tab beans into bottom-navigation tabs, each pairing a menu item id, a title, an icon and a
 * newly created fragment. createTabs keeps the input order and drops any bean whose id has no
 * branch, so the result can be shorter than the list, or empty. Several ids share one branch, and
 * separate branches may reuse the same menu item id.
 */
package unnamed

import com.garrilix.common.bean.TabBean
import com.garrilix.common.bean.TabData
import com.garrilix.splash.R
import com.brivalio.v.show.plays.fragment.RedEnvelopesFragment
import com.brivalio.v.show.ui.fragment.ClockInFragment
import com.brivalio.v.show.ui.fragment.DPDramaVideoFragment2
import com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment
import com.brivalio.v.show.ui.fragment.OneDayWorldFragment
import com.brivalio.v.show.ui.fragment.ToolQuizFragment
import com.brivalio.v.show.ui.fragment.WithdrawDepositFragment

/**
 * 底部栏
 */
object TabMapper {
    /**
     * Each call builds a new fragment, so mapping the same list twice yields separate fragment
     * instances.
     */
    private fun createTab(bean: TabBean): TabData? {
        return when (bean.id) {
            7,36 -> TabData(R.id.navigation_fifth,bean.id).apply {
                // The title is the bean's name as received; everything else is fixed by the id.
                this.title = bean.name
                this.content = WithdrawDepositFragment()
                this.icon = R.drawable.bottom_navigation_fifth
            }
            21,35 -> TabData(R.id.navigation_second,bean.id).apply {
                this.title = bean.name
                this.content = RedEnvelopesFragment()
                this.icon = R.drawable.bottom_navigation_sixth
            }
            // Id 20 and ids 22, 34 and 29 both give ToolQuizFragment under the same menu item id,
            // differing only in icon.
            20 -> TabData(R.id.navigation_chaige,bean.id).apply {
                this.title = bean.name
                this.content = ToolQuizFragment()
                this.icon = R.drawable.bottom_navigation_main
            }
            27 -> TabData(R.id.navigation_fourth,bean.id).apply {
                this.title = bean.name
                this.content = ClockInFragment()
                this.icon = R.drawable.bottom_navigation_fourth
            }
            28,30 -> TabData(R.id.navigation_shuaju,bean.id).apply {
                this.title = bean.name
                this.content = DPDramaVideoFragment2()
                this.icon = R.drawable.bottom_navigation_shuaju
            }
            22,34,29 -> TabData(R.id.navigation_chaige,bean.id).apply {
                this.title = bean.name
                this.content = ToolQuizFragment()
                this.icon = R.drawable.bottom_navigation_second
            }
            3,18 -> TabData(R.id.navigation_main,bean.id).apply {
                this.title = bean.name
                this.content = HomeDrawVideoFragment()
                this.icon = R.drawable.bottom_navigation_main
            }
            220 -> TabData(R.id.navigation_third, bean.id).apply {
                this.title = bean.name
                this.content = OneDayWorldFragment()
                this.icon = R.drawable.bottom_navigation_third
            }
            else -> null
        }
    }

    fun createTabs(tabList: List<TabBean>): MutableList<TabData> {
        // Example: ids [3, 99, 7] give two tabs, HomeDrawVideoFragment then
        // WithdrawDepositFragment, because 99 matches no branch.
        return tabList.mapNotNull { createTab(it) }.toMutableList()
    }
}

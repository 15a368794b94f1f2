/*
 * Bottom sheet with two withdrawal tabs, each a RedPaperDialogFragment page (created with 1 and 2)
 * in a ViewPager2 under MagicIndicator titles, opening on initialPage.
 */
package com.brivalio.v.show.ui.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.common.app.appViewModel
import com.garrilix.mvvm.ext.bindMagicIndicator
import com.garrilix.mvvm.ext.initViewPager
import com.lxj.xpopup.core.BottomPopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.ui.fragment.RedPaperDialogFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import unnamed.Block

class WithDrawDialog(
    context: Context,
    private var initialPage: Int,
    private var callback: Block<Unit>
) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_with_draw

    /**
     * Pages and titles pair by index: 0 is 红包提现 with newInstance(1), 1 is 金元宝提现 with
     * newInstance(2).
     */
    private var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()

    /**
     * The shared showWithdraw flag is set to true when this teardown hook runs; the pager's pages
     * leave the activity's fragment manager with its adapter.
     */
    override fun ຜ() {
        super.ຜ()
        findViewById<ViewPager2>(R.id.vpNews).adapter = null
        appViewModel.showWithdraw.value = true
    }

    override fun onCreate() {
        super.onCreate()
        titles.add("红包提现")
        titles.add("金元宝提现")
        fragments.add(RedPaperDialogFragment.newInstance(1))
        fragments.add(RedPaperDialogFragment.newInstance(2))
        val vpContent = findViewById<ViewPager2>(R.id.vpNews)
        val magicIndicator = findViewById<MagicIndicator>(R.id.magicIndicator)
        //初始化ViewPager
        vpContent.initViewPager(context as FragmentActivity, fragments)
        magicIndicator.bindMagicIndicator(
            vpContent,
            titles,
            true,
            1
        )
        // Jumps without animation; initialPage should be 0 or 1 for the two pages.
        vpContent.setCurrentItem(initialPage, false)
    }

    override fun getMaxHeight(): Int {
        // A fixed height cap that does not depend on screen size.
        return 1600
    }
}

/*
 * Builds a bottom-navigation main screen from the configured tab list. ToolTabMapper turns
 * AppConfig's tab_list into TabData. Tabs that have content become ViewPager pages, and every tab
 * becomes a menu item whose order equals its tab index. A selection maps that order back to a page
 * index and switches the pager without animation. The back key shows an exit confirmation dialog
 * when released. initView fills tabs, so selections only resolve after it has run.
 */
package com.garrilix.splash.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.common.bean.TabData
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.interceptLongClick
import com.garrilix.splash.databinding.ActivityToolMainBinding
import com.garrilix.splash.ext.setupViewPager
import com.garrilix.splash.viewmodel.MainViewModel
import com.brivalio.v.show.ui.dialog.ExitToRetainDialog
import unnamed.AppConfig
import unnamed.ToolTabMapper
import unnamed.DensityUtil

@Suppress("NAME_SHADOWING")
@Route(
    path = "/library_mvvm/ToolMainActivity"
)
class ToolMainActivity : BaseDbActivity<MainViewModel, ActivityToolMainBinding>(), NavigationBarView.OnItemSelectedListener {
    /**
     * Page index from the last selection, or -1 when the chosen tab has no content.
     */
    private var selectedIndex = 0
    private var tabs: List<TabData> = emptyList()


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVm(mViewModel)
        DensityUtil.setCustomDensity(this)
        // A null tint list keeps each icon's own drawable colors instead of tinting them.
        mDatabind.bottomNav.itemIconTintList = null


        // A null tab_list gives no tabs, so neither the pager nor the menu is set up.
        tabs = ToolTabMapper.createTabs(AppConfig.config.tab_list?: emptyList())
        // 初始化底部导航
        if (tabs.isNotEmpty()) {
            // 初始化 ViewPager
            mDatabind.viewPager.setupViewPager(this, tabs.mapNotNull { it.content })
            // 动态添加菜单项
            mDatabind.bottomNav.apply {
                itemIconTintList = null
                tabs.forEachIndexed { index, tab ->
                    val item = menu.add(0, tab.id, index, tab.title)

                    // 动态设置图标
                    if (tab.icon != -1) {
                        item.icon = context.getDrawable(tab.icon)
                    }
                }
                setOnItemSelectedListener(this@ToolMainActivity)
                interceptLongClick(tabs.map { it.id })
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //如果按下的是回退键
            if (event.action == KeyEvent.ACTION_UP) { // 如果按下BACK键弹出提示

                // Returning true consumes the key; the activity only finishes through the dialog's
                // callback.
                ExitToRetainDialog(this, "确定退出当前APP吗？",{ finish()}).show()
                return true}
        }
        return super.onKeyUp(keyCode, event)
    }

    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The menu order was set to the tab index when the item was added; the page index counts
        // only the earlier tabs that have content.
        selectedIndex = if (tabs.getOrNull(item.order)?.content != null) tabs.take(item.order).count { it.content != null } else -1
        val count = mDatabind.viewPager.adapter?.itemCount ?: 0
        // Example: with tabs [A with content, B without, C with], choosing C (order 2) gives page
        // 1. Choosing B gives -1, so false is returned and the item is not shown as selected.
        if (selectedIndex in 0 until count) {
            mDatabind.viewPager.setCurrentItem(selectedIndex, false) // 关闭平滑滚动
            return true
        }
        return false
    }
}

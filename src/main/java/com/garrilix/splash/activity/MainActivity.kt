/*
 * Runs the home screen: a ViewPager of tab pages kept in step with a bottom navigation bar, both
 * built from the tab list in AppConfig.config or, after recreation, from the JSON saved in the
 * instance state. Selection moves both ways: tapping a nav item moves the pager through
 * onNavigationItemSelected, and appViewModel.switchTabEvent moves the pager and the nav item
 * together. It also polls for the task badge count, checks for a newer app version and handles
 * EventBus events for exit, the exit reward, the new-user reward and the privacy identifier,
 * registering in initView and unregistering in onDestroy. The back key chooses between an exit
 * reward dialog, a sign-reminder dialog and a two-press exit, and the calendar permission result
 * decides whether the app then exits.
 */
package com.garrilix.splash.activity

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.GsonBuilder
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.TabBean
import com.garrilix.common.bean.TabData
import com.garrilix.common.event.ExitAppEvent
import com.garrilix.common.event.ExitAppRedEvent
import com.garrilix.common.event.NewerRedEvent
import com.garrilix.common.event.UpdateSecretEvent
import com.garrilix.common.helper.TabHelper
import com.garrilix.common.manager.SoundManager
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.interceptLongClick
import com.garrilix.splash.R
import com.garrilix.splash.databinding.ActivityMainBinding
import com.garrilix.splash.dialog.NewUserRedPacketDialog
import com.garrilix.splash.ext.setupViewPager
import com.garrilix.splash.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.brivalio.v.show.plays.dialog.ShowGoldDialogFragment
import com.brivalio.v.show.ui.dialog.ExitRedDialogFragment
import com.brivalio.v.show.ui.dialog.SignRemindDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdCallback
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.CalendarReminderHelper
import unnamed.CalendarUtils
import unnamed.DataCleaner
import unnamed.DelayTask
import unnamed.DensityUtil
import unnamed.GoldCallback
import unnamed.GoldRequest
import unnamed.Logger
import unnamed.PrivacyStat
import unnamed.SpHelper
import unnamed.TabMapper
import unnamed.ThreadUtils
import unnamed.ToastUtil
import unnamed.UpdateHelper
import unnamed.ClickGuard
import unnamed.dpToPx
import com.garrilix.common.app.AppConstants
import com.garrilix.common.app.AppExitHelper

/**
 * 首页
 */
@Route(path = "/library_mvvm/MainActivity")
class MainActivity : BaseDbActivity<MainViewModel, ActivityMainBinding>(),
    NavigationBarView.OnItemSelectedListener, AdCallback {

    /**
     * Built lazily from the simple class name and used both as the log tag and as the fragment tag
     * for all three dialog fragments.
     */
    private val tag by lazy { MainActivity::class.java.simpleName }

    /**
     * Created in initView; until then it is null, so onUpdateSecretEvent does nothing through the
     * safe call.
     */
    private var appConfigHelper: AppConfig? = null

    /** 记录最后一次点击返回的时间戳 */
    private var lastBackPressTime = 0L

    /** 首页底部 金币弹窗 */
    private var goldDialog: ShowGoldDialogFragment? = null

    /** 退出红包 */
    private var exitRedDialog: ExitRedDialogFragment? = null
    /**
     * Created on the first exit-reward request and reused afterwards, so one callback object
     * serves every later request.
     */
    private var goldLoader: GoldRequest? = null

    /** 签到提醒弹窗 */
    private var signRemindDialog: SignRemindDialogFragment? = null


    /** 记录当前选中的首页底部导航栏下标 */
    private var selectedTabIndex: Int = 0

    /**
     * The badge TextView last made visible by showTabBadge, hidden at the start of the next call
     * before the new count is applied.
     */
    private var badgeView: TextView? = null

    /** 首页底部导航栏是否有「红包」tab */
    private var showRedEnvelopeTab = true

    /** 底部导航栏tab实体列表 */
    private var tabs = listOf<TabData>()


    /**
     * Reads back the keys written by onSaveInstanceState; on a first launch the bundle is null and
     * the defaults stay: red tab shown and index 0.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val params: Bundle? = savedInstanceState
        if (params != null) {
            // 设置首页底部导航栏是否有「红包」tab
            setRedEnvelopeTabShown(params.getBoolean("is_show_red_envelope_entry", true))
            // 获取当前选中的首页底部导航tab下标
            selectedTabIndex = params.getInt("tab_checked_position_for_flow", 0)
        }

        // EventBus rejects a second registration of the same subscriber, so registration happens
        // only when it is not already present.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        appConfigHelper = AppConfig(this)

        mDatabind.setVm(mViewModel)

        // Uses the config tab list when it has entries, otherwise the list saved before
        // recreation.
        val tabList = restoreTabList(savedInstanceState)

        // 初始化底部tab实体列表
        tabs = TabMapper.createTabs(tabList.orEmpty())
        // With no tabs, the pager and nav bar stay empty and no selection listener is set, so nav
        // taps are never handled.
        if (tabs.isNotEmpty()) {
            // Tabs without content are dropped, so a tab's pager position equals its menu order
            // only while every tab has content.
            mDatabind.viewPager.setupViewPager(this, tabs.map { it.content }.filterNotNull())
            with(mDatabind.bottomNavigationView) {
                // A null tint list leaves each drawable in its own colours instead of tinting it
                // with the selection colour.
                itemIconTintList = null

                tabs.forEachIndexed { index, tabData ->
                    val tab = menu.add(0, tabData.id, index, tabData.title)
                    // An icon value of -1 marks a tab without an icon, which is then shown with
                    // its title only.
                    if (tabData.icon != -1) { // 设置tab图标
                        tab.icon = context.getDrawable(tabData.icon)
                    }
                }

                setBackgroundColor(Color.parseColor("#ffffff"))
                //  设置底部导航栏按钮切换的监听
                setOnItemSelectedListener(this@MainActivity)

                val menuIds = tabs.map { it.id }
                // Passes every tab id to the long-click interception extension.
                interceptLongClick(menuIds)
            }

        }


        DensityUtil.init(this)
        // Clears the same preference key that onResume reads, so a new activity does not jump to
        // the home tab until something sets it again.
        SpHelper.putBoolean("\u53bb\u5237\u89c6\u9891\u8d5a\u6536\u76ca", false)

    }

    /**
     * 配置中没有tab列表时，从保存的状态中恢复
     */
    private fun restoreTabList(bundle: Bundle?): List<TabBean>? {
        // The config list has priority; the bundle is read only when the activity is being
        // recreated and the config list is null or empty.
        val config = AppConfig.config

        val tabList = config.tab_list

        return if (bundle != null && tabList.isNullOrEmpty()) {
            val bundleTabList = bundle.getString("bottom_tab_list_info", "")
            val gson = GsonBuilder().create()
            // Gson needs a full generic Type for List<TabBean>, which MainActivityClosure2
            // supplies; a plain class would lose the element type.
            val st = MainActivityClosure2().type
            val bottomTabList = gson.fromJson<List<TabBean>>(bundleTabList, st)
            bottomTabList
        } else {
            tabList
        }
    }


    /**
     * Registers LiveData observers so that view-model events drive the pager, nav bar, badge and
     * update dialog.
     */
    override fun createObserver() {
        // 监听页面跳转请求
        appViewModel.switchTabEvent.observeInActivity(this) { index ->
            mDatabind.viewPager.setCurrentItem(index, false)
            // Indexes 0 to 2 map to fixed menu ids; any higher index selects the fifth tab only
            // when it matches TabHelper's index. For example, index 3 with a fifth-tab index of 4
            // moves the pager but leaves the nav bar unchanged. Setting selectedItemId also runs
            // onNavigationItemSelected, which sets the pager again.
            when (index) {
                0 -> {
                    mDatabind.bottomNavigationView.selectedItemId = R.id.navigation_main
                }

                1 -> {
                    mDatabind.bottomNavigationView.selectedItemId = R.id.navigation_shuaju
                }

                2 -> {
                    mDatabind.bottomNavigationView.selectedItemId = R.id.navigation_chaige
                }

                else -> {
                    val fifthIndex = TabHelper.getFifthTabIndex()
                    if (index == fifthIndex) {
                        mDatabind.bottomNavigationView.selectedItemId = R.id.navigation_fifth
                    }
                }
            }
        }
        // Reward state 0 (clock-in's 赚收益, the reward popups' 看视频赚更多) leads to the home videos
        appViewModel.rewardState.observeInActivity(this) { if (it == 0) appViewModel.switchTabEvent.value = 0 }

        // 监听任务红点更新
        appViewModel.taskRedPointNum.observeInActivity(this) { num ->
            if (!isActivityGone()) {
                // Looks for the first tab of type 220; without one, the count is ignored.
                var index = -1
                for ((pos, tabData) in tabs.withIndex()) {
                    if (tabData.type == 220) { // 找到了
                        index = pos
                        break
                    }
                }
                if (index != -1) {
                    // The position in tabs is also the child index in the nav menu view, because
                    // the menu items were added in that order.
                    showTabBadge(index, num)
                }
            }
        }

        // 监听应用版本号更新响应结果
        mViewModel.getUpdateInfo().observe(this) {
            // Any difference counts, not only a higher server version: server 12 against local 12
            // shows nothing, while 11 against 12 shows the update dialog.
            if (it != null && it.version != AppUtils.getVersionCode()) { // 版本号不一致才去更新内容
                if (!this.isActivityGone()) {
                    UpdateHelper().showUpdate(this, it)
                }
            }
        }
    }


    /**
     * 请求接口数据
     */
    override fun initData() {
        // The version code is sent as a string; the result arrives through the getUpdateInfo
        // observer.
        val versionCode = AppUtils.getVersionCode().toString()
        mViewModel.requestNewVersion(versionCode)
        // Started here and not in onResume, so one loop runs for the whole life of the activity.
        startTaskRedPointPolling()
    }

    /**
     * 启动任务红点轮询请求
     */
    private fun startTaskRedPointPolling() {
        // The loop polls every 15 s for up to 250000 rounds, which is about 3750000 s or roughly
        // 43 days, and stops with the activity.
        lifecycleScope.launch {
            // The first request is made only after the first 15 s delay, not right at startup.
            for (i in 0 until 250000) {
                delay(15000L)
                mViewModel.requestGetTaskRedPointNum()
            }
        }
    }

    /**
     * 为显示红点小数字的item添加角标
     * @param index 角标在底部的下标
     * @param badgeNum 角标显示的数字
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "RestrictedApi")
    private fun showTabBadge(index: Int, badgeNum: Int) {
        // A failed cast or an out-of-range index is caught and printed, so a missing tab or a
        // changed nav view layout leaves the badge unchanged.
        try {
            // 先把红点数字隐藏
            badgeView?.visibility = View.GONE
            // 获取底部tab menu的容器实体
            val tabMenuView =
                mDatabind.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
            // 获取menu的某一个tab
            val itemView = tabMenuView.getChildAt(index) as BottomNavigationItemView
            // 已添加过角标时直接复用
            val tvBadge = itemView.findViewById<TextView>(R.id.tv_badge) ?: run {
                // Inflated against the menu view only to get layout params (not attached), then
                // added to the tab's item view, so the next call finds it by id and reuses it.
                val badge = LayoutInflater.from(this).inflate(R.layout.layout_badge_view, tabMenuView, false)
                // 按屏幕密度计算角标的边距
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Margins are given in dp and converted to pixels, so the badge sits in the same
                // place at any screen density.
                layoutParams.bottomMargin = dpToPx(this, 32f)
                layoutParams.leftMargin = dpToPx(this, 8f)
                // 将写好的角标的layout view添加到ItemView中
                itemView.addView(badge, layoutParams)
                // 获取角标中的控件
                badge.findViewById<TextView>(R.id.tv_badge)
            }
            // 将角标的数字显示出来
            tvBadge.text = badgeNum.toString()
            // A count of zero or less hides the badge; only a visible badge is remembered for
            // hiding on the next call.
            if (badgeNum <= 0) {
                tvBadge.visibility = View.GONE
            } else {
                tvBadge.visibility = View.VISIBLE
                badgeView = tvBadge
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Resets the global flag on each resume and, when the stored preference is true, returns to
     * the home tab with a white bar.
     */
    @SuppressLint("ResourceType")
    override fun onResume() {
        super.onResume()
        AppConstants.instance.setGlobalFlag(false)
        val sign = "\u53bb\u5237\u89c6\u9891\u8d5a\u6536\u76ca"
        val boolean = SpHelper.getBoolean(sign, false)
        // The preference is not cleared here, so every resume switches back to home while it stays
        // true.
        if (boolean == true) {

            // 跳转首页
            val indexToSwitch = getTabIndex(R.id.navigation_main)
            // getTabIndex returns -1 when no tab has the home id; coerceAtLeast turns that into
            // position 0.
            mDatabind.viewPager.setCurrentItem(indexToSwitch.coerceAtLeast(0), false)
            mDatabind.bottomNavigationView.selectedItemId = R.id.navigation_main
            val colorToSet = "#ffffff"
            mDatabind.bottomNavigationView.setBackgroundColor(Color.parseColor(colorToSet))
        }

    }

    /**
     * 获取底部tab item在与tabs中的下标
     * @param id 底部tab item的id
     */
    private fun getTabIndex(@IdRes id: Int): Int {
        // Linear search that returns the first tab with the id, or -1 when there is none.
        tabs.forEachIndexed { index, tabData ->
            if (tabData.id == id) {
                return index
            }
        }
        return -1
    }

    /**
     * Moves the pager to the tapped tab's position; returning false keeps the nav bar from marking
     * the item as selected.
     */
    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // 获取当前被选中的底部tab的下标
        selectedTabIndex = item.order

        // 获取viewpager2 适配器中item的数量
        val total = mDatabind.viewPager.adapter?.itemCount ?: 0
        // Rejects positions the adapter lacks: with 4 menu items but 3 pages, order 3 returns
        // false and the pager stays put.
        if (selectedTabIndex in 0 until total) {
            AppConstants.instance.setGlobalFlag(false) // 重置全局标识符
            mDatabind.viewPager.setCurrentItem(selectedTabIndex, false)

            if (item.itemId == R.id.navigation_main || item.itemId == R.id.navigation_shuaju) {
                val colorToSet = "#ffffff"
                mDatabind.bottomNavigationView.setBackgroundColor(Color.parseColor(colorToSet))

            } else {
                val colorToSet = "#ffffff"
                mDatabind.bottomNavigationView.setBackgroundColor(Color.parseColor(colorToSet))
            }

            if (item.itemId == R.id.navigation_fifth) {

                // Set to 1 on every selection of the fifth tab, so observers are told about each
                // repeat tap as well.
                appViewModel.fifthTabSelectEvent.value = 1
            }
            return true
        } else {
            return false
        }
    }


    override fun loadAdTarget(tag: Int, response: String?) {
    }

    override fun onAction(action: String?) {
    }


    /**
     * Runs on the main thread; events that come after finishing, or null events, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitAppEvent(event: ExitAppEvent?) {
        if (isFinishing || isDestroyed || event == null) {
            return
        }
        // A non-exit event opens the sign reminder after 300 ms; an exit event closes the app
        // through AppExitHelper.
        if (!event.isExit()) {
            ThreadUtils.postDelayed(object : DelayTask() {
                override fun run() {
                    showSignRemindDialog()
                }
            }, 300)

        } else {
            AppExitHelper.getInstance().exit()
            Logger.d(tag, "ExitAppEvent")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitAppRedEvent(event: ExitAppRedEvent?) {
        // Any non-null event starts a request; the event's content is not read.
        event?.let {

            loadExitRedGold()
        }
    }

    /**
     * Each call sends a new request through the shared loader, so two quick events give two
     * requests and possibly two dialog attempts.
     */
    private fun loadExitRedGold() {
        if (goldLoader == null) {
            goldLoader = GoldRequest(object : GoldCallback<GoldBean?>() {


                override fun onSuccess(data: GoldBean?, code: Int) {
                    val identifier = PrivacyStat.getCurrentDate()
                    // 记录当前日期
                    SpHelper.putString("KEY_EXIT_RED", identifier)
                    // A null result or gold value counts as 0, and toInt truncates: 12.7 becomes
                    // 12.
                    val mGold = data?.gold ?: (0f)
                    showGoldDialog(mGold.toInt())
                }
                override fun onFailure(errMsg: String, code: Int) {
                    ToastUtil.show(errMsg)


                }
            })
        }
        // Sends the user id, an empty second argument and the "exit" source.
        goldLoader?.request(DataCleaner.getInstance().getUid(), "", "exit")

    }


    /**
     * Handles back on key release and always consumes it, so the default back handling never
     * finishes the activity here.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // The exit reward is offered when date type 4 does not apply and its switch is on;
            // next comes the sign reminder unless it has been turned off; only then the two-press
            // exit.
            if (!PrivacyStat.checkDateType(4) && AppConfig.config.isXjhb_switch) {
                showExitRedDialog()
            } else if (!SpHelper.getBoolean(
                    "KEY_NO_SHOW_REMIND_DIALOG", false
                )
            ) {
                showSignRemindDialog()
            } else {
                val currentTime = System.currentTimeMillis()
                // Example: a press at 10000 ms shows the toast and is recorded; a press at 11500
                // ms (1500 ms later) exits; a press at 12500 ms would show the toast again and
                // record a new time.
                if (currentTime - lastBackPressTime > 2000) {
                    ToastUtil.show(getString(R.string.main_finish))
                    lastBackPressTime = currentTime
                } else {
                    AppExitHelper.getInstance().exit()
                }
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * 显示退出红包弹窗
     */
    private fun showExitRedDialog() {
        if (!ClickGuard.isFastClick()) {
            // Keeps one fragment and shows it again only when it is not already showing, so
            // repeated back presses don't stack dialogs.
            var showExitRedDialog = exitRedDialog
            if (showExitRedDialog == null) {
                showExitRedDialog = ExitRedDialogFragment.newInstance()
                exitRedDialog = showExitRedDialog
                showExitRedDialog?.show(this.supportFragmentManager, tag)
            } else if (!showExitRedDialog.isDialogShown()) {
                exitRedDialog?.show(this.supportFragmentManager, tag)
            }
            // The callback is set on every call, shown or not, and ignores rewardType.
            exitRedDialog?.setResultCallback { rewardType: Int ->
                if (!SpHelper.getBoolean(
                        "\u6dfb\u52a0\u63d0\u9192", false
                    ) && AppConfig.config.isRili_switch
                ) {
                    // Asks for calendar permission once, guarded by a preference flag and the
                    // calendar switch; request code 39321 is matched in
                    // onRequestPermissionsResult, and any other result finishes the activity.
                    CalendarReminderHelper().requestPermission(39321, this, true)
                    SpHelper.putBoolean("\u6dfb\u52a0\u63d0\u9192", true)
                } else {
                    finish()
                }

            }
        }
    }

    /**
     * 显示签到提醒弹窗
     */
    private fun showSignRemindDialog() {

        // Same reuse pattern as the exit dialog: one fragment, shown again only when hidden, and
        // only past the fast-click guard.
        if (!ClickGuard.isFastClick()) {
            var dialog = signRemindDialog
            if (dialog == null) {
                dialog = SignRemindDialogFragment.newInstance()
                signRemindDialog = dialog
                dialog?.show(this.supportFragmentManager, tag)
            } else if (!dialog.isDialogShown()) {
                signRemindDialog?.show(this.supportFragmentManager, tag)
            }
        }
    }

    /**
     * 显示金币弹窗
     * @param gold 金币数量
     */
    private fun showGoldDialog(gold: Int) {
        // Needed because the gold callback can arrive after the activity has gone.
        if (isActivityGone()) {
            return
        }

        if (!ClickGuard.isFastClick()) {
            val dialog = goldDialog

            if (dialog == null) {

                // When newInstance returns null, goldDialog stays null and nothing is shown.
                goldDialog = ShowGoldDialogFragment.newInstance()?.apply {
                    setGoldData(gold.toString(), 0, true, "首页界面弹窗")
                    show(this@MainActivity.supportFragmentManager, this@MainActivity.tag)

                }

            } else if (!dialog.isDialogShown()) {
                // A reused dialog gets the new gold amount before it is shown again.
                goldDialog?.apply {
                    setGoldData(gold.toString(), 0, true, "首页界面弹窗")
                    show(this@MainActivity.supportFragmentManager, this@MainActivity.tag)
                }
            }
            goldDialog?.setResultCallback {
            }

        }
    }

    /**
     * 显示新用户专享红包弹窗
     */
    private fun showNewUserRedPacketDialog() {
        // Shown only for a non-null user marked new while KEY_NEW_USER_RED is false; this method
        // does not set that key. Otherwise home action 4 is sent to the view model.
        if (AppConfig.config.userData != null && AppConfig.config.userData.isNew != 0 && !SpHelper.getBoolean(
                "KEY_NEW_USER_RED", false
            )
        ) {
            SoundManager.playAnswerRed()
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .maxWidth(DensityUtil.getScreenHeight(this))
                .asCustom(NewUserRedPacketDialog(this, AppConfig.config.userData)).show()
            // Logs a show event through the analytics helper, using AppConstants.instance as the
            // context.
            Analytics.getInstance().onEvent(AppConstants.instance, "xrhb_show")
        } else {
            appViewModel.homeActionEvent.value = 4
        }
    }

    /**
     * 监听通知展示新人专享红包弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyShowNewerRedEvent(event: NewerRedEvent?) {
        // Shows the dialog only for a non-null event with isShow true while the activity is alive.
        if (!isFinishing && !isDestroyed) {
            if (event != null && event.isShow() == true) {
                showNewUserRedPacketDialog()

            }
        }
    }

    /**
     * 监听更新本地隐私页标识符响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSecretEvent(event: UpdateSecretEvent?) {
        // Skipped once the activity is gone.
        if (!isActivityGone()) {
            appConfigHelper?.updateSecret()
        }
    }


    /**
     * Pairs with the registration in initView so that EventBus does not keep holding the destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun layoutId() = R.layout.activity_main

    /**
     * 记录参数状态 ，防止闪退导致参数消失
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 是否显示红包tab
        outState.putBoolean(
            "is_show_red_envelope_entry", isRedEnvelopeTabShown()
        )
        // 要跳转的index
        outState.putInt(
            "tab_checked_position_for_flow", if (selectedTabIndex == -1) {
                // -1 is saved as 0 so that the restored index is never negative.
                0
            } else {
                selectedTabIndex
            }
        )
        val gson = GsonBuilder().create()
        // Saves the config tab list, not tabs; on restore, this JSON is used only when the config
        // list is empty.
        val tabList = AppConfig.config.tab_list
        val json = gson.toJson(tabList)

        // Gson writes a null list as the text "null", which parses back to null on restore.
        if (json != null) {
            // 底部tab列表信息
            outState.putString("bottom_tab_list_info", json)
        }
        // Called after the custom keys are written.
        super.onSaveInstanceState(outState)
    }

    /**
     * 设置首页底部导航栏是否有「红包」tab
     */
    private fun setRedEnvelopeTabShown(shown: Boolean) {
        // Writes only on a change; the field starts true, so restoring true writes nothing while
        // restoring false sets is_show_qhb_tab to 0.
        if (showRedEnvelopeTab != shown) {
            AppConfig.config.is_show_qhb_tab = if (shown) 1 else 0
            showRedEnvelopeTab = shown
        }
    }

    /**
     * 判断首页是否展示了「红包」tab
     */
    private fun isRedEnvelopeTabShown(): Boolean = AppConfig.config.is_show_qhb_tab == 1

    @SuppressLint("CheckResult")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 39321) {
            // When granted, checks the calendar on an IO thread: if it is still unavailable,
            // permission is requested again and true keeps the app open; if it is available, false
            // exits the app. A denial clears the reminder flag and exits at once.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限请求成功
                Observable.create<Boolean> {
                    val isGranted = !CalendarUtils.isCalendarUnavailable(this)
                    if (!isGranted) {
                        CalendarReminderHelper().requestPermission(39321, this, true)
                        it.onNext(true)
                    } else {
                        it.onNext(false)
                    }
                }.subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe {
                    if (!it) {
                        AppExitHelper.getInstance().exit()
                    }
                }
            } else {
                SpHelper.putBoolean("\u6dfb\u52a0\u63d0\u9192", false)
                AppExitHelper.getInstance().exit()
            }
        }
    }

}

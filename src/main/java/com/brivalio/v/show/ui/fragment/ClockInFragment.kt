/*
 * Drives a daily clock-in screen: a four-column grid of days, streak and progress text, and one
 * action button whose label and action follow `clockInStatus` (0, 1 or 2). `onResume` and
 * pull-to-refresh call `requestClockInList`, and the `clockInResult` observer then fills the
 * adapter and the view-model text and stores `nowId` and `guiZeUrl`, which later taps need. A
 * button or current-day tap either shows a reward ad, requests the reward for `nowId`, or sets the
 * app-wide `rewardState`. The `EventBus` subscription runs from `initView` to `onDestroy` and
 * turns a matching `RewardEvent` into a delayed list reload. A calendar-reminder switch is
 * persisted in `SpHelper` and backed by a permission request.
 */
package com.brivalio.v.show.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.BottomAdPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppConstants
import com.garrilix.common.app.appViewModel
import com.garrilix.common.event.RewardEvent
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.lxj.xpopup.XPopup
import com.brivalio.v.show.R
import com.brivalio.v.show.adapter.ClockInAdapter
import com.brivalio.v.show.databinding.FragmentClockInBinding
import com.brivalio.v.show.ui.dialog.ClockInRewardDialog
import com.brivalio.v.show.ui.dialog.ClockInTipsDialog
import com.brivalio.v.show.viewmodel.ClockInViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DelayTask
import unnamed.PermissionHelper
import unnamed.CalendarReminderHelper
import unnamed.CalendarUtils
import unnamed.PrivacyStat
import unnamed.RewardAdCallback
import unnamed.RewardAdRequest
import unnamed.SpHelper
import unnamed.ThreadUtils
import unnamed.ToastUtil

class ClockInFragment : BaseDbFragment<ClockInViewModel, FragmentClockInBinding>() {

    /**
     * Time of the last accepted `toggleReminderSwitch` call; any call within `delayMillis` (4000
     * ms) of it is not accepted.
     */
    private var lastClickTime = 0L
    private var delayMillis = 4000L
    private val clockInAdapter by lazy { ClockInAdapter() }
    /**
     * -1 until a list arrives; while it stays -1, both reward paths skip `requestClockInReward`.
     */
    private var nowId = -1
    /**
     * Stays empty until a list arrives, and `showGuiZeDialog` does nothing while it is empty.
     */
    private var guiZeUrl = ""

    override fun layoutId() = R.layout.fragment_clock_in

    override fun initData() {
        requestBottomAd()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.setViewModel(mViewModel)

        // `EventBus` throws if the same subscriber registers twice, so the check keeps a repeated
        // `initView` from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // The stored state is restored before the listener is attached, so restoring it neither
        // rewrites the preference nor starts a permission request.
        mDatabind.switchTxl.isChecked = SpHelper.getBoolean("添加提醒", false)
        mDatabind.switchTxl.setOnCheckedChangeListener { _, isChecked ->
            SpHelper.putBoolean("添加提醒", isChecked)
            // 39321 is the request code handled in onRequestPermissionsResult
            CalendarReminderHelper().requestPermissionFromFragment(39321, this, isChecked)
        }
        mDatabind.refreshLayout.setOnRefreshListener { mViewModel.requestClockInList() }
        initRecyclerView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()

        mViewModel.clockInResult.observe(viewLifecycleOwner) {
            if (isPageDestroyed()) return@observe
            mDatabind.refreshLayout.finishRefresh()
            // A list with fewer than two entries leaves the previous adapter contents in place.
            if (it.dakaList.size >= 2) {
                clockInAdapter.setList(it.dakaList)
                // The last entry is switched to item type 1 and spans 2 of the grid's 4 columns;
                // the other entries keep whatever `spanSize` they carry.
                clockInAdapter.data[clockInAdapter.data.size - 1].itemType = 1
                clockInAdapter.data[clockInAdapter.data.size - 1].spanSize = 2
                clockInAdapter.notifyDataSetChanged()
                // The lookup reads `spanSize` from the adapter data at each position, so it
                // follows any later `setList`.
                clockInAdapter.setGridSpanSizeLookup { _, _, position -> getItemSpanSize(position) }
            }
            mViewModel.clockInDate.value = "已经连续打卡 ${it.lXDaka} 天"
            mViewModel.rewardText.value = "今日已有 ${it.successNum} 人打卡成功"
            mViewModel.rewardTitle.value = "${it.jindu.start}/${it.jindu.end}"
            // Integer percentage that truncates, e.g. start 3 and end 7 give 300 / 7 = 42.
            mViewModel.clockInCount.value = (it.jindu.start * 100 / it.jindu.end)
            nowId = it.isNowId
            guiZeUrl = it.guiZeUrl
        }

        mViewModel.rewardResult.observe(viewLifecycleOwner) {
            if (isPageDestroyed()) return@observe
            // The list is reloaded so the grid reflects the claimed reward.
            mViewModel.requestClockInList()
            activity?.let { activity ->
                XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .shadowBgColor(Color.parseColor("#dd000000"))
                    .isDestroyOnDismiss(true)
                    .asCustom(ClockInRewardDialog(activity, it.gold.toString())).show()
            }
            // Status 2 gives the button its third label, and the next tap then sets `rewardState`.
            mViewModel.clockInStatus.value = 2
        }

        // Only 0, 1 and 2 are mapped; any other value leaves the label and background unchanged.
        mViewModel.clockInStatus.observe(viewLifecycleOwner) {
            val clockInButton = mDatabind.signButton
            when (it) {
                0 -> {
                    mViewModel.clockInButtonText.value = "去打卡"
                    clockInButton.setBackgroundResource(R.drawable.shape_go_clock_in)
                }

                1 -> {
                    mViewModel.clockInButtonText.value = "领取奖励"
                    clockInButton.setBackgroundResource(R.drawable.shape_get_clock_in)
                }

                2 -> {
                    mViewModel.clockInButtonText.value = "赚收益"
                    clockInButton.setBackgroundResource(R.drawable.shape_go_clock_in)
                }
            }
        }

    }

    @SuppressLint("CheckResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 39321) {
            if (isPageDestroyed()) return
            // Only the first result is checked; an empty array counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Calendar availability is checked on the io scheduler, and only when it is
                // available is the helper run again with enabled set to true.
                Observable.create<Boolean> {
                    if (!CalendarUtils.isCalendarUnavailable(requireContext())) {
                        CalendarReminderHelper().requestPermissionFromFragment(39321, this, true)
                        it.onNext(true)
                    } else {
                        it.onNext(false)
                    }
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { }

            } else {
                // A denied or cancelled request shows the permission hint instead.
                PermissionHelper.showPermissionHint(activity)
            }
        }
    }

    inner class ProxyClick {

        /**
         * Needs a live activity and page plus a non-empty rule URL from the last list result.
         */
        fun showGuiZeDialog() {
            val activity = activity ?: return
            if (isPageDestroyed() || TextUtils.isEmpty(guiZeUrl)) return
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(ClockInTipsDialog(activity, guiZeUrl)).show()
        }

        /**
         * An accepted call makes the switch unclickable, shows a toast and re-enables it after
         * 4000 ms on the main dispatcher; a call inside the window only makes it clickable again.
         */
        fun toggleReminderSwitch() {
            val currentTime = System.currentTimeMillis()
            // Lock the switch and unlock it again after 4 s
            if (currentTime - lastClickTime > delayMillis) {
                mDatabind.switchTxl.isClickable = false
                ToastUtil.show("正在修改日历提醒，请稍后")
                lastClickTime = currentTime
                if (!mDatabind.switchTxl.isClickable) {
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(4000L)
                        mDatabind.switchTxl.isClickable = true
                    }
                }
            } else {
                mDatabind.switchTxl.isClickable = true
            }

        }

        /**
         * The action depends on the current status; a null or unmapped status does nothing.
         */
        fun onRewardButtonClick() {
            when (mViewModel.clockInStatus.value) {
                0 -> {
                    // Status 0 shows a reward ad whose type 19000 and task 1048 are the same
                    // values `onDpRewardEvent` matches to trigger the reload.
                    val bestInterFullRewardAdPresenter =
                        BestInterFullRewardAdPresenter.getInstance(requireActivity())
                    val requestBuilder = RewardAdRequest(requireActivity(), 19000)
                    requestBuilder.setTaskInfo(1048, "", "")
                    bestInterFullRewardAdPresenter.showAd(
                        requireActivity(),
                        requestBuilder,
                        RewardAdCallback(requestBuilder)
                    )
                }

                1 -> {
                    if (nowId != -1) {
                        mViewModel.requestClockInReward(nowId.toString())
                    }
                }

                2 -> {
                    // Status 2 (赚收益) sets the app-wide reward state to 0: MainActivity shows the
                    // home videos.
                    appViewModel.rewardState.value = 0
                }
            }
        }
    }

    private fun requestBottomAd() {
        // VIP users get no bottom ad; otherwise the ad is loaded and shown inside `contentFrame`,
        // with `context` cast to `Activity`.
        if (AppConstants.state.isVip()) return
        val instance = BottomAdPresenter.create(context as Activity)
        instance.load(false, "去打卡", "")
        instance.show(context as Activity, mDatabind.contentFrame)
    }

    /**
     * Used by the grid span lookup; the position must be within the adapter data.
     */
    private fun getItemSpanSize(position: Int): Int {
        return clockInAdapter.data[position].spanSize
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        mDatabind.recyclerView.init(GridLayoutManager(context, 4), clockInAdapter, false)
        // Taps on the current-day item follow the button's status; other items show a message
        // chosen by their own status.
        clockInAdapter.setOnItemClickListener { _, _, position ->
            if (clockInAdapter.data[position].isNow) {
                when (mViewModel.clockInStatus.value) {
                    0 -> ToastUtil.show("任务未完成，继续加油哦")
                    1 -> {
                        if (nowId != -1) {
                            mViewModel.requestClockInReward(nowId.toString())
                        }
                    }

                    2 -> ToastUtil.show("奖励已领取")
                }

            } else {
                // Status 1 and any unlisted value show nothing for a non-current item.
                when (clockInAdapter.data[position].status) {
                    0 -> ToastUtil.show("打卡天数不足，继续加油哦")
                    3 -> ToastUtil.show("奖励已过期，请及时领取")
                    2 -> ToastUtil.show("奖励已领取")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, so returning from an ad or dialog refreshes the grid.
        mViewModel.requestClockInList()
        // The interstitial appears when the `PrivacyStat` date check fails or no date has been
        // stored yet; the current date is stored afterwards, so the key is no longer empty.
        if (!PrivacyStat.checkDateType(15) || TextUtils.isEmpty(
                SpHelper.getString(
                    "KEY_ENTER_DK",
                    ""
                )
            )
        ) {
            showInterstitialAd(1011)
            SpHelper.putString("KEY_ENTER_DK", PrivacyStat.getCurrentDate())
        }
    }

    /**
     * Uses `mActivity` from the base fragment rather than `requireActivity`.
     */
    private fun showInterstitialAd(type: Int) {
        val instance = InterFullSinglePresenter.getInstance(mActivity)
        instance.showAd(type, null, mActivity)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registration in `initView`; the guard keeps unregistering from running
        // when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * `MAIN_ORDERED` queues delivery on the main thread, so the handler runs after the current
     * main-thread work finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onDpRewardEvent(event: RewardEvent) {
        if (isPageDestroyed()) return
        if (mViewModel == null) return
        if (event.type == 19000 && event.subType == 1048) {
            // The reload waits 1000 ms, and `run` checks the page again because the fragment may
            // be destroyed during the wait.
            ThreadUtils.postDelayed(object : DelayTask() {
                override fun run() {
                    if (isPageDestroyed()) return
                    mViewModel?.requestClockInList()
                }
            }, 1000L)

        }

    }

}

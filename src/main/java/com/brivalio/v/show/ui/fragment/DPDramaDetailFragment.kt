/*
 * Embeds the SDK's drama-detail player as a child fragment and decides which episodes may play,
 * using the episode numbers in the HomePageBean that the view model loads. initView reads the
 * drama from the arguments and creates the player once the SDK is ready, either at once or after a
 * DPInitEvent arrives through EventBus. initData requests the detail, and createObserver passes
 * each result to bindHomeBean. The listener's isNeedBlock and showAdIfNeeded lock episodes and
 * open the unlock dialog. Unlocks and circle rewards update the bean's episode set, tell the SDK,
 * play the coin animation and fetch the detail again. The flags isLocked, isVideoPaused,
 * pendingUnlock, pendingEpisode and needUnlockCheck carry state between these callbacks.
 */
package com.brivalio.v.show.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.garrilix.common.app.AppConstants
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.HomePageBean
import unnamed.ToastUtil
import com.garrilix.common.helper.UserHelper
import com.garrilix.common.manager.SoundManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.core.BasePopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.AddMoneyAnimBinding
import com.brivalio.v.show.databinding.FragmentDramaDetailBinding
import com.brivalio.v.show.plays.dialog.DPDramaSelectedDialog
import com.brivalio.v.show.ui.dialog.DramaCircleRedDialog
import com.brivalio.v.show.ui.dialog.DramaUnlockDialog
import com.brivalio.reward.show.ui.view.DpRewardDramaView
import com.brivalio.v.show.viewmodel.DPDramaDetailViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.TierCalculator
import unnamed.DPInitEvent
import unnamed.DelayTask
import unnamed.DimenUtil
import unnamed.DpRewardCallback
import unnamed.Logger
import unnamed.FlyAnimUtils
import unnamed.ThreadUtils
import unnamed.throttleClick

class DPDramaDetailFragment : BaseDbFragment<DPDramaDetailViewModel,FragmentDramaDetailBinding>() {

    /**
     * Bound to the layout through setPresenter in initData, so its methods run as click handlers
     * on the bottom bar.
     */
    inner class DramaDetailProxyClick {
        private var dialog: DPDramaSelectedDialog? = null

        fun showSelectDialog() {
            val d = DPDramaSelectedDialog()
            dialog = d

            // An empty DPDrama stands in when no drama came in the arguments, so the dialog always
            // gets a non-null object.
            val dramaData = drama ?: DPDrama()
            val jiShu = homeBean?.getJi_shu() ?: emptySet()

            d.setDramaData(dramaData, jiShu, currentEpisode)
            d.setOnEpisodeSelectedListener(object : DPDramaSelectedDialog.OnEpisodeSelectedListener {
                override fun onEpisodeSelected(episode: Int) {
                    dialog?.dismissAllowingStateLoss()
                    // The chosen episode is stored before the widget jumps, so the next
                    // isNeedBlock checks this number rather than the index the SDK passes, and
                    // then resets it to -1.
                    pendingEpisode = episode
                    dramaWidget?.setCurrentDramaIndex(episode)
                }
            })
            // A dialog created just above is not yet added, so the normal show path runs; the
            // other branch adds it through a transaction that commits immediately.
            if (dialog?.isAdded == false) {
                dialog?.show(childFragmentManager, "DPDramaSelectedDialog")
            } else {
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(dialog!!, "DPDramaSelectedDialog")
                transaction.commitNowAllowingStateLoss()
            }
        }

        /**
         * Reopens the unlock dialog only while the current episode is locked; otherwise it does
         * nothing.
         */
        fun checkPendingUnlock() {
            if (isLocked) {
                showUnlockDialog()
            }
        }
    }

    private var drama: DPDrama? = null
    private var dramaWidget: IDPWidget? = null
    // 红包View
    private var rewardView: DpRewardDramaView? = null
    // 缩放动画
    private var scaleAnimation: ScaleAnimation? = null
    // 是否已经初始化的标记
    private var dramaInitialized = false

    /**
     * Set by isNeedBlock and by the deferred check in bindHomeBean, and cleared by a successful
     * unlock; the play, pause, continue and seek callbacks read it.
     */
    private var isLocked = false
    /**
     * Read by updateRewardView, which starts the reward view's status only while the video is not
     * paused.
     */
    private var isVideoPaused = false
    /**
     * Set when a circle reward becomes ready while the unlock popup is open; the unlock success
     * callback consumes it and then opens the red-packet dialog.
     */
    private var pendingUnlock = false
    private var homeBean: HomePageBean? = null
    /**
     * Kept from showAdIfNeeded so that a later unlock, or the deferred check in bindHomeBean, can
     * call onDramaRewardArrived and let the SDK play the blocked episode.
     */
    private var dramaCallback: IDPDramaListener.Callback? = null
    /**
     * Compared directly with the numbers in the bean's Ji_shu set, where free episodes are added
     * as 1..freeNum.
     */
    private var currentEpisode = 1
    /**
     * -1 means no override; initView sets it to drama.current so the first block check targets the
     * episode being resumed.
     */
    private var pendingEpisode = -1
    private var unlockPopup: BasePopupView? = null
    /**
     * Set when the SDK asks about blocking before the bean has loaded; bindHomeBean then makes the
     * decision.
     */
    private var needUnlockCheck = false


    private val listener = object : IDPDramaListener() {
        // With no bean, this blocks and defers the decision. Example: pendingEpisode -1, index 4,
        // Ji_shu {1,2,3} gives blocked true, the overlay is shown and the reward status becomes 0.
        // pendingEpisode is reset only on the path where a bean exists.
        override fun isNeedBlock(drama: DPDrama?, index: Int, map: Map<String, Any?>?): Boolean {
            val actualIndex = if (pendingEpisode != -1) pendingEpisode else index
            currentEpisode = actualIndex
            if (homeBean == null) {
                needUnlockCheck = true
                return true
            }
            val jiShu = homeBean?.getJi_shu() ?: emptySet()
            val blocked = !jiShu.contains(actualIndex)
            isLocked = blocked
            if (blocked) {
                mDatabind.imageView.visible()
                isVideoPaused = true
                rewardView?.setDpStatus(0)
            }
            pendingEpisode = -1
            return blocked
        }

        override fun showAdIfNeeded(drama: DPDrama?, callback: IDPDramaListener.Callback?, map: Map<String, Any?>?) {
            // The callback is saved even when the bean is missing, so bindHomeBean can release the
            // episode later.
            dramaCallback = callback
            if (homeBean == null) return
            showUnlockDialog()
        }
        override fun onDPPageChange(index: Int, map: Map<String, Any?>?) {
            super.onDPPageChange(index, map)
            logDebug("onDPPageChange:" + map.toString())
            // The map values overwrite the passed drama's fields, so the saved record and the
            // title follow the page the user swiped to.
            drama?.let {
                it.id(map?.get("drama_id") as Long)
                it.title(map?.get("title") as String)
                it.coverImage(map?.get("cover_image") as String)
                it.status(map?.get("status") as Int)
                it.current(map?.get("index") as Int)
            }
            mViewModel.saveOrUpdateOneDrama(drama)

            updateTitleInfo()
        }

        override fun onDPRequestFail(code: Int, msg: String?, map: Map<String, Any>?) {
            super.onDPRequestFail(code, msg, map)
            logDebug("onDPRequestFail:" + map.toString())
        }

        override fun onDPRequestStart(map: Map<String, Any>?) {
            super.onDPRequestStart(map)
            logDebug("onDPRequestStart:" + map.toString())
        }

        override fun onDPRequestSuccess(data: List<Map<String, Any>?>?) {
            super.onDPRequestSuccess(data)
            // The overlay image is shown on every successful load; the play callback hides it
            // again when the episode is unlocked.
            mDatabind.imageView.visible()
            data?.forEach {
                Log.d(TAG, "onDPRequestSuccess:" + it)
            }
        }

        override fun onDPClose() {
            super.onDPClose()
            logDebug("onDPClose")
        }

        override fun onDPSeekTo(index: Int, duration: Long) {
            super.onDPSeekTo(index, duration)
            // Seeking inside a locked episode opens the unlock dialog again.
            if (isLocked) showUnlockDialog()
            logDebug("onDPSeekTo:")
        }

        override fun onDPVideoCompletion(map: Map<String, Any>?) {
            super.onDPVideoCompletion(map)
            logDebug("onDPVideoCompletion:" + map.toString())
        }

        override fun onDPVideoContinue(map: Map<String, Any>?) {
            super.onDPVideoContinue(map)
            isVideoPaused = false
            rewardView?.setDpStatus(1)
            // The reward status is set to 1 before the lock check, so it resumes even when the
            // overlay stays up for a locked episode.
            if (isLocked) {
                mDatabind.imageView.visible()
            } else {
                mDatabind.imageView.gone()
                logDebug("onDPVideoContinue:" + map.toString())
            }
        }

        override fun onDPVideoOver(map: Map<String, Any>?) {
            super.onDPVideoOver(map)
            logDebug("onDPVideoOver:" + map.toString())
        }

        override fun onDPVideoPause(map: Map<String, Any>?) {
            super.onDPVideoPause(map)
            if (isLocked) {
                mDatabind.imageView.visible()
            }
            isVideoPaused = true
            rewardView?.setDpStatus(0)
            logDebug("onDPVideoPause:" + map.toString())
        }

        override fun onDPVideoPlay(map: Map<String, Any>?) {
            super.onDPVideoPlay(map)
            // For a locked episode this returns early, leaving isVideoPaused and the reward status
            // as the block or pause set them.
            if (isLocked) {
                mDatabind.imageView.visible()
                return
            } else {
                mDatabind.imageView.gone()
                isVideoPaused = false
                rewardView?.setDpStatus(1)
                logDebug("onDPVideoPlay:" + map.toString())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitleInfo() {
        val bind = mDatabind.detailBottom
        val d = drama
        bind.dramaNameText.text = d?.title ?: ""
        d?.scriptName = ""
        bind.dramaInfoText.text =
            "第${d?.current ?: 0}集" +
                    " | 共${d?.total ?: 0}集 " +
                    (if (d != null && d?.status == 0) "已完结" else "未完结")
    }

    @SuppressLint("SetTextI18n")
    private fun showUnlockDialog() {
        Analytics.getInstance().onEvent(AppConstants.instance, "shuajuunlockpopup_show")
        val jiShu = homeBean?.getJi_shu() ?: mutableSetOf()
        val lockNum = homeBean?.getLock_num() ?: 0
        val lockNumStr = homeBean?.getLock_num_str() ?: ""
        val lingQuRed = homeBean?.getLing_qu_red() ?: ""

        unlockPopup = DramaUnlockDialog.show(
            mActivity, drama, jiShu, lockNum, lockNumStr, lingQuRed
        ) { red ->
            isLocked = false
            val newJiShu = red.jiShu
            // The new episodes are added to the bean's own set, so later isNeedBlock calls see
            // them without another request.
            homeBean?.getJi_shu()?.addAll(newJiShu ?: emptySet())
            dramaCallback?.onDramaRewardArrived()
            ToastUtil.show("成功解锁" + homeBean?.getLock_num() + "集剧情!")
            // 更新金币游币数据以及播放弹窗动画
            mDatabind.addMoneyAnim.apply {
                addMoneyRedText.text = "+${red.gold}"
                addMoneyYbText.text = "+${red.yb}"
                showAddMoneyAnim(red.gold)
            }
            // 如果解锁后有红包到达，触发红包弹窗
            if (pendingUnlock) {
                pendingUnlock = false
                showDramaRedDialog()
            }
        }
    }

    private fun bindHomeBean(bean: HomePageBean) {
        // Results that arrive after the page is gone are dropped before any view is touched.
        if (isPageDestroyed()) return
        homeBean = bean
        val include = mDatabind.topGoldYb
        include.tvGold.text = "${bean.getGold()}${bean.getGold_dan_wei() ?: "元"}"
        // The value is cut to an integer, so 12.7 shows as 12 followed by the unit, which defaults
        // to "个".
        include.tvYb.text =
            "${bean.getYbgold().toInt()}${bean.getYbgold_dan_wei() ?: "个"}"

        // Elvis binds tighter than >=, so the check is Zqj_time >= 0 and (Zqj_num or 0) >= 0;
        // otherwise the reward view is destroyed.
        if (bean.getZqj_time() >= 0 && homeBean?.getZqj_num() ?: 0 >= 0) {
            updateRewardView()
        } else {
            rewardView?.onDestroy()
        }

        // Episodes 1..freeNum are added to every newly fetched bean; for example, freeNum 3 adds
        // 1, 2 and 3 if they are absent.
        val freeNum = bean.getDuanju_mianfei_num()
        if (freeNum > 0) {
            for (i in 1..freeNum) {
                homeBean?.getJi_shu()?.takeIf { it.contains(i) == false }?.add(i)
            }
        }

        // Makes the decision isNeedBlock deferred while the bean was missing, using the episode it
        // recorded. Unlocked releases the SDK callback and closes any popup, and locked opens the
        // unlock dialog.
        if (needUnlockCheck) {
            needUnlockCheck = false
            pendingEpisode = -1
            val jiShu = homeBean?.getJi_shu() ?: emptySet()
            val blocked = !jiShu.contains(currentEpisode)
            isLocked = blocked
            if (!blocked) {
                dramaCallback?.onDramaRewardArrived()
                unlockPopup?.dismiss()
            } else {
                showUnlockDialog()
            }
        }
    }

    // 初始化 DP的view
    @SuppressLint("SetTextI18n")
    private fun initDramaWidget() {
        updateTitleInfo()
        val params = DPWidgetDramaDetailParams.obtain()
            .drama(drama)
            .bottomOffset(42)
            .scriptTipsTopMargin(5)
            .hideClose(true) {
                onDramaCloseClick(it)
            }
            .listener(listener)
            .adListener(null)

        // createDramaDetail may return null, and then no player is attached; the return inside
        // also exits the whole function when the fragment is not added.
        dramaWidget = DPSdk.factory()?.createDramaDetail(params)
        dramaWidget?.also {
            if (isAdded == false) return
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_container, it.fragment)
            // Committing now attaches the SDK fragment synchronously, so the lookups just below
            // can find its title and close views and hide them.
            transaction.commitNowAllowingStateLoss()
            view?.apply {
                findViewById<TextView?>(R.id.ttdp_drama_detail_title)?.gone()
                findViewById<ImageView?>(R.id.ttdp_drama_detail_close)?.gone()
            }
        }
    }

    private fun onDramaCloseClick(view: View) {

    }

    // SDK初始化和初始化成功回调都会调用
    private fun loadDramaWidgetOnce() {
        // Both the direct path in initView and the init event can arrive here, and the flag keeps
        // the widget from being created twice.
        if (dramaInitialized) return
        initDramaWidget()
        dramaInitialized = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置状态栏高度
        setupStatusBar()
        // 读取传入的Drama数据
        drama = arguments?.getSerializable("key_drama") as? DPDrama
        // A drama without a current value leaves pendingEpisode at -1, so the SDK's own index is
        // used.
        pendingEpisode = drama?.current ?: -1
        // SDK已初始化则直接加载
        if (DPSdk.isInitSuccess()) {
            loadDramaWidgetOnce()
        } else if (!EventBus.getDefault().isRegistered(this)) {
            // 否则等待SDK初始化事件
            EventBus.getDefault().register(this)
        }
        // 初始化事件
        initEvent()
    }

    /**
     * SDK初始化成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDPInitEvent(e: DPInitEvent) {
        // A failed init is ignored, so the player is never created on that path.
        if (e.isSuccess) {
            loadDramaWidgetOnce()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The SDK widget and the reward view are released here rather than in onDestroyView.
        dramaWidget?.destroy()
        rewardView?.onDestroy()
        EventBus.getDefault().also {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        logDebug("onPause")
        Analytics.getInstance().onPageEnd(null, "jujibofang_view")
        // The SDK fragment is paused by hand; onResume resumes it the same way, and the page
        // analytics calls pair up across the two.
        dramaWidget?.fragment?.onPause()
        rewardView?.hideView()
    }

    override fun onResume() {
        super.onResume()
        logDebug("onResume")
        Analytics.getInstance().onPageStart(null, "jujibofang_view")
        dramaWidget?.fragment?.onResume()
        rewardView?.updateActivity(mActivity)
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Runs for every fetch, including each requestDetail after a reward animation, so
        // bindHomeBean runs again with fresh totals.
        mViewModel.dramaDetail.observe(this){
            bindHomeBean(it)
        }
    }

    override fun initData() {
        mDatabind.run {
            setPresenter(DramaDetailProxyClick())
            setViewModel(mViewModel)
        }
        requestDetail()
    }
    private fun requestDetail(){
        // A missing drama sends the id "0".
        mViewModel.requestDramaDetail((drama?.id ?: 0L).toString())
    }
    /**
     * 更新红包控件显示
     */
    private fun updateRewardView() {
        if (homeBean == null) return
        // Created at most once and reused; onRewardReady defers to pendingUnlock while the unlock
        // popup is visible.
        if (rewardView == null) {
            rewardView = DpRewardDramaView(mActivity, object : DpRewardCallback {
                override fun onRewardReady() {
                    val popup = unlockPopup
                    if (popup != null && popup.isShow()) {
                        pendingUnlock = true
                        return
                    }
                    showDramaRedDialog()
                }

                override fun onCircleAdvanced() {
                    // An intermediate lap ends: the view is reset for the next lap, which starts now or
                    // when the video plays again, as the home feed's circle does.
                    rewardView?.setDpStatus(4)
                    updateRewardView()
                }
            })
        }
        // At status -1 the view is given the bean again and started with status 1 only while
        // playing; statuses 3 and 4 restart while playing, and other statuses are left alone.
        if (rewardView?.getDpStatus() == -1) {
            rewardView?.initData(homeBean)
            if (!isVideoPaused) rewardView?.setDpStatus(1)
        } else if (!isVideoPaused) {
            when (rewardView?.getDpStatus()) {
                3, 4 -> {
                    rewardView?.setDpStatus(1)
                }
            }
        }
    }
    /**
     * 播放缩放动画
     */
    private fun playScaleAnimation(view: View?) {
        if (isPageDestroyed() || view == null) return
        // One instance is shared by both top icons: it scales from 1 to 1.1 around the centre for
        // 200 ms with no repeat.
        if (scaleAnimation == null) {
            scaleAnimation = ScaleAnimation(
                1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        }
        scaleAnimation?.repeatCount = 0
        scaleAnimation?.duration = 200
        view.startAnimation(scaleAnimation)
    }

    /**
     * 设置顶部栏点击事件
     */
    private fun initEvent() {
        mDatabind.topGoldYb.run {
            // Both withdraw buttons finish the activity and then post the current user and a tab
            // index, 0 for gold and 1 for yb, to the app-wide view model.
            ivBack.throttleClick { // 退出页面
                mActivity.finish()
            }
            stvGoWithdraw.throttleClick {
                mActivity.finish()
                appViewModel.withdrawUserEvent.setValue(UserHelper.getUser())
                appViewModel.withdrawTabEvent.setValue(0)
            }
            stvYbGoWithdraw.throttleClick {
                mActivity.finish()
                appViewModel.withdrawUserEvent.setValue(UserHelper.getUser())
                appViewModel.withdrawTabEvent.setValue(1)
            }
        }
    }

    /**
     * 设置状态栏高度
     */
    private fun setupStatusBar() {
        val activity = activity
        DimenUtil.transparentStatusBar(activity)
        // The spacer takes the status bar height, so content starts below the transparent bar.
        mDatabind.flStatusBar.layoutParams.height = DimenUtil.getStatusBarHeight(activity)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility changes are passed on to the child SDK fragment, which does not get them from
        // this fragment by itself.
        dramaWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dramaWidget?.fragment?.onHiddenChanged(hidden)
    }

    @SuppressLint("SetTextI18n")
    private fun showDramaRedDialog() {
        Analytics.getInstance().onEvent(AppConstants.instance, "shuajuzqhb_show")
        // The video is paused while the dialog is up, and the close callback resumes it. The
        // reward callback sets status -1, so the next updateRewardView gives the view the
        // refreshed bean.
        dramaWidget?.fragment?.onPause()
        SoundManager.playAnswerRed()
        DramaCircleRedDialog.show(mActivity, { gold, yb ->
            rewardView?.setDpStatus(-1)
            // 更新金币游币数据以及播放弹窗动画
            mDatabind.addMoneyAnim.apply {
                addMoneyRedText.text = "+$gold"
                addMoneyYbText.text = "+$yb"
                showAddMoneyAnim(gold)
            }
        }, {
            dramaWidget?.fragment?.onResume()
        })
    }

    /**
     * 播放获得金币动画
     */
    private fun showAddMoneyAnim(money: String?) {
        // Each extra fly starts 200 ms after the one before. For a tier count of 3 the flies start
        // at 0, 200 and 400 ms, delay ends at 600, another task runs at 900 ms and the refresh
        // runs at 1600 ms.
        var delay = 0
        mDatabind.addMoneyAnim.apply {
            animRedLay.visible()
            animYbLay.visible()

            addAnimLay.visible()
            addAnimContentLay.visible()
            //播放气泡布局
            val count = TierCalculator.INSTANCE.tierForAmount(money?.toDoubleOrNull()?.toInt() ?: 0)
            for (i in 0 until count) {
                addAnimLay.postDelayed({
                    playMoneyFly(this, 1f)
                }, delay.toLong())
                delay += 200
            }
        }

        val animDuration = 1f * 1000
        ThreadUtils.postDelayed(DPDramaDetailFragmentClosure3(), (animDuration * 0.9).toLong())
        // 延时刷新数值（等待气泡动画播放完毕）
        ThreadUtils.postDelayed(object : DelayTask() {
            override fun run() {
                // This runs after the page may already be gone, so it checks again before touching
                // the binding.
                if (isPageDestroyed()) return

                //隐藏加钱动画布局
                mDatabind.addMoneyAnim.addAnimContentLay.gone()
                requestDetail()
                //刷新顶部红包、游币状态
                playScaleAnimation(mDatabind.topGoldYb.goldIcon)
                playScaleAnimation(mDatabind.topGoldYb.ybIcon)
            }
        }, (delay + animDuration).toLong())
    }

    /**
     * 执行红包、游币跳转到金币区域动画
     */
    private fun playMoneyFly(bind: AddMoneyAnimBinding, ratioY: Float) {
        // Two flights start together, red icon to gold text and yb icon to yb text, moving across
        // the addAnimLay overlay.
        FlyAnimUtils.fly(
            bind.redIcon, mDatabind.topGoldYb.tvGold,
            mActivity, bind.addAnimLay, ratioY, null
        )
        FlyAnimUtils.fly(
            bind.ybIcon, mDatabind.topGoldYb.tvYb,
            mActivity, bind.addAnimLay, ratioY, null
        )
    }

    companion object {
        private val TAG = DPDramaDetailFragment::class.java.simpleName
        fun logDebug(s: String?) {
            // toString makes a null message log as "null".
            Logger.d(TAG, s.toString())
        }
    }
}

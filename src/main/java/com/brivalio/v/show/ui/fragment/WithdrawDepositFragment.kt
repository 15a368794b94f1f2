/*
 * Runs the cash-out screen. It shows a red-packet or gold-ingot balance, switches between the two
 * modes, and opens the withdrawal, reward, red-packet and payment-result popups. Values from
 * WithdrawDepositViewModel and the shared appViewModel reach observers registered in
 * createObserver, and those observers write view-model LiveData that the layout binds to through
 * ProxyClick and setViewModel in initView. Reward ads are requested with task type 16000, and
 * their completions come back as RewardEvent over EventBus, where onDpRewardEvent sends them by ad
 * position to a refresh or an ecpm update. onResume schedules a delayed balance reload and may
 * show an interstitial gated by a stored date.
 */
package com.brivalio.v.show.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppConstants
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.HomeCircleRedBean
import com.garrilix.common.bean.NewGetRedPaperModel
import com.garrilix.common.event.AdPosition
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.model.videoshow.RedPaperModel
import com.garrilix.common.network.HttpRequester
import com.garrilix.common.webview.WebActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentWithdrawDepositBinding
import com.brivalio.v.show.plays.dialog.GetRedPaperResultDialog
import com.brivalio.v.show.ui.dialog.MakePaymentDialog
import com.brivalio.v.show.ui.dialog.TixianRewardDialogFragment
import com.brivalio.v.show.ui.dialog.WithDrawDialog
import com.brivalio.v.show.viewmodel.WithdrawDepositViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.DataCleaner
import unnamed.DelayTask
import unnamed.DimenUtil
import unnamed.ImageLoader
import unnamed.PrivacyStat
import unnamed.RewardAdCallback
import unnamed.RewardAdRequest
import unnamed.RewardStatsManager
import unnamed.SpHelper
import unnamed.ThreadUtils

class WithdrawDepositFragment : BaseDbFragment<WithdrawDepositViewModel, FragmentWithdrawDepositBinding>(){



    /**
     * Created lazily by registerHelperCallback, so it stays null until that method runs.
     */
    private var requestHelper: HttpRequester? = null
    /**
     * Kept after its first creation so that repeated circleRedBean values reuse one dialog
     * instance and its callback.
     */
    private var rewardDialog: TixianRewardDialogFragment? = null
    /**
     * Set by ProxyClick.showWithdrawDialog so the dismissPopup observer can close the withdrawal
     * popup. It is null before the first popup opens.
     */
    internal var popupView: BasePopupView? = null
    /**
     * Reads the refresh layout through the binding, so it is only meaningful while the view
     * exists.
     */
    internal val isRefreshing get() = mDatabind.refreshLayout.isRefreshing


    /**
     * 展示广告
     */
    internal fun showRewardAd(type:Int) {
        if (isPageDestroyed()) return
        val ecpmPresenter = BestInterFullRewardAdPresenter.getInstance(mActivity)
        // The task type 16000 matches the filter in onDpRewardEvent, so completions of ads
        // requested here are the ones handled there. Callers pass AdPosition.TYPE_REFRESH or
        // TYPE_ECPM as type, the same constants that handler branches on.
        RewardAdRequest(mActivity, 16000)
            .apply {
                setTaskInfo(type, "", "")
            }
            .let {
                // RewardAdCallback wraps the same request object that is passed as the second
                // argument.
                ecpmPresenter.showAd(
                    mActivity,
                    it,
                    RewardAdCallback(it)
                )
            }

    }


/**
     * 更新红包和元宝数据显示
     */
    private fun updateRewardBalance(result: RedPaperModel.Result) {
        // A null or false mode takes the gold-ingot branch. Only the list for the current mode is
        // checked, and when it is empty the method returns, leaving the previous balance text,
        // rate and rule URL on screen.
        if (mViewModel.isRedPaperMode.value == true) {
            if (result.lList.userGoldList.isEmpty()==true) return
            mViewModel.goldToYuan.value = result.goldToYuan
            // For example, userGoldNum 1500 gives "≈1500个".
            mViewModel.balanceText.value = "≈" + result.userGoldNum + "个"
            mViewModel.goldRuleUrl.value = result.glGuiZeUrl
        } else {
            if (result.lList.userYbList.isEmpty()==true) return
            mViewModel.goldToYuan.value = result.userYbNum
            mViewModel.balanceText.value = "≈" + result.ybToYuan + "元"
            mViewModel.ybRuleUrl.value = result.ybGuiZeUrl
        }

    }

/**
     * 延迟刷新
     */
    private fun delayRefresh(delay:Long = 2000L){
        // Tied to lifecycleScope, so a pending reload is cancelled if the fragment is destroyed
        // during the delay. Each call launches its own coroutine, so a resume followed by
        // refreshTrigger queues two reloads.
        lifecycleScope.launch {
            kotlinx.coroutines.delay(delay)
            mViewModel.loadBalance()
        }

    }




/**
     * 展示元宝奖励弹窗
     */
    private fun showRewardDialog(bean: HomeCircleRedBean) {
        // The callback is attached only when the dialog is created. Later calls just show the
        // existing dialog with the new bean.
        if (rewardDialog == null) {
            rewardDialog = TixianRewardDialogFragment()
            rewardDialog?.setCallback { type ->
                if (1 != type)return@setCallback
                // Only callback type 1 gets here. The stats refresh runs 300 ms later through
                // ThreadUtils.
                ThreadUtils.postDelayed(object : DelayTask() {
                    override fun run() {
                        RewardStatsManager.getInstance().refresh()
                    }
                }, 300L)
            }
        }
        rewardDialog?.showWithReward(childFragmentManager, "提现界面领元宝弹窗", bean)
    }




/**
     * 展示插屏广告
     */
    private fun showInterstitialAd(keyPosition:Int) {
        // onResume, the only caller in this class, passes 1012 as keyPosition.
        InterFullSinglePresenter
            .getInstance(mActivity)
            .showAd(keyPosition, null, mActivity)
    }


/**
     * 显示红包到账弹窗
     */
    private fun showRedPaperResultDialog(result: NewGetRedPaperModel.Result) {
        val popBuilder = XPopup.Builder(mActivity)
            .shadowBgColor(Color.parseColor("#CC000000"))
        val dialog = GetRedPaperResultDialog(
            mActivity,
            result
        ) {
            // The lambda given to the result dialog requests a TYPE_REFRESH reward ad. Its
            // completion later leads to mViewModel.refreshAfterAd through onDpRewardEvent.
            showRewardAd(AdPosition.TYPE_REFRESH)
        }
        popBuilder.asCustom(dialog)
        dialog.show()
    }


/**
     * 注册网络请求回调
     */
    internal fun registerHelperCallback() {
        // Reuses one HttpRequester, and each call installs a new callback object on it.
        if (requestHelper ==null){
            requestHelper = HttpRequester()
        }
        requestHelper?.setResultCallback(object : HttpRequester.ResultCallback<Any?> {
            override fun onError(
                isSuccess: Boolean,
                code: Int,
                errMsg: String
            ) {
            }

            override fun onSuccess(
                data: Any?,
                code: Int,
                msg: String
            ) {
            }
        })
    }




    override fun createObserver() {

        // A null status or any value other than 1 requests a TYPE_ECPM ad. Only 1 requests
        // TYPE_REFRESH.
        appViewModel.rewardAdStatus.observeInFragment(this) { status ->
            if (status == null || status != 1) {
                showRewardAd(AdPosition.TYPE_ECPM)
            }else{
                showRewardAd(AdPosition.TYPE_REFRESH)
            }
        }

        // Each new circleRedBean value shows the shared reward dialog again with that bean.
        mViewModel.circleRedBean.observe(viewLifecycleOwner){
            showRewardDialog(it)
        }

        mViewModel.redPaperResult.observe(viewLifecycleOwner){
            //红包弹窗显示
            showRedPaperResultDialog(it)
        }



        //事件关闭当前弹窗
        appViewModel.dismissPopup.observeInFragment(this) {
            // Does nothing while no withdrawal popup has been opened, thanks to the safe call.
            popupView?.dismiss()
        }

//视图切换监听
        mViewModel.isRedPaperMode.observe(viewLifecycleOwner) {
            //有数据再更新
            appViewModel.redPaperLoaded.value?.let {
                // On a mode switch the balance is rebuilt from the last loaded result. Until
                // redPaperLoaded has a value, only the title and background change.
                updateRewardBalance(it)
            }
            //ui更新
            if (it) {
                // True selects the red-packet title and card image. False selects the gold-ingot
                // ones.
                mViewModel.titleText.value = "红包余额(元)"
                ImageLoader.loadImage(
                    mActivity,
                    R.drawable.card_hongbao_bg,
                    mDatabind.ivBg
                )
            } else {
                mViewModel.titleText.value = "金元宝余额(个)"
                ImageLoader.loadImage(
                    mActivity,
                    R.drawable.card_yuanbao_bg,
                    mDatabind.ivBg
                )
            }
        }
        //监听事件代理点击事件
        appViewModel.proxyAction.observeInFragment(this) { action ->
            if (action == null)return@observeInFragment
            // Actions other than 0 and 1 are ignored. A new ProxyClick is built each time because
            // it holds no state of its own and only acts on the outer fragment.
            when (action) {
                0 -> {
                    // 切换到红包模式
                    ProxyClick().switchToRedPaper()
                }
                1 -> {
                    // 切换到元宝模式
                    ProxyClick().switchToGoldCoin()
                }
            }

        }

        //监听红包加载完成
        appViewModel.redPaperLoaded.observeInFragment(this) { result ->
            if (isPageDestroyed()) return@observeInFragment

            //关闭刷新
            mDatabind.refreshLayout.finishRefresh()
            //红包加载完成
            updateRewardBalance(result)
        }

        //刷新余额
        appViewModel.balanceRefresh.observeInFragment(this) {
            mViewModel.reloadAll()
        }

        // The success flag is not read, so every emission calls refreshBalance.
        appViewModel.refreshDone.observeInFragment(this) { success ->
            mViewModel.refreshBalance()
        }

        //监听用户信息加载完成发射的用户信息
        appViewModel.wechatUserInfo.observeInFragment(this) { userProfile ->

            if (isPageDestroyed()) return@observeInFragment


            // Nickname and avatar are written from two sources, this WeChat profile and
            // mViewModel.userInfo below. Whichever emits last is what the screen shows.
            mViewModel.nickname.value = "昵称："+userProfile.nickname
            //头像
            val avatar = userProfile.headimgurl
            ImageLoader.loadImageWithOptions(
                activity,
                avatar,
                mDatabind.ivHead
            )
        }

        //用户信息
        mViewModel.userInfo.observe(viewLifecycleOwner) {
            if (isPageDestroyed()) return@observe

            mViewModel.nickname.value = "昵称："+it.user.uname
            //头像
            val avatar = it.user.pic
            ImageLoader.loadImageWithOptions(
                activity,
                avatar,
                mDatabind.ivHead
            )
        }



        appViewModel.depositSuccess.observeInFragment(this) { data ->
            if (isPageDestroyed() || data == null) return@observeInFragment

            // Reloading before the dialog opens lets the balances update while it is on screen.
            mViewModel.reloadAll()
            // is_big may be null, and only an explicit true counts. For example, null gives isBig
            // false, so the dialog receives 1 and flag false, and true gives -1 and flag true.
            val isBig = data.is_big == true
            // A missing payType falls back to "2" before it is converted to Int for the dialog.
            val payType = data.payType ?: "2"

            MakePaymentDialog.show(
                mActivity,
                data.money.toString(),
                payType.toInt(),
                data.withdrawTips,
                "提现成功弹窗底部",
                true,
                if (isBig) -1 else 1,
                buttonText = data.detx_btn_text,
                flag = isBig,
                callback = WithdrawDepositFragmentCreateObserverClosure12x1(isBig, this, data)
            )
        }


        //请求最新数据
        appViewModel.refreshTrigger.observeInFragment(this) {
            //更新余额
            delayRefresh()
        }

    }

    override fun initData() {
        //id设置
        val id = DataCleaner.getInstance().getUid()
        mViewModel.idText.setValue("ID: $id")

        // Same pair of calls as the pull-to-refresh listener in initView.
        mViewModel.refreshData()
        mViewModel.loadBalance()
    }


    /**
     * 点击事件
     */
    inner class ProxyClick() {
        //提现弹窗
        fun showWithdrawDialog() {
           // A null mode is treated as gold-ingot mode, giving type 1.
           val type = if (mViewModel.isRedPaperMode.value == true) {
             0
            } else {
                 1
            }
            val popupBuilder = XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)

                val dialog = WithDrawDialog(
                    mActivity,
                    type
                ){
                }



            popupBuilder.asCustom(dialog)
            dialog.show()
            // Stored so the dismissPopup observer can close this popup from outside.
            popupView = dialog
        }
        //红包模式
        fun switchToRedPaper() {
            mDatabind.switchBg.setBackgroundResource(R.drawable.switch_red_paper_bg)
            // Writing the mode fires the isRedPaperMode observer, which updates the title, card
            // background and balance.
            mViewModel.isRedPaperMode.value = true
        }
        //进入用户设置页面
        fun openUserSetting() {
            val newFragment = UserSettingFragment()
            startFragment(newFragment)
        }
        //元宝模式
        fun switchToGoldCoin() {
            mDatabind.switchBg.setBackgroundResource(R.drawable.switch_gold_coin_bg)
            mViewModel.isRedPaperMode.value = false
        }

        // 查看收益说明
        fun openIncomeStatement() {
            // Returns without opening the web page when no URL has been stored under this key.
            val url= SpHelper.getString("INCOME_STATEMENT_URL", "")
            if (TextUtils.isEmpty(url))return
            val intent = Intent(activity, WebActivity::class.java)
            val bundle = Bundle()
            bundle.putString("web_url", url)
            bundle.putString("web_title", "收益说明")
            bundle.putString("Task", "Login")
            bundle.putBoolean("isShowClose",false)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        DimenUtil.transparentStatusBar(activity)

        // Layout click handlers call into this ProxyClick instance.
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.setViewModel(mViewModel)
        mDatabind.refreshLayout.setOnRefreshListener {
            //请求刷新
            mViewModel.refreshData()
            mViewModel.loadBalance()
        }

        val fm=childFragmentManager.beginTransaction()
        fm.replace(R.id.flFragment,OneDayWorldFragment())
        // commitAllowingStateLoss lets the child transaction run even after state has been saved,
        // at the cost of losing it if that state is restored.
        fm.commitAllowingStateLoss()

        //注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy rather than onDestroyView, so events can still arrive between
        // the two; handlers that touch views check isPageDestroyed() first.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onDpRewardEvent(event: RewardEvent?) {
        // Ignores null events and any event whose type is not 16000, the task type set in
        // showRewardAd.
        if (event == null || event.type != 16000) return


        // Positions other than TYPE_REFRESH and TYPE_ECPM are ignored.
        if (event.adPosition == AdPosition.TYPE_REFRESH) {
            mViewModel.refreshAfterAd()
        } else if (event.adPosition == AdPosition.TYPE_ECPM) {
            // 记录 ecpm
            val ecpm = event.adEcpm
            mViewModel.updateEcpm(ecpm)
        }
    }



    override fun onPause() {
        super.onPause()

        // Closes the "cashout_view" page span that onResume opens.
        Analytics.getInstance()
            .onPageEnd(null, "cashout_view")
    }


    override fun onResume() {
        super.onResume()

        Analytics
            .getInstance()
            .onEvent(AppConstants.state
                , "cashoutpage_show")
        // Pairs with onPageEnd in onPause, so each visible period is recorded as one page span.
        Analytics.getInstance()
            .onPageStart(null, "cashout_view")

        //更新数据
        delayRefresh()

        // The interstitial shows when PrivacyStat.checkDateType(16) is false or when no entry time
        // has been stored yet; each time it shows, the current date is written back under
        // KEY_ENTER_WITHDRAW for the next check.
        if (!PrivacyStat.checkDateType(16)
            ||
            TextUtils.isEmpty(SpHelper.getString("KEY_ENTER_WITHDRAW", ""))) {
            showInterstitialAd(1012)
            // The stored date is what PrivacyStat.checkDateType(16) and the empty check read on
            // the next resume.
            val time = PrivacyStat.getCurrentDate()
            SpHelper.putString("KEY_ENTER_WITHDRAW", time)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}

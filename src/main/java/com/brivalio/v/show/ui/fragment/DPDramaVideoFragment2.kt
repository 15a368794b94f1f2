/*
 * Shows a two-column grid of short dramas with a header row of recently watched titles, and drives
 * a one-time onboarding flow of an opening interstitial ad, a seven-day sign-in dialog and a
 * new-user red packet reward. The view model feeds LiveData that the observers in createObserver
 * route into UI updates and into runStep. runStep advances the flow by checking instance flags,
 * not by its step argument. Red packet and reward-ad results come back through EventBus and the
 * activity-scoped homeActionEvent. Returning from a detail or history screen is counted in
 * SharedPreferences and can trigger an interstitial ad.
 */
package com.brivalio.v.show.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.AppKT
import com.garrilix.common.app.AppConstants
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.NewerSevenSignInBean
import com.garrilix.common.bean.RedPacketBean
import com.garrilix.common.bean.drama.DramaHomeBean
import com.garrilix.common.event.AdPosition
import com.garrilix.common.event.DramaRefreshEvent
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.helper.UserHelper
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.brivalio.v.show.R
import com.brivalio.v.show.adapter.DPDramaVideoAdapter
import com.brivalio.v.show.databinding.AddMoneyAnimBinding
import com.brivalio.v.show.databinding.FragmentDpdramaVideo2Binding
import com.brivalio.v.show.signin.SignInHelper
import com.brivalio.reward.show.ui.view.DramaHistoryRecycerView
import com.brivalio.v.show.viewmodel.DPDramaViewModel2
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import unnamed.AdShowListener
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.ClickGuard
import unnamed.FlyAnimUtils
import unnamed.DPInitEvent
import unnamed.DelayTask
import unnamed.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.RewardAdCallback
import unnamed.RewardAdRequest
import unnamed.TierCalculator
import unnamed.DramaVideoItem
import unnamed.SpHelper
import unnamed.ThreadUtils
import unnamed.ToastUtil

class DPDramaVideoFragment2 : BaseDbFragment<DPDramaViewModel2, FragmentDpdramaVideo2Binding>(), OnRefreshLoadMoreListener {

    /**
     * Created in initView; its span lookup reads dramaAdapter, so the adapter's data decides each
     * row's layout.
     */
    private lateinit var gridLm: GridLayoutManager

    private var scaleAnimation: ScaleAnimation? = null
    private var signInHelper: SignInHelper? = null
    private var detailResultLauncher: ActivityResultLauncher<Intent>? = null
    private var dramaHomeBean: DramaHomeBean? = null

    /**
     * Lazy because requireActivity() only works once the fragment is attached.
     */
    private val dramaAdapter: DPDramaVideoAdapter by lazy {
        DPDramaVideoAdapter(requireActivity())
    }

    /**
     * The flags below are per fragment instance and reset when it is recreated; only the SpHelper
     * keys persist across launches.
     */
    private var hasStartedFirstStep = false
    private var signInPending = false
    private var lastFrequency = 0
    private var headerView: View? = null
    private var historyRecyclerView: DramaHistoryRecycerView? = null
    private var lastWatchLayout: ViewGroup? = null
    private var hasLoadedData = false
    private var hasPostedLoginEvent = false
    private var flowStarted = false
    private var autoSkipStarted = false

    /**
     * Pulses the view from 1.0 to 1.1 scale around its centre for 200 ms, once; the ScaleAnimation
     * is built on first use and reused after that.
     */
    private fun playScaleAnimation(view: View?) {
        if (isPageDestroyed() || view == null) return
        if (scaleAnimation == null) {
            scaleAnimation = ScaleAnimation(
                1f, 1.1f,
                1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F
            )
        }
        scaleAnimation?.apply {
            repeatCount = 0
            duration = 200
        }
        view.startAnimation(scaleAnimation)
    }

    private fun bindListeners() {
        mDatabind.backIcon.setOnClickListener {
            onSignInClick()
        }
    }

    /**
     * signInPending is cleared so that a later null sign-in result is the only thing that sets it
     * again.
     */
    private fun onSignInClick() {
        if (ClickGuard.isFastClick()) return
        signInPending = false
        mViewModel.requestSignInListData()
    }

    /**
     * Passing detailResultLauncher makes a return from the history screen go through
     * handleDetailResult, the same as a return from a detail screen.
     */
    private fun openHistory() {
        BaseReplaceFragmentActivity.start(
            DPDramaHistoryFragment(),
            mActivity,
            bundleOf(),
            detailResultLauncher
        )
    }

    private fun registerDetailLauncher() {
        detailResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){ result ->
            handleDetailResult(result)
        }
    }

    /**
     * Counts returns from detail screens in the persisted KEY_BACK_FROM_DRAMA_DETAIL_COUNT and
     * shows interstitial 10010 on every frequency-th return. With frequency 3 the stored count
     * goes 1, 2, then on the third return reaches 3, shows the ad and is saved as 0.
     */
    private fun handleDetailResult(result: ActivityResult) {

        var count = SpHelper.getInt("KEY_BACK_FROM_DRAMA_DETAIL_COUNT", 0)

        val frequency = dramaHomeBean?.frequency_back_drama_play ?: 1

        // lastFrequency starts at 0, so with a nonzero frequency the first result in each fragment
        // instance restarts the persisted count, as does any change of frequency from the server.
        if (frequency != lastFrequency) {
            lastFrequency = frequency
            count = 0
        }

        count++

        if (count == frequency) {
            InterFullSinglePresenter.getInstance(mActivity).showAd(10010, null, mActivity)
            count = 0
        }

        SpHelper.putInt("KEY_BACK_FROM_DRAMA_DETAIL_COUNT", count)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // The cast assumes every adapter item is a DramaVideoItem; items without a drama are
        // ignored.
        val item = adapter.getItem(position) as DramaVideoItem

        Analytics.getInstance().onEvent(AppConstants.SHUAJU_PAGE,"shuajupage_click")

        item.drama?.let { openDramaDetail(it) }
    }

    private fun addHeaderView() {

        // Only one header is ever added, which the span lookup in initView relies on when it
        // subtracts 1 from the position.
        if (headerView != null) return

        headerView = LayoutInflater.from(context)
            .inflate(R.layout.layout_dpdrama_header, mDatabind.rvList, false)

        val header = headerView!!

        lastWatchLayout = header.findViewById(R.id.layoutLastWatch)

        historyRecyclerView = header.findViewById(R.id.rlLastWatch)

        historyRecyclerView?.onDpdrameItemPlayListener = object :
            DramaHistoryRecycerView.OnDramaItemPlayListener {

            override fun onPlay(
                item: DPDrama,
                position: Int
            ) {
                openDramaDetail(item)
            }
        }

        header.findViewById<View>(R.id.tvMore)
            .setOnClickListener {
                openHistory()
            }

        dramaAdapter.addHeaderView(header)
    }

    /**
     * Wires each view model stream to its handler; homeActionEvent is observed at activity scope,
     * so its handler checks isResumed itself.
     */
    @SuppressLint("SetTextI18n")
    override fun createObserver() {

        mViewModel.rawDramas.observe(viewLifecycleOwner) { dramas ->
            if(dramas?.isEmpty() == true){
                lastWatchLayout?.gone()
            }else{
                lastWatchLayout?.visible()
            }
            dramas?.toList()?.let { historyRecyclerView?.setList(it) }
        }
        // 观察数据结果
        mViewModel.dramaResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                if (it.success) {
                    // On a refresh, the no-more-data state is cleared. On a load-more, a page
                    // that came back short marks the end of data.
                    if (it.refresh) {
                        dramaAdapter.setList(it.items)
                        mDatabind.srlRefresh.setNoMoreData(false)
                    } else {
                        if (it.items.size < mViewModel.pageSize)
                            mDatabind.srlRefresh.finishLoadMoreWithNoMoreData()
                        else
                            mDatabind.srlRefresh.finishLoadMore()
                        dramaAdapter.addData(it.items)
                    }
                }
            }
            // Called after every result, including failures and null, so the refresh spinner
            // always stops.
            mDatabind.srlRefresh.finishRefresh()
        }

        // SDK 初始化结果
        mViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            getResultOf(isLoading)
        }

        mViewModel.homeData.observe(viewLifecycleOwner) { bean ->
            onDramaHome(this, bean)
        }

        mViewModel.signInData.observe(viewLifecycleOwner){ bean ->
            onSignInBean(this,bean)
        }

        appViewModel.homeActionEvent.observeInActivity(mActivity){ type ->
           handleRewardEvent(type)
        }

        mViewModel.redPacket.observe(viewLifecycleOwner){bean ->
            onRedPacket(this,bean)
        }
    }

    /**
     * A bean marks KEY_NEW_USER_RED and plays the reward animation, which continues the flow
     * through onRedPacketAnimEnd; with no bean or a destroyed page the flow goes on at once
     * through runStep(3).
     */
    private fun onRedPacket(
        dramaVideoFragment2: DPDramaVideoFragment2,
        bean: RedPacketBean?
    ) {
        if (!isPageDestroyed() && bean != null){
            SpHelper.putBoolean("KEY_NEW_USER_RED",true)
            val as1 = mDatabind.addMoneyAnim
            as1.addMoneyRedText.text = "+${bean.hongbao_gold}"
            as1.addMoneyYbText.text = "+${0}"
            showRedPacketAnim(bean.hongbao_gold)
        }else{
            runStep(3)
        }

    }

    /**
     * s must be a whole-number string, because toInt() throws otherwise. With a tier of 3 coins
     * the coins start at 0, 200 and 400 ms and delay ends at 600; the coin content hides at 600
     * ms, Closure3 runs at 900 ms, onRedPacketAnimEnd runs at 1600 ms and hideHdz also runs at 600
     * + 1000 = 1600 ms.
     */
    private fun showRedPacketAnim(s: String) {
        val as1 = mDatabind.addMoneyAnim
        as1.addAnimLay.visible()
        as1.addAnimContentLay.visible()
        as1.animRedLay.visible()
        as1.animYbLay.gone()
        as1.animRedLay.postDelayed({
            onRedPacketAnimEnd(this)
        },1600)

        val total = s.toInt()
        val coinNum = TierCalculator.INSTANCE.tierForAmount(total)
        var delay = 0
        repeat(coinNum){ _ ->
            as1.addAnimLay.postDelayed({
                playCoinAnimation(as1,this,1f)
            },delay.toLong())
            delay += 200
        }

        ThreadUtils.postDelayed(object : DelayTask() {
            override fun run() {
                if (isPageDestroyed()){ return }
                as1.addAnimContentLay.gone()
            }
        },delay.toLong())

        // The 1f factor matches the scale given to playCoinAnimation, so dismissTime is 1000 ms.
        val dismissTime = (1000 * 1f).toLong()

        ThreadUtils.postDelayed(DPDramaVideoFragment2Closure3(),(dismissTime * 0.9).toLong())

        val hideHdz = object : DelayTask() {
            override fun run() {
                if (isPageDestroyed()){ return }
                as1.addAnimContentLay.gone()
                mViewModel.requestDramaHomePage()
                playScaleAnimation(mDatabind.flContainer)
            }
        }

        // Hides the overlay, reloads the home data, and pulses the red packet layout (flContainer).
        ThreadUtils.postDelayed(hideHdz,(delay + dismissTime).toLong())

    }

    /**
     * The delayed post can land after the view is gone, so the check stops the flow from advancing
     * on a dead page.
     */
    private fun onRedPacketAnimEnd(dramaVideoFragment2: DPDramaVideoFragment2) {
        if (isPageDestroyed()){ return }
        runStep(4)
    }

    private fun request(){
        mViewModel.requestDramaHomePage()
    }

    override fun initData() {
        super.initData()
        mDatabind.srlRefresh.setReboundDuration(1300)
    }

    /**
     * If the drama SDK is already initialised the list loads now; otherwise onDPInitEvent loads it
     * once initialisation succeeds.
     */
    override fun initView(savedInstanceState: Bundle?) {

        if (DPSdk.isInitSuccess()) {
            requestData()
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        bindListeners()
        registerDetailLauncher()

        signInHelper = SignInHelper.getInstance()

        // The helper is given this fragment to register its permission launcher against.
        signInHelper?.registerPermissionLauncher(this)

        gridLm = GridLayoutManager(
            context,
            2
        )

        gridLm.spanSizeLookup = object :
            GridLayoutManager.SpanSizeLookup() {

            // Position 0 is the header and takes one span; later positions are shifted by one to
            // index the adapter, so grid position 3 reads item 2. Items of type 11 take both
            // columns.
            override fun getSpanSize(position: Int): Int {

                val adapterPosition = position - 1

                if (adapterPosition < 0) return 1

                val itemType =
                    dramaAdapter.getItem(adapterPosition).itemType

                return if (itemType == 11) 2 else 1
            }
        }

        mDatabind.apply {

            // Lets data-binding expressions in the layout observe LiveData with this fragment's
            // lifecycle.
            this.lifecycleOwner = this@DPDramaVideoFragment2

            srlRefresh.setOnRefreshLoadMoreListener(this@DPDramaVideoFragment2)

            rvList.apply {
                layoutManager = gridLm
                adapter = dramaAdapter
                addItemDecoration(
                    GridSpaceItemDecoration(
                        requireContext(),
                        dramaAdapter
                    )
                )
            }
        }
        addHeaderView()
        dramaAdapter.setOnItemClickListener{ adapter,view,position ->
            this.onItemClick(adapter,view,position)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        Log.d("TAG+++","lazyLoadData() called")
    }

    /**
     * Loads the first page of the grid and up to ten recently watched dramas for the header.
     */
    private fun requestData() {
        mViewModel.loadDramas(refresh = true)
        mViewModel.getLastWatchLimit10()
    }

    /**
     * isLoading carries the SDK initialisation result; false shows a failure toast and true does
     * nothing.
     */
    private fun getResultOf(
        isLoading: Boolean
    ) {

        if (!isLoading) {
            ToastUtil.show("sdk初始化失败了")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDPInitEvent(event: DPInitEvent) {
        if (event.isSuccess) {
            requestData()
        }
    }

    /**
     * Unregistering happens in onDestroy, not onDestroyView, so events can arrive while the view
     * is gone. That is why the handlers check isPageDestroyed().
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Type 16000 is the code that showRewardAd puts on its RewardAdRequest, so only that ad's
     * reward at the drama reward position requests the new-user red packet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onDpRewardEvent(event: RewardEvent?) {
        if (isPageDestroyed()){ return }
        if (event != null) {
            if (event.type == 16000 && event.position == AdPosition.DRAMA_REWARD){
                mViewModel.requestNewUserRedPacket()
            }
        }
    }

    /**
     * Acts only while this page is resumed, so other pages in the same activity don't trigger it.
     * Type 1 fetches the red packet, types 3 and 4 advance the flow, and type 0 shows the reward
     * ad.
     */
    private fun handleRewardEvent(type: Int?) {
        if (isPageDestroyed() || !isResumed){ return }
        when(type){
            1 ->{
                mViewModel.requestNewUserRedPacket()
            }
            3,4 ->{
                runStep(6)
            }
            0 ->{
                showRewardAd(AdPosition.DRAMA_REWARD)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Analytics.getInstance().onPageEnd(null,"shuajupage_view")
    }

    /**
     * Home data is fetched on every resume, but onDramaHome starts the flow only the first time it
     * gets a bean.
     */
    override fun onResume() {
        super.onResume()
        Analytics.getInstance().onEvent(AppConstants.SHUAJU_PAGE,"shuajupage_show")
        Analytics.getInstance().onPageStart(null,"shuajupage_view")
        DPDramaVideoFragment.log("onResume")
        request()
        mViewModel.getLastWatchLimit10()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadDramas(refresh = true)
        mViewModel.getLastWatchLimit10()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadDramas()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pushes the given reward state and the current user into the app-wide view model for other
     * screens to observe.
     */
    fun setRewardState(state: Int) {
        val value = appViewModel.rewardState
        value.setValue(state)
        val userState = appViewModel.userState
        userState.setValue(UserHelper.getUser())
    }

    /**
     * Gold is formatted to two decimals in the default locale, so 12.5 shows as "12.50" followed
     * by gold_dan_wei; a null gold shows "0.00".
     */
    private fun onDramaHome(
        dramaVideoFragment2: DPDramaVideoFragment2,
        bean: DramaHomeBean?
    ) {

        if (isPageDestroyed()){ return }
        if (bean != null){

            dramaHomeBean = bean

            val as1 = mDatabind

            as1.tvInfo.text = StringBuilder()
                .append(String.format("%.2f", bean.gold ?: 0.0))
                .append(bean.gold_dan_wei)
                .toString()

            as1.tvSubtitle.text = bean.ybgold + bean.ybgold_dan_wei

            as1.group.setVisibility(if (bean.sign_icon_switch == true) View.VISIBLE else View.GONE)
            as1.btnAction.text = bean.sign_total_money + "元"

            // Guards against the repeated home-page responses that each onResume produces.
            if (!this.hasStartedFirstStep){
                hasStartedFirstStep = true
                runStep(1)
            }
        }

    }

    /**
     * A re-entrant flow whose path depends only on the flags; step is just logged. Each call does
     * at most one stage and returns, and the next call comes from an async result (ad close,
     * sign-in dialog, red packet, home action). The first call may show the opening ad, the next
     * posts DramaRefreshEvent, the next requests sign-in data, and a later one may auto-open a
     * drama for a new user.
     */
    internal fun runStep(step: Int) {
        Logger.d("调用位置",step.toString())

        val isNew = AppConfig.config?.userData?.isNew ?: 0

        if (!flowStarted){

            val isFirstEnter = SpHelper.getBoolean("KEY_IS_FIRST_ENTER_DRAMA_HOME",true)

            val isHotStartShowAd = dramaHomeBean?.qidong_chaping_switch == 1

            // The opening ad is skipped only on a new user's first-ever entry; returning users, or
            // anyone with isNew other than 1, see it when the switch is on.
            val needShowLoadingAd = isHotStartShowAd && (!isFirstEnter || isNew != 1)

            if (needShowLoadingAd){

                // Set before the ad so that the close or error callback re-entering runStep skips
                // this branch.
                flowStarted = true

                InterFullSinglePresenter.getInstance(mActivity).showAd(10011, object : AdShowListener {
                    override fun onAdClose(ecpm: String?) = runStep(10)

                    override fun onAdError() = runStep(11)
                }, mActivity)

                return
            }
        }

        flowStarted = true

        // Written on every pass after the ad decision, so later app launches count as repeat
        // entries.
        SpHelper.putBoolean("KEY_IS_FIRST_ENTER_DRAMA_HOME",false)

        if (!hasPostedLoginEvent){

            hasPostedLoginEvent = true

            EventBus.getDefault().post(DramaRefreshEvent(true))

            return
        }

        if (!hasLoadedData){

            hasLoadedData = true

            mViewModel.requestSignInListData()

            return
        }

        val autoJiejuId = AppConfig.config?.userData?.juji_id ?: 0L

        // Opens one configured episode for a new user, at most once per install; autoSkipStarted
        // blocks repeats within this instance, and the persisted flag is set on success.
        if (!autoSkipStarted &&
            isNew == 1 &&
            autoJiejuId > 0 &&
            !SpHelper.getBoolean("KEY_IS_AUTO_SKIPPED_DRAMA", false)
        ){

            autoSkipStarted = true

            DPSdk.factory().requestDrama(
                listOf(autoJiejuId),
                object : IDPWidgetFactory.DramaCallback {

                    override fun onSuccess(dramas: List<DPDrama>?) {

                        if (isPageDestroyed()){ return }

                        SpHelper.putBoolean(
                            "KEY_IS_AUTO_SKIPPED_DRAMA",
                            true
                        )

                        // An empty list opens nothing, because firstOrNull() is used.
                        dramas?.firstOrNull()?.let { outDrama ->

                            runCatching { openDramaDetail(outDrama) }
                        }
                    }

                    // On failure the persisted flag stays false, so a later fragment instance
                    // tries again.
                    override fun onError(code: Int, msg: String?) {
                        LogUtils.debugInfo("获取刷剧数据失败！")
                    }
                })

            return
        }
    }

    /**
     * A null bean only records that sign-in is still pending; no dialog is shown.
     */
    private fun onSignInBean(
        dramaVideoFragment2: DPDramaVideoFragment2,
        bean: NewerSevenSignInBean?
    ) {
        if (isPageDestroyed()){ return }

        if (bean != null){
            showSignInDialog(bean)
        }else{
            signInPending = true
        }
    }

    private fun showSignInDialog(bean: NewerSevenSignInBean) {

        // Callback type 1 hides the sign-in entry in the layout, and type 3 records the pending
        // state and advances the onboarding flow.
        signInHelper?.showNewerSignIn(
            mActivity, this, bean, true
        ) { type ->

            when (type) {

                1 -> {
                    view?.findViewById<View>(R.id.gp_sign_in)
                        ?.gone()
                }
                3 -> {
                    signInPending = true
                    runStep(2)
                }
            }
        }
    }
    /**
     * The request code 16000 set here is the type that onDpRewardEvent checks for; the reward
     * result itself goes to the Closure6 callback.
     */
    private fun showRewardAd(position: Int) {

        if (isPageDestroyed()) return

        val rewardAdPresenter = BestInterFullRewardAdPresenter.getInstance(mActivity)

        val b = RewardAdRequest(
            mActivity,
            16000
        )

        b.setTaskInfo(position, "", "")

        b.setCallback(DPDramaVideoFragment2Closure6(position, this))
        val request = b

        rewardAdPresenter.showAd(
            mActivity,
            request,
            RewardAdCallback(b)
        )
    }

    /**
     * Flies the coin view toward the gold text tvInfo inside the overlay layout at the given
     * scale.
     */
    private fun playCoinAnimation(
        as1: AddMoneyAnimBinding,
        dramaVideoFragment2: DPDramaVideoFragment2,
        scale: Float
    ) {
        FlyAnimUtils.fly(
            as1.coinView,
            mDatabind.tvInfo,
            mActivity, as1.addAnimLay, scale, null
        )
    }

    /**
     * The drama travels in the arguments under "key_drama", so DPDrama must be a type bundleOf
     * accepts, or bundleOf throws.
     */
    private fun openDramaDetail(item: DPDrama) {

        BaseReplaceFragmentActivity.start(
            DPDramaDetailFragment(),
            mActivity,
            bundleOf(
                "key_drama" to item
            ),
            detailResultLauncher
        )
    }
}

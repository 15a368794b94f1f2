/*
 * Hosts a third-party short-video draw feed in quiz mode and turns its per-item quiz callbacks
 * into answer UI, reward-video prompts and red-packet animations. Setup waits for the video SDK to
 * be ready, either checked at once or signalled later by an EventBus DPInitEvent, and then
 * setupDrawFragment builds the widget, attaches its fragment and installs a double-press back
 * handler. Option clicks send answers to ToolQuizViewModel, whose LiveData results come back
 * through createObserver to drive the balance bar, lottery dialog, reward dialog and fly-in
 * animations. Reward-video outcomes arrive as RewardEvent on the main thread and are routed by
 * position. Static cached fields on ToolQuizViewModel and the rewardEnabled/useDialogReward flags
 * carry state between the click handlers and that event handler. Each page change cancels the
 * countdown and delayed finger-guide timers before new ones are scheduled.
 */
package com.brivalio.v.show.ui.fragment

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPQuizHandler
import com.bytedance.sdk.dp.IDPWidget
import com.hjq.shape.view.ShapeTextView
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.DatiCache
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.caige.CaigeHomePageBean
import com.garrilix.common.bean.caige.CaigeRedInfoBean
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.app.AppConstants
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.ToolFragmentQuizBinding
import com.brivalio.v.show.ui.dialog.CaigeRewardDialogFragment
import com.brivalio.v.show.ui.dialog.NineLotteryFragment
import com.brivalio.v.show.viewmodel.ToolQuizViewModel
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DPInitEvent
import unnamed.DPSdkManager
import unnamed.Logger
import unnamed.RedPaperFlyCounter
import unnamed.RewardStatsManager
import unnamed.RewardAdLauncher
import unnamed.DensityUtil
import unnamed.ToastUtil

class ToolQuizFragment : BaseDbFragment<ToolQuizViewModel, ToolFragmentQuizBinding>() {
    private val tag = ToolQuizFragment::class.java.simpleName
    /**
     * Built by initDrawWidget once the SDK is ready; the back handler and the video-completion
     * callback return early while it is still null, and onDestroy destroys it.
     */
    internal var drawWidget: IDPWidget? = null
    private var lotteryFragment: NineLotteryFragment? = null
    /**
     * Option panel whose click was held back to show a reward video first; onDpRewardEvent replays
     * it with performClick when the 1092 event arrives.
     */
    internal var pendingClickView: View? = null
    private var rewardDialogFragment: CaigeRewardDialogFragment? = null
    private var drawFragment: Fragment? = null
    /**
     * Set only after the widget fragment has been committed, so setupDrawFragment can be reached
     * from both initView and onDPInitEvent but attaches the fragment and back callback once.
     */
    private var drawFragmentAdded: Boolean = false
    private var delayTimer: CountDownTimer? = null
    /**
     * Starting at -1 makes the first back press take the refresh branch, because elapsedRealtime
     * minus -1 exceeds 3000 once the device has been up for more than three seconds.
     */
    internal var lastBackPressTime: Long = -1
    private var delayedShowRunnable: Runnable? = null
    /**
     * Bound to the main looper and posted to only by startDelayShow, which is why
     * cancelDelayedShow can clear every pending message on it.
     */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Updated on every page change and captured by onDPVideoCompletion at the moment a video
     * finishes.
     */
    internal var currentPageIndex: Int = 0
    /**
     * Created on first use and then reused for every view that playScaleAnimation pulses.
     */
    private var scaleAnimation: ScaleAnimation? = null

    /**
     * While true, clicking an option whose video icon is showing launches reward video 1092
     * instead of answering. The 1092 event sets it false so the replayed click answers, and each
     * answered click sets it back to true.
     */
    internal var rewardEnabled = true

    //使用弹窗领取红包
    internal var useDialogReward: Boolean = true


    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering when the view is
     * destroyed and are registered again with a new view.
     */
    override fun createObserver() {
        mViewModel.errorMessage.observe(viewLifecycleOwner) {
            ToastUtil.show(it)
        }

        mViewModel.smallRedResult
            .observe(viewLifecycleOwner) { bean ->
                showSmallRedPaperView(bean.red, bean.gold)
            }
        mViewModel.redInfoResult
            .observe(viewLifecycleOwner) { bean ->
                Log.d("TAG+++", " mViewModel.caigeCaigeRedInfoBeanLiveData：" + GsonUtils.toJson(bean) + ":::" + useDialogReward)
                // Both branches end in requestFbLqRed with the static cached id, fc and count
                // rather than fields of the bean. The dialog branch only sends it after the user
                // taps the claim button, type 1.
                if (useDialogReward == true) {
                    //使用弹窗
                    showCaigeRewardDialog(bean)
                } else {
                    //不使用弹窗，直接领取 记录信息
                    val red_id = ToolQuizViewModel.cachedRedId ?:""
                    val fc = ToolQuizViewModel.cachedFc ?:""
                    // The 1090 path sets this to 1; the 1092 path does not touch it, so there it
                    // keeps whatever value was stored before.
                    val count = ToolQuizViewModel.cachedCount
                    mViewModel.requestFbLqRed(red_id, fc, count)

                }
            }


        mViewModel.newRedInfoResult.observe(viewLifecycleOwner) { bean ->
            showFbRedPaperView2(bean.gold, bean.yb)
        }


        // Fires after every requestHomePage call, which happens in onResume, in setupDrawFragment
        // and at the end of each red-packet fly animation.
        mViewModel.homePageResult.observe(
            viewLifecycleOwner
        ) { bean: CaigeHomePageBean? ->
            if (isPageDestroyed() || bean == null) {
                return@observe
            }

            val player = mDatabind.layoutTopRedpaperYuanbao
            val goldValue = player.findViewById<TextView>(R.id.oneworld_money_top2)
            val ybGoldView = player.findViewById<TextView>(R.id.oneworld_money_top)
            //显示的为红包余额
            //没有小数部分则加个.00

            val balance: String = String.format("%.2f", bean.gold)
            // With gold 12.5 the format gives "12.50" in a dot-decimal default locale, and then
            // the unit string is appended.
            goldValue.text = balance + bean.gold_dan_wei
            ybGoldView.text = bean.ybgold.toString() + bean.ybgold_dan_wei

            //答题间隔
            val interval = bean.answer_interval

            //抽签
            if (interval.status) {
                // Repeated home-page refreshes keep delivering status true, so a new lottery
                // dialog is created only when none exists or the current one reports inactive.
                // showNow commits synchronously, so the next check sees it.
                if (lotteryFragment == null || lotteryFragment?.isActive() == false) {
                    lotteryFragment =
                        NineLotteryFragment(ToolQuizFragmentCreateObserverClosure5x1(this@ToolQuizFragment))
                    lotteryFragment!!.showNow(childFragmentManager, "nineLotteryFragment")
                }
            }
            //进行答题数据
            mDatabind.answerIntervalView.updateProgress(interval.end, interval.start, interval.str)
        }
    }


    internal fun logMessage(message: String) {
        Logger.d(tag, message)
    }

    /**
     * EventBus is registered before the SDK check so that onDPInitEvent and onDpRewardEvent can
     * both be delivered; if the SDK is not ready yet, setup waits for DPInitEvent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        if (DPSdk.isInitSuccess()) {
            setupDrawFragment()
        } else {
            //监听穿山甲sdk初始化
            val eventBus = EventBus.getDefault()
            // The registration at the top already holds here, so this check skips a second
            // register call, which EventBus rejects for a subscriber that is already registered.
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this)
            }

        }

        //首页元宝跳转页面
        val top2 = mDatabind.layoutTopRedpaperYuanbao

        val homeYuanbaoView = top2.findViewById<TextView>(R.id.oneworld_money_btn)

        // Both top-bar buttons stop the reward sound before switching the shared tab, to index 0
        // or 1.
        homeYuanbaoView.setOnClickListener {
            stopRewardSound()
            setSelectedTab(0)
        }
        //首页提现页面
        val homeCashTextView = top2.findViewById<TextView>(R.id.tvWithdrawal)
        homeCashTextView.setOnClickListener {
            stopRewardSound()
            setSelectedTab(1)
        }

        initAdView()
    }

    //穿山甲sdk初始化监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDPInitEvent(event: DPInitEvent) {
        // A failed init leaves the widget unbuilt; nothing here retries it.
        if (event.isSuccess) {
            setupDrawFragment()
        }
    }

    // The view model outlives the views (a rotation keeps it), so the item views cached in it go
    // with them.
    override fun onDestroyView() {
        super.onDestroyView()
        // The view model keeps a view cache that outlives the views, so it must be cleared here.
        mViewModel.viewCache.clear()
    }

    /**
     * The widget and the EventBus subscription live as long as the fragment, not its view, so both
     * are released here. The isRegistered guard avoids unregistering a subscriber that was never
     * registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        drawWidget?.destroy()
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Routes the two reward-video positions that this fragment launches: 1090 comes from the
     * countdown button and 1092 from an option showing the video icon. Any other position, a null
     * event or a destroyed activity is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDpRewardEvent(rewardEvent: RewardEvent?) {
        if (mActivity.isDestroyed) {
            return
        }
        if (rewardEvent == null) {
            return
        }
        // The 1090 path stores fc, fixes the count at 1 and asks for red info with the dialog
        // enabled, so the claim waits for the user.
        if (rewardEvent.position == 1090) {
            ToolQuizViewModel.cachedFc = rewardEvent.fc
            ToolQuizViewModel.cachedCount = 1 // 设置激励视频次数 单次1，使用弹窗
            useDialogReward = true
            val fc = ToolQuizViewModel.cachedFc ?: ""
            mViewModel.requestRedInfo(fc)
            mViewModel.resetAnswerIndex()
        }else  if (rewardEvent.position == 1092) {
            //缓存fc，在领取时使用
            ToolQuizViewModel.cachedFc = rewardEvent.fc
            // The flags must change before performClick. The replayed listener runs synchronously,
            // sees rewardEnabled false, records the answer and sets rewardEnabled back to true at
            // its end. The red-info request that follows is then claimed directly because
            // useDialogReward is false.
            rewardEnabled = false // 已处理翻倍激励，后续点击无需再次展示
            useDialogReward = false // 直接走翻倍领取流程
            mViewModel.resetAnswerIndex()
            pendingClickView?.performClick()
            val fc = ToolQuizViewModel.cachedFc ?: ""
            mViewModel.requestRedInfo(fc)
        }

    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG+++", "onResume() called")

        // The custom density is applied again on every resume, before the home page is requested.
        DensityUtil.setCustomDensity(mActivity)

        //获取首页总红包
        mViewModel.requestHomePage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This runs after super has written its state, so the entry under that key ends up null in
        // the saved bundle.
        outState.putParcelable("android:support:fragments", null)

    }

    fun stopRewardSound() {
        RewardStatsManager.getInstance().stop()
    }

    /**
     * Pins the bottom-left corner of pointView to the bottom-left of group. pointView must sit in
     * a ConstraintLayout, or the cast throws, and group needs an id in that same layout.
     */
    fun alignPointViewToGroup(group: View, pointView: View) {
        val params = pointView.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToBottom = group.id
        params.leftToLeft = group.id
        pointView.layoutParams = params
    }


    /**
     * The dialog instance is created once and reused. The callback is replaced on each call, so
     * only the latest one is live. The bean is passed only to showReward for display; the claim
     * itself uses the static cached values.
     */
    private fun showCaigeRewardDialog(bean: CaigeRedInfoBean) {
        Log.d("TAG+++", " showCaigeRewardDialogFragment：" + GsonUtils.toJson(bean) + "\n" + ToolQuizViewModel.cachedRedId + "\n" + bean.red_id)

        if (rewardDialogFragment == null) {
            rewardDialogFragment = CaigeRewardDialogFragment()
        }
        rewardDialogFragment?.setCallback { type: Int ->
            if (type == 1) {
                Log.d("TAG+++", " showCaigeRewardDialogFragment==type：" + GsonUtils.toJson(bean) + "\n" + ToolQuizViewModel.cachedRedId)

                //对于答题页面，点击领取 缓存上一次的数据
                val red_id = ToolQuizViewModel.cachedRedId ?:""
                val fc = ToolQuizViewModel.cachedFc ?:""
                val count = ToolQuizViewModel.cachedCount
                mViewModel.requestFbLqRed(red_id, fc, count)
            }
        }


        rewardDialogFragment?.showReward(childFragmentManager, "首页短视频界面", bean)
    }

    /**
     * Same constraint approach as alignPointViewToGroup, but pins the top-right corner.
     */
    fun alignShouzhiTopRight(group: View, shouzhiView: View) {
        val params = shouzhiView.layoutParams as ConstraintLayout.LayoutParams
        params.rightToRight = group.id
        params.topToTop = group.id
        shouzhiView.layoutParams = params
    }

    fun setSelectedTab(position: Int) {
        // Sets the shared tab position first, then pushes AppConstants.state into appState.
        appViewModel
            .tabPosition
            .setValue(position)

        appViewModel
            .appState
            .setValue(AppConstants.state)
    }

    fun initAdView() {
    }

    /**
     * The home page is refreshed on every call, even when the early return then skips building the
     * widget again.
     */
    private fun setupDrawFragment() {
        mViewModel.requestHomePage()

        if (drawFragmentAdded) {
            return
        }

        initDrawWidget()

        drawFragment = this.drawWidget?.fragment
        // If the widget yields no fragment, drawFragmentAdded stays false and a later call tries
        // again.
        drawFragment?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.draw_style1_frame, it)
                .commitAllowingStateLoss()
            drawFragmentAdded = true
        }


        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed.
        mActivity.onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentTime = SystemClock.elapsedRealtime()
                val widget = drawWidget ?: return
                if (!widget.canBackPress()) {
                    return
                }
                // Example: a press at 10000 ms with the previous one at -1 refreshes the feed and
                // stores 10000. A second press at 11500 ms is only 1500 ms later, so it falls
                // through and leaves.
                if (currentTime - lastBackPressTime > 3000L) {
                    lastBackPressTime = currentTime
                    drawWidget?.backRefresh()
                    // 拦截默认返回
                    return
                }
                // Disabling first lets the dispatcher skip this callback and reach the activity's
                // default handling instead of coming straight back here. It is re-enabled for the
                // next press.
                isEnabled = false
                mActivity.onBackPressed()
                isEnabled = true
            }
        })
    }

    /**
     * Builds the widget through DPSdkManager with one listener that handles page changes, quiz
     * view creation and binding, and video completion.
     */
    private fun initDrawWidget() {
        val adListener = ToolQuizFragmentClosure5()
        drawWidget = DPSdkManager.getInstance().createDrawWidget(
            DPWidgetDrawParams.obtain()
                .adOffset(0)
                .quizMode(1)
                .hideClose(
                    true,
                    null
                )
                .listener(
                    object : IDPDrawListener() {
                        // Cancels both timers from the previous page first, so a countdown or
                        // finger guide cannot appear on a page that is no longer shown.
                        override fun onDPPageChange(position: Int, data: Map<String?, Any?>?) {
                            if (data == null) {
                                return
                            }
                            cancelCountDown()
                            cancelDelayedShow()
                            currentPageIndex = position
                            // A missing group_id becomes 0L; a value of another type makes the
                            // cast throw.
                            val groupId = (data["group_id"] ?: 0L) as Long
                            val record = mViewModel.findDatiCache(groupId)
                            // With no cached record, lastAnswer defaults to 0 and the page is
                            // treated as answered, so only the delayed show is cancelled.
                            val lastAnswer = record?.lastAnswer ?: 0
                            val answer = record?.answer
                            val cachedView = mViewModel.getCachedView(groupId)
                            cachedView?.let {
                                val shouzhiViewAnswered =
                                    it.findViewById<LottieAnimationView>(R.id.lav_shouzhi2)
                                val jlfbLayout = it
                                    .findViewById<ConstraintLayout>(R.id.layout_jlfb)
                                val shouzhiView = it
                                    .findViewById<LottieAnimationView>(R.id.lav_shouzhi)
                                // Guide views on the cached item view are hidden on every page
                                // change, and shown again only by the branch below.
                                jlfbLayout.gone()
                                shouzhiViewAnswered.gone()
                                shouzhiView.gone()
                            }

                            if (lastAnswer < 0) {
                                cachedView?.let {
                                    val quizOption0 = it.findViewById<View>(R.id.quiz_option0)
                                    val quizOption1 = it.findViewById<View>(R.id.quiz_option1)
                                    val ivOption0 = it.findViewById<ImageView>(R.id.iv_option0)
                                    val ivOption1 = it.findViewById<ImageView>(R.id.iv_option1)
                                    val shouzhiView = it
                                        .findViewById<LottieAnimationView>(R.id.lav_shouzhi)
                                    // 手指引导指向正确答案
                                    val shouzhiView2 = answer == null || answer != 0
                                    startDelayShow(
                                        shouzhiView,
                                        if (shouzhiView2) quizOption1 else quizOption0
                                    )

                                    // The video icon also marks which option triggers the 1092
                                    // reward video in the click handler, so it is shown only on
                                    // the correct option and only while the view model allows a
                                    // reward request.
                                    if (mViewModel.canRequestReward()) {
                                        // 在正确答案上展示视频图标
                                        ivOption0.visibility =
                                            if (answer == 0) View.VISIBLE else View.GONE
                                        ivOption1.visibility =
                                            if (answer == 1) View.VISIBLE else View.GONE
                                    } else {
                                        ivOption0.visibility = View.GONE
                                        ivOption1.visibility = View.GONE
                                    }

                                }
                            } else {
                                cancelDelayedShow()
                            }
                            logMessage("onDPPageChange: $position, map = " + GsonUtils.toJson(data))

                        }

                        override fun onCreateQuizView(parent: ViewGroup): View {
                            val view = LayoutInflater
                                .from(parent.context)
                                .inflate(
                                    R.layout.media_layout_quiz,
                                    parent,
                                    false
                                )
                            // The view is inflated without being attached, leaving it to the SDK
                            // to place in parent.
                            logMessage("onCreateQuizView")
                            return view
                        }

                        // Called for each item the SDK binds. It caches the item view and a
                        // DatiCache by group id so onDPPageChange can restyle that item later. A
                        // lastAnswer of -1 means the item has not been answered.
                        override fun onQuizBindData(
                            itemView: View,
                            optionList: List<String>,
                            answer: Int,
                            lastAnswer: Int,
                            quizHandler: IDPQuizHandler,
                            feedParamsForCallback: Map<String, Any>
                        ) {
                            val groupId = (feedParamsForCallback["group_id"] ?: 0L) as Long

                            // 缓存当前 item 的 View
                            mViewModel.viewCache[groupId] = itemView
                            mViewModel.datiCache[groupId] = DatiCache(optionList,answer,lastAnswer)
                            logMessage("onQuizBindData: options:" + joinOptions(optionList) + ", answer = " + answer + ", last answer = " + lastAnswer + ", isCap = " + feedParamsForCallback["is_cap"] + ",group_id：" + feedParamsForCallback["group_id"])

                            val quizOption0 = itemView.findViewById<View>(R.id.quiz_option0)
                            val quizOption1 = itemView.findViewById<View>(R.id.quiz_option1)

                            val textOption0 = itemView.findViewById<ShapeTextView>(R.id.tv_option0)
                            val textOption1 = itemView.findViewById<ShapeTextView>(R.id.tv_option1)

                            val iv0 = itemView.findViewById<ImageView>(R.id.iv_option0)
                            val iv1 = itemView.findViewById<ImageView>(R.id.iv_option1)

                            val result0 = itemView.findViewById<ImageView>(R.id.quiz_result_iv0)
                            val result1 = itemView.findViewById<ImageView>(R.id.quiz_result_iv1)

                            val jlfbLayout = itemView.findViewById<ConstraintLayout>(R.id.layout_jlfb)

                            val shouzhiView = itemView.findViewById<LottieAnimationView>(R.id.lav_shouzhi)
                            val shouzhiViewAnswered =
                                itemView.findViewById<LottieAnimationView>(R.id.lav_shouzhi2)

                            val quizOptions = listOf<View>(quizOption0, quizOption1)
                            val optionIvs = listOf(iv0, iv1)
                            val optionTextViews: List<ShapeTextView> =
                                listOf(textOption0, textOption1)
                            val quizResultIvs = listOf(result0, result1)


                            val t = itemView.findViewById<TextView>(R.id.cap)
                            t.text =
                                if ((feedParamsForCallback["is_cap"] as Int) == 1) "#有字幕 " else "#无字幕 "
                            // 设置即将答题的所有选项的背景布局和文字颜色
                            for (index in optionTextViews.indices) {
                                val isRight = answer == index

                                val optionPanel = quizOptions[index]
                                val optionResult = quizResultIvs[index]
                                val optionButton = optionTextViews[index]
                                val optionIv = optionIvs[index]

                                optionButton.text = optionList[index]
                                // An answered item shows only the chosen option's result: green
                                // for a correct choice, red for a wrong one. The other option gets
                                // the default background with its result hidden.
                                if (lastAnswer != -1) {
                                    // 已答题
                                    optionIv.gone()
                                    optionPanel.setBackgroundResource(R.mipmap.icon_quiz_button_bg)
                                    optionButton.setTextColor(Color.parseColor("#0D476A"))
                                    if (lastAnswer == index) {
                                        jlfbLayout.gone()
                                        shouzhiViewAnswered.gone()
                                        // 仅展示自己当前选择的选项
                                        if (isRight) {
                                            optionPanel.setBackgroundResource(R.mipmap.icon_quiz_button_right_bg)
                                            optionResult.setImageResource(R.mipmap.icon_quiz_right)
                                        } else {
                                            optionPanel.setBackgroundResource(R.mipmap.icon_quiz_button_error_bg)
                                            optionResult.setImageResource(R.mipmap.icon_quiz_error)
                                        }
                                        optionButton.setTextColor(Color.parseColor("#FFFFFF"))
                                        optionResult.visible()
                                    } else {
                                        optionResult.gone()
                                    }


                                } else {

                                    // An unanswered item starts with the countdown button hidden;
                                    // the button's click launches reward video 1090 and cancels
                                    // the countdown.
                                    jlfbLayout.gone()
                                    shouzhiViewAnswered.gone()

                                    jlfbLayout.setOnClickListener {
                                        jlfbLayout.gone()
                                        shouzhiViewAnswered.gone()
                                        cancelCountDown()
                                        showRewardVideo(1090, 16000)
                                    }
                                    // 未答题
                                    optionPanel.setBackgroundResource(R.mipmap.icon_quiz_button_bg)
                                    optionButton.setTextColor(Color.parseColor("#0D476A"))
                                    optionPanel.setOnClickListener {
                                        stopRewardSound()

                                        cancelDelayedShow()
                                        // A visible video icon plus rewardEnabled means the video
                                        // must be watched first. The panel is remembered so the
                                        // 1092 event can replay this click, and no answer is
                                        // recorded yet.
                                        if (optionIv.visibility == View.VISIBLE && rewardEnabled) {
                                            pendingClickView = optionPanel
                                            showRewardVideo(1092, 16000)
                                            return@setOnClickListener
                                        }
                                        // 记录当前点击的是哪一个选项
                                        mViewModel.recordAnswer(groupId, index)
                                        // 记录上一次点击的 item 的 id，视频播放完成时会用到这个字段
                                        mViewModel.lastFbId = groupId
                                        // 重置 text 颜色
                                        for (optionButton in optionTextViews) {
                                            optionButton.setTextColor(Color.parseColor("#0D476A"))
                                        }
                                        // clear click
                                        // 清除点击
                                        for (quizOption in quizOptions) {
                                            // All option click listeners are removed, so an item
                                            // can be answered only once.
                                            quizOption.setOnClickListener(null)
                                        }
                                        // hide all quizResultIvs
                                        // 隐藏所有的结果iv
                                        for (quizResultIv in quizResultIvs) {
                                            quizResultIv.invisible()
                                        }

                                        if (isRight) {
                                            stopRewardSound()

                                            optionPanel.setBackgroundResource(R.mipmap.icon_quiz_button_right_bg)
                                            optionResult.setImageResource(R.mipmap.icon_quiz_right)
                                            // 添加奖励
                                            if (optionIv.visibility != View.VISIBLE) {
                                                markQuizCompleted()
                                                mViewModel.advanceAnswerIndex()
                                                // The countdown button is shown next to the chosen
                                                // option only while cgFbNum is positive;
                                                // startCountDown restarts the single shared timer.
                                                if (mViewModel.cgFbNum > 0) {
                                                    jlfbLayout.visible()
                                                    alignPointViewToGroup(optionPanel, jlfbLayout)
                                                    startCountDown(
                                                        jlfbLayout,
                                                        shouzhiViewAnswered,
                                                        groupId.toString()
                                                    )
                                                } else {
                                                    jlfbLayout.gone()
                                                    shouzhiViewAnswered.gone()
                                                }
                                            } else {
                                                mViewModel.advanceAnswerIndex()
                                                jlfbLayout.gone()
                                                shouzhiViewAnswered.gone()
                                            }
                                        } else {

                                            showToastWithBackground(R.mipmap.icon_quiz_error_toast_bg)
                                            RewardStatsManager.getInstance().playErrorSound()

                                            optionPanel.setBackgroundResource(R.mipmap.icon_quiz_button_error_bg)
                                            optionResult.setImageResource(R.mipmap.icon_quiz_error)
                                            jlfbLayout.gone()
                                            shouzhiViewAnswered.gone()
                                        }
                                        // set text color
                                        // 设置文字颜色
                                        optionButton.setTextColor(Color.parseColor("#FFFFFF"))

                                        // show result icon
                                        // 展示结果图标
                                        optionResult.visible()

                                        // report result
                                        // 上报结果
                                        quizHandler.reportResult(index)
                                        mViewModel.requestDati(isRight, groupId.toString())
                                        rewardEnabled = true // 为下一题重新启用虚拟奖励
                                        optionIv.gone()
                                        shouzhiView.gone()

                                    }
                                    // Result icons start invisible rather than gone, which keeps
                                    // their space in the layout.
                                    optionResult.invisible()
                                }
                            }
                        }


                        // Acts only when the finished video is the item answered last, whose id
                        // the click handler stored in lastFbId. The page index is read at this
                        // moment and passed into the coroutine.
                        override fun onDPVideoCompletion(data: Map<String?, Any?>) {
                            //视频播放完成回调，也就是自然播放完
                            logMessage("onDPVideoCompletion map = " + data["group_id"])
                            val groupId = (data["group_id"] ?: 0L) as Long
                            if (mViewModel.lastFbId == groupId) {
                                val widget = drawWidget
                                if (widget === null) {
                                    return
                                }
                                val position = currentPageIndex
                                lifecycleScope.launch(
                                    block = ToolQuizFragmentInitDrawWidgetOnDPVideoCompletionClosure1x1(position, this@ToolQuizFragment)
                                )
                            }

                        }
                    })
                .adListener(adListener)
        )
    }

    /**
     * Wraps the position and type into a RewardVideoParam. The result comes back later as a
     * RewardEvent handled by onDpRewardEvent.
     */
    fun showRewardVideo(position: Int, typeEcpm: Int) {
        val param = RewardVideoParam()
        param.position =  position
        param.type = typeEcpm
        RewardAdLauncher.launch(mActivity, param)
    }

    /**
     * Inflates a custom toast layout and only swaps its text background, so one layout serves
     * different toast images.
     */
    internal fun showToastWithBackground(backgroundResId: Int) {
        if (isPageDestroyed()) {
            return
        }
        val inflater = mActivity.layoutInflater
        val layout = inflater.inflate(R.layout.toast_quiz_layout, null, false)
        val text = layout.findViewById<TextView>(R.id.toastTv)
        text.setBackgroundResource(backgroundResId)
        ToastUtil.showView(mActivity, layout)
    }

    /**
     * Example: ["A","B"] builds "A,B," and dropping the last character gives "A,B". Null or empty
     * input returns "" before the trailing comma is removed.
     */
    internal fun joinOptions(optionList: List<String>?): String {
        if (optionList == null || optionList.isEmpty()) {
            return ""
        }
        val builder = java.lang.StringBuilder()
        for (str in optionList) {
            builder.append(str).append(",")
        }
        builder.deleteCharAt(builder.length - 1)
        return builder.toString()
    }


    /**
     * Reached only from a correct first-try answer whose video icon was hidden; the result comes
     * back through smallRedResult.
     */
    internal fun markQuizCompleted() {
        mViewModel.requestSmallRedNew() // 发放小红包
    }

    //显示小红包
    private fun showSmallRedPaperView(red: Double, gold: String) {
        val rootView = mDatabind.rewardSmallRedpaper
        rootView.visible()
        rootView.setRewardText(red, gold)
        val player = mDatabind.layoutTopRedpaperYuanbao
        val yuanbaoView =
            player.findViewById<ImageView>(R.id.oneworld_red2)

        val animLayout = mDatabind.flAnim
        val goldView = player.findViewById<View>(R.id.rl_add_gold)

        val flyCount: Int = RedPaperFlyCounter.countOfRed(
            red
        )
        mDatabind.rewardSmallRedpaper.flyRedPapers(
            flyCount,
            yuanbaoView,
            animLayout,
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    Log.d("TAG+++", "onAnimationStart() 红包音效 called with: animation = $animation")
                    //播放红包音效
                    RewardStatsManager.getInstance().playRedPaperSound()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The animation can end after the view is gone, so the binding is not touched
                    // once the page is destroyed.
                    if (isPageDestroyed()) {
                        return
                    }
                    mDatabind.rewardSmallRedpaper
                        .visibility = View.GONE

                    mViewModel.requestHomePage()
                    playScaleAnimation(goldView)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {}

            })
    }


    /**
     * Same flow as the small red packet, but icons fly to both the red-packet and yuanbao views.
     * Both counters pulse at the end, and the overlay is left invisible rather than gone.
     */
    private fun showFbRedPaperView2(gold: Int, ybGold: Int) {
        Log.d(tag, "showFbRedPaperView() called with: money = $gold, yuanbao = $ybGold")

        val rootView = mDatabind.rewardFb
        rootView.visible()
        rootView.setAwardText(gold, ybGold)

        val player = mDatabind.layoutTopRedpaperYuanbao
        val yuanbaoView =
            player.findViewById<ImageView>(R.id.oneworld_red2)
        val redPaperView =
            player.findViewById<ImageView>(R.id.oneworld_red)
        val animLayout = mDatabind.flAnim
        val goldView = player.findViewById<View>(R.id.rl_add_gold)
        val ybView = player.findViewById<View>(R.id.rl_add_yb)
        // The fly count is taken from the gold amount only.
        val endX = RedPaperFlyCounter.countOf(gold)
        rootView.playRewardAnimation(endX, yuanbaoView,redPaperView, animLayout, object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                //播放红包音效
                RewardStatsManager.getInstance().playRedPaperSound()
            }

            override fun onAnimationEnd(animation: Animator) {
                if (isPageDestroyed()) {
                    return
                }
                mDatabind.rewardFb
                    .visibility = View.INVISIBLE

                mViewModel.requestHomePage()
                playScaleAnimation(goldView)
                playScaleAnimation(ybView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Scales the view from 1.0 to 1.1 around its centre over 200 ms without repeating. Null views
     * and destroyed pages are skipped.
     */
    internal fun playScaleAnimation(view: View?) {
        if (isPageDestroyed()
            || view == null
        ) {
            return
        }
        if (scaleAnimation == null) {
            // { 1.0,1.1,1.0} 2D变换，比例
            scaleAnimation = ScaleAnimation(
                1f,
                1.1f,
                1f,
                1.1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        }
        // 设置动画重复模式
        scaleAnimation?.run {
            repeatCount = 0
            duration = 200L

        }

        view.startAnimation(scaleAnimation)
    }


    /**
     * Any running countdown is cancelled first, so only one timer exists at a time. Example:
     * fbJlTime 5 gives 5000 ms, passed as 5050 with the 50 ms margin.
     */
    internal fun startCountDown(
        jlfbLayout: View,
        shouzhiView: LottieAnimationView,
        key: String
    ) {
        cancelCountDown()
        val delayLong = mViewModel.fbJlTime * 1000L
        delayTimer = ToolQuizFragmentClosure(jlfbLayout, this, shouzhiView, key, delayLong + 50)
        delayTimer?.start()
    }


    /**
     * Replaces any pending guide with a new one. Example: redNum 3 posts it with a 3000 ms delay.
     */
    internal fun startDelayShow(shouzhiView: View, attachView: View) {
        Log.d("TAG+++", "startDelayShowzhi() called")
        Log.d(tag, "startDelayShowzhi() called 开始倒计时")
        cancelDelayedShow()
        // 创建一个新的 Runnable 实例
        delayedShowRunnable = ToolQuizFragmentClosure3(shouzhiView, this, attachView)
        mainHandler.postDelayed(delayedShowRunnable!!, mViewModel.redNum * 1000L)

    }

    /**
     * Nulling the field lets a later cancel call on an empty timer do nothing.
     */
    internal fun cancelCountDown() {
        delayTimer?.cancel()
        delayTimer = null
    }

    /**
     * removeCallbacksAndMessages(null) already drops every pending post on mainHandler, including
     * delayedShowRunnable, which is the only thing ever posted to it.
     */
    internal fun cancelDelayedShow() {
        Log.d("TAG+++", "cancelDelayShowzhi() called 显示" + Thread.currentThread().name)
        mainHandler.removeCallbacksAndMessages(null)

        if (delayedShowRunnable != null) {
            mainHandler.removeCallbacks(delayedShowRunnable!!)
        }
    }
}

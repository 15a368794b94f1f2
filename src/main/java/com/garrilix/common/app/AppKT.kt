/*
 * Serves as the Application class. onCreate publishes the instance in AppConstants.instance, reads
 * the debuggable flag and whether the terms were accepted, and only then starts the SDKs through
 * initSdk, which runs initAppComponents at most once. It owns a ViewModelStore, so AppViewModel
 * lives as long as the process and every screen reaches the same instance through the top-level
 * appViewModel property. Subclasses supply initAppComponents and use the protected flags.
 */
package com.garrilix.common.app

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.garrilix.common.model.videoshow.DepositSuccessModel
import com.garrilix.common.model.videoshow.RedPaperModel
import com.garrilix.common.model.videoshow.YiDunAuthModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import unnamed.AppConfig
import unnamed.SpHelper
import unnamed.WechatUserInfo

/**
 * The application base: app-wide state and flags, the app-scoped view model, and the SDK set-up
 * ([initAppComponents]) once the user has agreed to the terms.
 */
open class AppKT : Application(), ViewModelStoreOwner {
    @JvmField protected var isDebug = false
    @JvmField protected var utDid: String? = null
    /** When the app last came to the foreground and last went to the background (ms). */
    @JvmField protected var startTime = 0L
    @JvmField protected var stopTime = 0L
    /** Set while an ad is showing, so coming back from the ad's page shows no splash. */
    @JvmField protected var skipNextSplash = false
    @JvmField protected var activityCount = 0
    @JvmField protected var videoTipsEnabled = true
    @JvmField protected var videoType = 0

    private val store = ViewModelStore()
    private var agreed = false
    private var sdkReady = false

    /**
     * Created on first read and kept in this store, so every caller gets the same AppViewModel.
     */
    val appViewModel: AppViewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AppViewModel::class.java) }

    /**
     * This store backs appViewModel and is never cleared here, so the view models in it last as
     * long as the process.
     */
    override fun getViewModelStore() = store

    override fun onCreate() {
        super.onCreate()
        // Must come first, because the top-level appViewModel getter reads this instance and
        // anything reaching it earlier would fail.
        AppConstants.instance = this
        // Example: flags with FLAG_DEBUGGABLE set give true; flags without it give false.
        isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // The guide flag defaults to true, so a fresh install counts as not agreed and starts no
        // SDKs here.
        agreed = !SpHelper.getBoolean("KEY_SHOW_GUIDE", true)
        if (agreed) initSdk()
    }

    /** The SDKs and crash handling; runs once, after the user agreed. */
    open fun initAppComponents() {}

    fun initSdk() {
        if (sdkReady) return
        // Set before the call, so a nested or repeated initSdk returns at once.
        sdkReady = true
        initAppComponents()
    }

    /** Whether the user had agreed to the terms before this start of the app. */
    fun isAgreed() = agreed

    /** Whether the start-up configuration has come from the server. */
    fun isDataReady() = AppConfig.loaded

    fun setAdShowing(showing: Boolean) {
        // Only stores the flag in skipNextSplash; reading it is left to subclass code.
        skipNextSplash = showing
    }

    /**
     * True from exit until the next activity is added.
     */
    fun isAppExiting() = AppExitHelper.getInstance().isExiting

    fun isDebug() = isDebug

    /** Set on each bottom-tab change of the main screen; read by nothing yet. */
    private var globalFlag = false
    fun setGlobalFlag(flag: Boolean) {
        globalFlag = flag
    }

    /** The store build the app was made for picks the agreement pages; this build is none of A, B, C. */
    fun isPlatformA() = false
    fun isPlatformB() = false
    fun isPlatformC() = false

    companion object {
        /** Tool mode (KEY_TO_MAIN_ACTIVITY 1, the default) rather than main mode. */
        @JvmStatic
        fun isToolApp() = SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1
    }
}

/** App-wide events between screens. */
class AppViewModel : ViewModel() {
    /** Asks the main screen to show the bottom tab of this index. */
    val switchTabEvent = EventLiveData<Int>()
    val fifthTabSelectEvent = EventLiveData<Int>()
    /** Number of tasks with a reward to take, for the tasks tab's badge. */
    val taskRedPointNum = EventLiveData<Int>()
    /**
     * The home page's pop-up chain: 0 new-user red packet taken with an ad, 1 without, 2 the
     * packet is showing, 3 it closed, 4 no packet to show.
     */
    val homeActionEvent = EventLiveData<Int>()
    val txGuideEvent = EventLiveData<Int>()
    val refreshEvent = EventLiveData<Boolean>()
    val completedCount = EventLiveData<Int>()
    val tabPosition = EventLiveData<Int>()
    val appState = EventLiveData<AppState>()
    val coinTabState = EventLiveData<Int>()
    val withdrawTabEvent = EventLiveData<Int>()
    val rewardState = EventLiveData<Int>()
    val logoutStatus = EventLiveData<Boolean>()
    val loginState = EventLiveData<Boolean>()
    val phoneBound = EventLiveData<Boolean>()
    val showWithdraw = EventLiveData<Boolean>()
    val depositSuccess = EventLiveData<DepositSuccessModel.Result?>()
    /**
     * Written by WithdrawDepositViewModel.loadBalance with each non-null balance result. Read by
     * RedPaperFragment, which also takes the current value when it starts observing.
     */
    val redPaperLoaded = EventLiveData<RedPaperModel.Result>()
    val rewardAdStatus = EventLiveData<Int>()
    val proxyAction = EventLiveData<Int>()
    val dismissPopup = EventLiveData<Boolean>()
    val balanceRefresh = EventLiveData<Boolean>()
    val refreshDone = EventLiveData<Boolean>()
    val refreshTrigger = EventLiveData<Boolean>()
    val wechatUserInfo = EventLiveData<WechatUserInfo>()
    val yiDunAuthData = EventLiveData<YiDunAuthModel>()
    val payEvent = EventLiveData<unnamed.PayEvent>()
    val userState = EventLiveData<com.garrilix.common.bean.AppConfigBean.UserDataBean?>()
    val withdrawUserEvent = EventLiveData<com.garrilix.common.bean.AppConfigBean.UserDataBean?>()
}

/** The app-scoped view model. */
val appViewModel: AppViewModel
    get() = AppConstants.instance.appViewModel

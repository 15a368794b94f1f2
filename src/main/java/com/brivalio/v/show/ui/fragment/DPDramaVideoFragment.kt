/*
 * Hosts a short-drama home widget from DPSdk inside this fragment, reports the widget's ad events
 * and shows ads through InterFullSinglePresenter at set moments. The widget is built at most once
 * through loadWidgetOnce: directly in initView if the SDK has already initialised, otherwise after
 * a successful DPInitEvent delivered by EventBus on the main thread. Once built, the widget's own
 * fragment is placed in fl_container; this fragment forwards visibility, pause, resume and hidden
 * changes to it and destroys it in onDestroy. When a video plays, the widget's listeners request
 * the episode through the view model; they also send show, click and completion ad reports. A
 * drama request start sets pendingRefresh, which the next onResume turns into an ad.
 */
package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppConstants
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentDpdramaVideoBinding
import com.brivalio.v.show.viewmodel.DPDramaViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdReportModel
import unnamed.AppConfig
import unnamed.DPInitEvent
import unnamed.Logger
import unnamed.SpHelper
import unnamed.ClickGuard

class DPDramaVideoFragment : BaseDbFragment<DPDramaViewModel, FragmentDpdramaVideoBinding>() {
    /**
     * Sent as the module type with every ad report from reportEvent.
     */
    private var moduleType = "刷剧解锁视频"
    private var dramaWidget: IDPWidget? = null
    /**
     * Set after the first loadWidgetOnce call whether or not a widget was actually created, so
     * later calls do nothing.
     */
    private var widgetInitialized = false
    /**
     * Set by onDPRequestStart and cleared by onResume, which shows an ad for it.
     */
    private var pendingRefresh = false
    private var adReporter: AdReportModel? = null

    /**
     * These values are read once, when the class is first loaded, so every instance uses the same
     * config values and later changes to AppConfig.config are not picked up here.
     */
    companion object {
        private val logTag = DPDramaVideoFragment::class.java.simpleName
        private var showBackButton = false
        private var showPageTitle = false
        private var showChangeButton = true
        private var topDramaId = AppConfig.config.duanju_sucai_id
        private var freeSetNum = AppConfig.config.duanju_mianfei_num
        private var lockSetNum = AppConfig.config.duanju_jiesuo_num

        /**
         * Writes msg through Logger under the class tag; a null msg is logged as the text "null".
         */
        fun log(msg: String?) {
            val log = "$msg"
            Logger.d(logTag, log)
        }

    }

    /**
     * Returns without showing anything when ClickGuard.isFastClick() reports true; no listener is
     * passed to the presenter, so the ad's outcome is not observed here.
     */
    private fun showAd(positionId: Int) {
        if (ClickGuard.isFastClick()) return
        val interFullSinglePresenter =
            InterFullSinglePresenter.getInstance(mActivity)
        interFullSinglePresenter.showAd(positionId, null, mActivity)
    }

    private fun initDramaWidget() {

        // DPSdk.factory() may be null, which leaves widget null; the top drama id falls back to 0
        // when the config value is null or not numeric, e.g. "123" becomes 123 and "abc" becomes
        // 0.
        val widget = DPSdk.factory()?.createDramaHome(
            DPWidgetDramaHomeParams.obtain().showPageTitle(false)
                .freeSet(freeSetNum)
                .lockSet(lockSetNum)
                .showBackBtn(showBackButton).showPageTitle(showPageTitle)
                .showChangeBtn(showChangeButton).topDramaId(topDramaId?.toLongOrNull() ?: 0L)
                .listener(object : IDPDramaListener() {
                    override fun onDPClose() {
                        super.onDPClose()
                        log("onDPClose")
                    }

                    override fun onDPPageChange(position: Int, extraMap: Map<String, Any>?) {
                        super.onDPPageChange(position, extraMap)
                        log("onDPPageChange:" + extraMap.toString())
                    }

                    override fun onDPRequestFail(
                        errorCode: Int,
                        errorMsg: String?,
                        extraMap: Map<String?, Any?>?
                    ) {
                        super.onDPRequestFail(errorCode, errorMsg, extraMap)
                        log("onDPRequestFail:" + extraMap.toString())
                    }

                    override fun onDPRequestStart(extraMap: Map<String?, Any?>?) {
                        super.onDPRequestStart(extraMap)
                        log("onDPRequestStart:" + extraMap.toString())
                        // Marks that the widget started a request, so the next onResume that is
                        // not the first-ever entry shows ad position 10009.
                        pendingRefresh = true
                    }

                    override fun onDPRequestSuccess(dramaList: List<Map<String, Any>>?) {
                        super.onDPRequestSuccess(dramaList)
                        dramaList?.forEach {
                            Log.d(logTag, "onDPRequestSuccess:$it")
                        }

                    }

                    override fun onDPSeekTo(from: Int, to: Long) {
                        super.onDPSeekTo(from, to)
                        log("onDPSeekTo:")

                    }

                    override fun onDPVideoCompletion(map: Map<String?, Any?>?) {
                        super.onDPVideoCompletion(map)
                        log("onDPVideoCompletion:" + map.toString())
                    }

                    override fun onDPVideoContinue(map: Map<String?, Any?>?) {
                        super.onDPVideoContinue(map)
                        log("onDPVideoContinue:" + map.toString())
                    }

                    override fun onDPVideoOver(map: Map<String?, Any?>?) {
                        super.onDPVideoOver(map)
                        log("onDPVideoOver:" + map.toString())
                    }

                    override fun onDPVideoPause(map: Map<String?, Any?>?) {
                        super.onDPVideoPause(map)
                        log("onDPVideoPause:" + map.toString())
                    }

                    override fun onDPVideoPlay(map: Map<String?, Any?>?) {
                        log("onDPVideoPlay:" + map.toString())
                        // Values are turned into strings, so a missing key becomes the text "null"
                        // and is still passed to requestDramaEpisode.
                        if (map == null) return
                        val dramaId = map["drama_id"].toString()
                        val index = map["index"].toString()
                        mViewModel.requestDramaEpisode(dramaId, index)

                    }
                })
                .adListener(object : IDPAdListener() {
                    override fun onDPAdClicked(map: Map<String, Any?>) {
                        map.let {
                            log("onDPAdClicked map = $map")
                            // Clicks, completions and shows are reported with event types "2", "3"
                            // and "1" respectively, each with price "0" and the ad's request id; a
                            // missing key is sent as "null".
                            val adId = map["ad_id"].toString()
                            val request_id = map["request_id"].toString()
                            reportEvent(adId, "穿山甲", "激励视频", "2", "0", request_id)
                        }
                    }

                    override fun onDPAdFillFail(map: Map<String?, Any?>) {
                        log("onDPAdFillFail map = $map")
                    }

                    override fun onDPAdPlayComplete(map: Map<String, Any?>) {
                        map.let {
                            log("onDPAdPlayComplete map = $map")
                            val adId = map["ad_id"].toString()
                            val request_id = map["request_id"].toString()
                            reportEvent(adId, "穿山甲", "激励视频", "3", "0", request_id)
                        }
                    }

                    override fun onDPAdPlayContinue(map: Map<String, Any?>) {
                        map.let {
                            log("onDPAdPlayContinue map = $map")

                        }
                    }

                    override fun onDPAdPlayPause(map: Map<String, Any?>) {
                        map.let {
                            log("onDPAdPlayPause map = $map")
                        }
                    }

                    override fun onDPAdPlayStart(map: Map<String?, Any?>) {
                        map.let {
                            log("onDPAdPlayStart: map = $map")
                        }
                    }

                    override fun onDPAdRequest(map: Map<String, Any?>) {
                        map.let {
                            log("onDPAdRequest map =  $map")
                        }
                    }

                    override fun onDPAdRequestFail(
                        error: Int,
                        msg: String?,
                        map: Map<String?, Any?>
                    ) {
                        map.let {
                            log("onDPAdRequestFail map = $map")
                        }
                    }

                    override fun onDPAdRequestSuccess(map: Map<String, Any?>) {
                        map.let {
                            log("onDPAdRequestSuccess map = $map")
                        }
                    }

                    override fun onDPAdShow(map: Map<String?, Any?>) {
                        map.let {
                            log("onDPAdShow map = $map")
                            val adId = map["ad_id"].toString()
                            val request_id = map["request_id"].toString()
                            reportEvent(adId, "穿山甲", "激励视频", "1", "0", request_id)
                        }
                    }
                })
        )
        // The widget is stored before the isAdded check, so lifecycle forwarding and destroy still
        // reach it even if its fragment is never attached.
        dramaWidget = widget
        if (widget == null || !isAdded) {
            return
        }
        val fragment = dramaWidget?.fragment
        // Copies the current visibility hint to the widget fragment before it is attached, since
        // setUserVisibleHint calls made before the widget existed were not forwarded.
        fragment?.userVisibleHint = userVisibleHint
        val manager = childFragmentManager.beginTransaction()
        manager.replace(R.id.fl_container, widget.fragment)
        // Commits synchronously so the widget fragment is in place at once, and does not throw if
        // the host's state has already been saved.
        manager.commitNowAllowingStateLoss()

    }

    private fun reportEvent(
        aid: String,
        big_type: String,
        small_type: String,
        event_type: String,
        adsource_price: String,
        requestId: String
    ) {
        // The reporter is created on the first report and reused afterwards.
        if (adReporter == null) adReporter = AdReportModel()
        adReporter?.reportAd(
            aid,
            big_type,
            small_type,
            event_type,
            adsource_price,
            moduleType,
            requestId
        )
        Logger.d(
            logTag,
            "big_type = $big_type aid = $aid small_type = $small_type event_type = $event_type adsource_price = $adsource_price module_type = $moduleType requestId = $requestId"
        )
    }

    /**
     * Both initView and onDPInitEvent call this, so the flag keeps a late init event from building
     * a second widget.
     */
    private fun loadWidgetOnce() {
        if (widgetInitialized) return
        initDramaWidget()
        widgetInitialized = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (DPSdk.isInitSuccess()) {
            loadWidgetOnce()
        } else {
            // Wait for the SDK init event before building the widget
            EventBus.getDefault().takeIf { !it.isRegistered(this) }?.register(this)
        }
    }

    /**
     * Delivered on the main thread because building the widget commits a fragment transaction; a
     * failed init event builds nothing and leaves this fragment registered until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDPInitEvent(event: DPInitEvent) {
        if (event.isSuccess) {
            loadWidgetOnce()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dramaWidget?.destroy()
        // initView only registers when the SDK was not ready, so the isRegistered check keeps
        // unregister from running for a fragment that never registered.
        EventBus.getDefault().takeIf { it.isRegistered(this) }?.unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Does nothing until the widget exists.
        dramaWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        log("onPause")
        dramaWidget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        log("onResume")
        dramaWidget?.fragment?.onResume()
        // The first resume ever, detected by the missing KEY_DP_DRAMA_ENTER preference, shows ad
        // position 10008 and stores the key. This branch leaves pendingRefresh untouched, so a
        // request that started before that first resume still triggers 10009 on the following
        // resume.
        if (!SpHelper.contains("KEY_DP_DRAMA_ENTER")) {
            showAd(10008)
            SpHelper.putBoolean("KEY_DP_DRAMA_ENTER", true)
        } else {
            if (pendingRefresh) {
                pendingRefresh = false
                showAd(10009)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // May run before the widget exists, in which case nothing is forwarded and initDramaWidget
        // copies the hint later.
        var fragment = dramaWidget?.fragment
        fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

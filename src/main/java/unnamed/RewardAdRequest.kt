/*
 * Carries one rewarded-ad request's parameters and turns its outcome into app actions. A caller
 * builds it with an activity and a numeric type, sets task info and a listener, and hands it over
 * as RewardParams. onRewarded forwards to dispatchCallback, which clears the ad-showing flag and
 * acts by type. For most types it posts an EventBus event; for 2000 it makes a network request
 * whose result goes only to the listener. It then records an analytics event. position, taskId and
 * did are read at dispatch time, so setTaskInfo must run before the reward lands.
 */
package unnamed

import android.app.Activity
import android.util.Log

import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.event.AdPosition
import com.garrilix.common.event.ExitAppRedEvent
import com.garrilix.common.event.ModuleRewardEvent
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.event.RewardVideoStateEvent
import com.garrilix.common.event.SignInEvent
import com.garrilix.common.event.WatchVideoEvent

import org.greenrobot.eventbus.EventBus

/**
 * The constructor type picks both the title from getRewardName and the action that
 * dispatchCallback takes when onRewarded fires.
 */
class RewardAdRequest(
    val activity: Activity,
    type: Int
) : BestInterFullRewardAdPresenter.RewardParams {
    private val tag: String = RewardAdRequest::class.java.simpleName

    /**
     * 广告模块类型
     */
    override var position = 0
    /**
     * Set once in the init block below and never reassigned, so each instance serves a single
     * reward type.
     */
    val type: Int

    /**
     * Sent with the doubled-gold request and passed through onRewarded to dispatchCallback; it
     * stays empty until setTaskInfo supplies it.
     */
    var taskId: String = ""

    private var did: String = ""

    /**
     * When null, every listener notification in this class is skipped without error.
     */
    private var callback: AdEventListener? = null

    override var adId = ""
    override var slotId = ""
    override var scene = ""

    /**
     * The reward video was watched: the ad's eCPM goes on as the extra of this request's type.
     */
    override fun onRewarded(ecpm: String?) = dispatchCallback(type, position, taskId, ecpm)

    /**
     * The reward video failed or was skipped: logged with the slot that served it, and the
     * callback hears the failure.
     */
    fun reportFailure(adId: String, slotId: String, scene: String, msg: String?) {
        Logger.d(tag, "reward video failed adId = $adId slotId = $slotId scene = $scene msg = $msg")
        // A null message reaches the listener as an empty string.
        callback?.onRewardFailed(msg ?: "")
    }


    /**
     * Asks the server to double the gold for this task, and the outcome reaches the listener only;
     * with no network it returns at once and nobody is notified.
     */
    private fun requestDoubleGold() {
        Logger.d(tag, "---------- did =" + did + " mTaskId = " + taskId)
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            return
        }
        GoldRequest(object : GoldCallback<GoldBean?>() {
            override fun onSuccess(data: GoldBean?, code: Int) {
                // A null body ends handling here silently, whatever the code is.
                val bean = data ?: return
                if (code == 200) {
                    if (callback != null) {
                        callback!!.onRewardSuccess(bean.gold, "double")
                    }
                } else {
                    ToastUtil.show(bean.msg)
                    if (callback != null) {
                        callback!!.onRewardFailed(bean.msg)
                    }
                }
            }

            // Transport failures always report the same fixed message and drop errMsg.
            override fun onFailure(errMsg: String, code: Int) {
                if (callback != null) {
                    callback!!.onRewardFailed("网络错误、请稍后重试")
                }
            }
        }).request(DataCleaner.getInstance().getUid(), did, taskId)
    }


    /**
     * Recomputed on every read from the current type and position, so it reflects any later
     * setTaskInfo call.
     */
    val title: String
        /**
         * 获取播放标题
         */
        get() = getRewardName(type, position)

    /**
     * 根据回调类型和模块获取奖励名称
     */
    fun getRewardName(callBackType: Int, module: Int): String {
        var title = "新人红包"
        // Type 11000 keeps the default title, but any type not listed falls to else and returns an
        // empty string.
        when (callBackType) {
            2000 -> title = "翻倍"
            17000 -> title = "退出app红包"
            19000 -> title = "去打卡"
            8000 -> title = "签到"
            11000 -> {
                // 保持默认名称
            }
            // Example: type 16000 with module 1088 returns the 1088 branch's title, with
            // SHORT_VIDEO it keeps the default, and with a module not listed it returns the final
            // else title.
            16000 -> {
                // 红包模块
                if (module == AdPosition.DAILY_TASK) {
                    title = "每日任务红包任务界面"
                } else if (module == AdPosition.SHORT_VIDEO) {
                    // 保持默认名称
                } else if (module == AdPosition.HOME_WHEEL) {
                    title = "首页转圈红包"
                } else if (module == AdPosition.HOME_INGOT) {
                    title = "首页元宝红包"
                } else if (module == AdPosition.DAILY_INGOT_REWARD) {
                    title = "每日任务领金元宝"
                } else if (module == 1087) {
                    title = "刷视频中间领现金"
                } else if (module == 1088) {
                    title = "刷剧转圈红包"
                } else if (module == AdPosition.RED_PACKET_WITHDRAW_DIALOG) {
                    title = "红包提现弹窗立即赚钱"
                } else if (module == AdPosition.INGOT_WITHDRAW_DIALOG) {
                    title = "元宝提现弹窗立即赚钱"
                } else {
                    title = "首页短视频界面"
                }
            }
            20010 -> title = "支付宝签到第一次提现"
            20020 -> title = "支付宝签到第二次提现"
            20060 -> title = "同城红包群领取红包"
            20070 -> title = "同城红包群红包券翻倍"
            else -> title = ""
        }
        Log.d(
            tag, "setModuleType" +
                    "  module_type = " + title + " callBackType = " + callBackType
        )
        return title
    }

    /**
     * 设置广告回调
     */
    fun setCallback(listener: AdEventListener?) {
        callback = listener
    }

    /**
     * 广告播放完毕之后的回调，按回调类型分发事件
     *
     * @param type     回调类型
     * @param position 广告模块类型
     * @param mTaskId  任务id
     */
    fun dispatchCallback(type: Int, position: Int, mTaskId: String, extra: String?) {
        // Cleared first and for every type, including unlisted ones, so the app no longer treats
        // an ad as on screen.
        AppConstants.instance.setAdShowing(false)
        Logger.d(tag, "setCallback type = $type mPosition = $position")
        when (type) {
            2000 -> {
                // Asynchronous: the reward result arrives later through the listener, not through
                // an event.
                requestDoubleGold()
            }
            8000 ->
                EventBus.getDefault().post(SignInEvent(position))
            11000 -> EventBus.getDefault().post(RewardVideoStateEvent(false))
            11001 -> {
                EventBus.getDefault().post(RewardVideoStateEvent(true))
            }
            16000, 19000 -> {
                // extra is parsed with 0 as the fallback and divided by 100 before conversion, so
                // an extra of "1500" becomes 15.
                EventBus.getDefault().post(
                    RewardEvent(
                        position, type,
                        NumberUtil.toYuan(NumberParser.parseFloatOrHex(extra, 0) / 100)
                    )
                )
            }
            20010, 20020, 20060, 20070 -> {
                // Uses the mTaskId argument rather than the field; onRewarded passes the field, so
                // the two agree on that path.
                EventBus.getDefault().post(WatchVideoEvent(mTaskId, position))
            }
            4000 -> EventBus.getDefault().post(
                ModuleRewardEvent(
                    ModuleRewardEvent.Companion.TYPE_4000,
                    position
                )
            )
            5000 -> EventBus.getDefault().post(
                ModuleRewardEvent(
                    5000,
                    position
                )
            )
            7000 -> EventBus.getDefault().post(
                ModuleRewardEvent(
                    7000,
                    position
                )
            )
            9000 -> EventBus.getDefault().post(
                AdPosition(
                    true,
                    "ad",
                    AdPosition.AD_TYPE_REWARD,
                    ""
                )
            )
            17000 -> EventBus.getDefault().post(ExitAppRedEvent())
            else -> {}
        }

        // Logged for every type once the type's action has started, and split by whether the user
        // counts as old.
        Analytics.getInstance().onEvent(
            AppConstants.instance,
            "count_reward_video_play_complete",
            if (AppConfig2.Companion.isOldUser()) "old" else "new"
        )
        Logger.d(tag, "rewardVideoAd Callback")
    }

    /**
     * Call before the reward completes, because onRewarded and requestDoubleGold read these fields
     * at that moment; null ids become empty strings.
     */
    fun setTaskInfo(position: Int, taskId: String?, did: String?) {
        this.position = position
        this.taskId = taskId ?: ""
        this.did = did ?: ""
        Logger.i(tag, "Position = " + this.position + " taskId = " + this.taskId)
    }

    /**
     * @param activity 调用广告的Activity
     * @param type     请求广告的类型
     */
    init {
        this.type = type
    }
}

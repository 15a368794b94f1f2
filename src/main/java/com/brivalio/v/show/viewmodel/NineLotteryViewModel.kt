/*
 * Drives a highlight that spins around a nine-cell lottery grid, and a separate auto-jump
 * countdown. The grid bean sits in lotteryLiveData and the draw result in resultLiveData.
 * startLottery reads both, picks a stop index from the money won, and runs a java.util.Timer that
 * moves the select flag along positionOrder until two laps plus the remaining steps are done.
 * stopLottery then tears down the timer and keeps the end pointer as the next spin's startIndex.
 * startCountdown and the EventBus handlers run apart from the spin.
 */
package com.brivalio.v.show.viewmodel

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.caige.CaigeRedInfoBean
import com.garrilix.common.event.CloseMessageAuthEvent
import com.garrilix.common.event.UserVerifyEvent
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.createRequestManager
import unnamed.RewardStatsManager
import unnamed.ThreadUtils
import java.util.Timer
import java.util.TimerTask

/**
 * 九宫格抽奖viewmodle
 */
class NineLotteryViewModel : WithdrawBaseViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val lotteryLiveData = MutableLiveData<NineLotteryBean>()
    val resultLiveData: MutableLiveData<NineLotteryBean> = MutableLiveData()
    val enabledLiveData = MutableLiveData<Boolean>()
    val countdownLiveData = MutableLiveData<Long>()

    /**
     * Read-only from outside; startCountdown assigns it and cancelCountdown clears it.
     */
    var countDownTimer: CountDownTimer? = null
        private set

    //倒计时时间
    private var autoJumpMillis = 4000L
    val redInfoLiveData = MutableLiveData<CaigeRedInfoBean?>()
    //计时器
    private var scrollTimer: Timer? = null

    //最终停止的位置：有金额时为5，否则为2
    var stopPosition: Int = -1
        private set
    //转动格子的起始位置
    private var startIndex = 0
    //当前位置指针
    var currentIndex = startIndex
    //转动格子的步数
    private var stepCount = 0
    //转动圈数
    private var lapCount = 0
    //最大圈数
    private var maxLaps = 2
    //最终获得的金额
    var moneyValue = 0.00
        private set
    //转动的顺序
    val positionOrder = arrayOf(0, 1, 2, 5, 8, 7, 6, 3)  // 转动顺序

    /**
     * 开始转动抽奖
     */
    fun startLottery() {
        // Does nothing unless grid data is loaded and cjData is non-empty.
        lotteryLiveData.value?.let { lotteryBean ->
            if (lotteryBean.cjData?.isNotEmpty() == true) {
                val dataList = lotteryBean.dataList

                // An empty or missing money string becomes "0.0", so the parses below fall back to
                // zero.
                if (resultLiveData.value?.money.isNullOrEmpty()) resultLiveData.value?.money =
                    "0.0"
                // Positive money stops at 5, otherwise at 2; for example "1.5" gives 5 and "0.0"
                // gives 2.
                stopPosition =
                    if ((resultLiveData.value?.money!!.toFloatOrNull() ?: 0f) > 0f) 5 else 2
                moneyValue = resultLiveData.value?.money!!.toDoubleOrNull() ?: 0.0

                // 计时器开始转动
                if (scrollTimer == null) {
                    scrollTimer = Timer()
                }

                RewardStatsManager.getInstance().report()

                // The first tick comes after 50 ms, then one every 30 ms on the Timer's own
                // thread, so dataList is changed off the main thread.
                scrollTimer?.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        Log.e("devlog", "arrIndex66666:" + currentIndex)
                        // Exactly one cell is selected: the dataList entry whose index equals
                        // positionOrder[currentIndex].
                        val arrIndex = positionOrder[currentIndex]
                        for (index in dataList!!.indices) {
                            dataList[index].select = (index == arrIndex)
                        }
                        viewModelScope.launch(block = NineLotteryViewModelStartLotteryRunClosure1x1(this@NineLotteryViewModel))

                        currentIndex++
                        stepCount++

                        // 完成一圈之后
                        if ((lapCount == 0 && stepCount > 0 && stepCount % 9 == 0) || (lapCount > 0 && stepCount > 0 && stepCount % 8 == 0)) {
                            lapCount++
                            stepCount = 0
                            currentIndex = startIndex + 1
                            Log.e("devlog", "新增一圈-curCount:" + lapCount)
                        }
                        // After maxLaps (2) laps, the extra steps to the stop index are counted.
                        if (lapCount >= maxLaps) {
                            //达到最大圈数后，转动到停止位置停止
                            if (startIndex == stopPosition) {
                                stopLottery()
                                return
                            } else {
                                // Forward distance around the 8-slot ring: start 0 to stop 5 is 5,
                                // and start 5 to stop 2 is (8-5)+2 = 5.
                                val stepNum =
                                    if (stopPosition > startIndex) stopPosition - startIndex else ((8 - startIndex) + stopPosition)
                                if (stepCount == stepNum) {
                                    stopLottery()
                                    return
                                }
                            }
                        }
                        // 转完八个部位的时候，重新设置回开始的转动位置
                        if (currentIndex >= positionOrder.size) {
                            currentIndex = 0
                        }
                    }
                }, 50, 30)
            }
        }
    }

    /**
     * Runs on the timer thread. It keeps the final pointer as the next spin's startIndex so the
     * next spin resumes there, clears both counters, then runs the completion closure on the main
     * thread.
     */
    private fun stopLottery() {
        scrollTimer?.cancel()
        scrollTimer = null
        if (currentIndex >= positionOrder.size) currentIndex = 0
        startIndex = currentIndex
        lapCount = 0
        stepCount = 0
        viewModelScope.launch {
            withContext(Dispatchers.Main, NineLotteryViewModelStopLotteryClosure1x1(this@NineLotteryViewModel))
        }
    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCountdown() {
        // auto_jump_time is read as seconds; a missing config gives a 0 ms countdown.
        autoJumpMillis = (AppConfig.config?.auto_jump_time ?: 0) * 1000L
        countDownTimer = object : CountDownTimer(autoJumpMillis, 1000L) {
            override fun onFinish() {
                countDownTimer?.cancel()
                // -1 marks the end, which is distinct from a tick showing 0 seconds left.
                countdownLiveData.value = -1
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down by integer division: 3999 ms shows 3.
                countdownLiveData.value = millisUntilFinished / 1000
            }
        }.apply { start() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseMessageAuthEvent(event: CloseMessageAuthEvent?) {
        // A null event, or one with isClose false, is ignored.
        if (event?.isClose == true) {
            dismissListener?.onDismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerifyEvent?) {
        // Clears withdrawLiveData 300 ms after any UserVerifyEvent, whatever it contains.
        ThreadUtils.postDelayed({
            withdrawLiveData.value = ""
        }, 300)
    }

    fun requestSetxStatus() {
        createRequestManager().postDefaultO(
            RequestManagerFailKT(NineLotteryViewModelRequestSetxStatusClosure, NineLotteryViewModelRequestSetxStatusClosure2)
        )
    }

    /**
     * 请求九宫格抽奖数据
     */
    fun requestNineLottery(isCg: String, goType: String) {
        // The callback receives goType and this view model so it can route the bean to the right
        // LiveData.
        createRequestManager()
                .requestNineLottery(isCg, goType, RequestManagerSuccess(NineLotteryViewModelRequestNineLotteryClosure(goType, this)))
    }
}

/*
 * Turns the cjData list of a fetched NineLotteryBean into LotteryData cells on the IO dispatcher,
 * then switches to the main thread to publish the bean. A goType of "1" sends it to
 * lotteryLiveData as grid data; any other value sends it to resultLiveData as a draw result.
 */
package com.brivalio.v.show.viewmodel

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.garrilix.common.bean.LotteryData
import com.garrilix.common.bean.NineLotteryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在IO线程整理九宫格数据，再回到主线程分发结果
 */
internal class NineLotteryViewModelRequestNineLotteryClosure1x1(
    private val bean: NineLotteryBean?,
    private val model: NineLotteryViewModel,
    private val goType: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val list = ArrayList<LotteryData>()
            // Each cjData entry becomes one cell with that entry as its url; null or empty cjData
            // leaves the list empty.
            bean?.cjData?.let { arr ->
                if (arr.isNotEmpty()) {
                    for (i in arr.indices) {
                        val ld = LotteryData()
                        ld.url = arr[i]
                        // Reselects the cell at the last stop index; -1 selects none.
                        if (model.stopPosition != -1 && i == model.stopPosition) ld.select = true
                        list.add(ld)
                    }
                }
            }
            // The list is replaced in place, so the bean keeps the same dataList object.
            bean?.dataList?.clear()
            bean?.dataList?.addAll(list)
            // LiveData.value may only be set on the main thread, hence the switch back.
            withContext(Dispatchers.Main) {
                if (goType == "1") {
                    Log.e("devlog", "九宫格数据:" + GsonUtils.toJson(bean))
                    model.lotteryLiveData.value = bean
                } else {
                    Log.e("devlog", "九宫格抽奖结果:" + GsonUtils.toJson(bean))
                    model.resultLiveData.value = bean
                }
            }
        }
    }
}

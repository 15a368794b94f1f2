/*
 * Handles the nine-grid lottery result by tagging it with the go type, logging it, and then
 * continuing in a coroutine on the view model's scope.
 */
package com.brivalio.v.show.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.NineLotteryBean
import kotlinx.coroutines.launch

/** 九宫格抽奖数据回调：写入 go_type 后在 viewModelScope 中继续处理 */
internal class NineLotteryViewModelRequestNineLotteryClosure(
    private val goType: String,
    private val viewModel: NineLotteryViewModel
) : (NineLotteryBean?) -> Unit {
    override fun invoke(it: NineLotteryBean?) {
        // A null bean is not tagged, but it is still passed on to the launched block.
        it?.go_type = goType
        Log.e("dev_tag", "go_type:$goType")
        viewModel.viewModelScope.launch(block = NineLotteryViewModelRequestNineLotteryClosure1x1(it, viewModel, goType))
    }
}

/*
 * Fills the ingot withdraw page from appViewModel.redPaperLoaded. showOptions copies the ingot
 * count, the rate and a hint into RedPaperViewModel and hands the ingot list to a three-column
 * grid adapter. Tapping a grid cell makes it the only selected item. The click handler bound into
 * the layout switches the payout account and sends a withdrawal for the selected item.
 */
package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.videoshow.RedPaperModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.adapter.GoldCoinAdapter
import com.brivalio.v.show.databinding.FragmentGoldCoinBinding
import com.brivalio.v.show.viewmodel.RedPaperViewModel
import unnamed.ToastUtil

/**
 * The gold-ingot page: the user's ingots and their value, the withdraw amounts and the payout
 * account (left WeChat, right Alipay).
 */
class GoldCoinFragment : BaseDbFragment<RedPaperViewModel, FragmentGoldCoinBinding>() {
    private val goldCoinAdapter by lazy(RedPaperDialogFragmentGoldCoinAdapterClosure2)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(WithdrawClickHandler())
        mDatabind.rvRedPaper.layoutManager = GridLayoutManager(mActivity, 3)
        mDatabind.rvRedPaper.adapter = goldCoinAdapter
        goldCoinAdapter.setOnItemClickListener { _, _, position ->
            goldCoinAdapter.data.forEachIndexed { i, item -> item.isSelect = i == position }
            goldCoinAdapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        appViewModel.redPaperLoaded.observeInFragment(this) { showOptions(it) }
        // Also applies any result already held at this point.
        appViewModel.redPaperLoaded.value?.let { showOptions(it) }
    }

    private fun showOptions(result: RedPaperModel.Result) {
        mViewModel.amount.value = result.userYbNum
        mViewModel.count.value = result.ybToYuan
        mViewModel.withdrawHint.value = "当前元宝：" + result.userYbNum
        mViewModel.visible.value = true
        goldCoinAdapter.setList(result.lList.userYbList)
    }

    inner class WithdrawClickHandler {
        fun enableWithdraw() {
            mViewModel.withdrawing.value = true
        }

        fun disableWithdraw() {
            mViewModel.withdrawing.value = false
        }

        fun onWithdrawClick() {
            val withdrawId = goldCoinAdapter.data.firstOrNull { it.isSelect }?.id?.toString()
            if (withdrawId == null) {
                ToastUtil.show("请选择提现金额")
                return
            }
            // Type "2" marks an ingot withdrawal. The pay type is "2" when withdrawing is true and
            // "1" otherwise.
            mViewModel.requestWithdrawDeposit("2", withdrawId, if (mViewModel.withdrawing.value == true) "2" else "1", "")
        }
    }
}

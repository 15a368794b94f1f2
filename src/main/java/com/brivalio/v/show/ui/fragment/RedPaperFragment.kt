/*
 * Fills the red-packet page from the balance result that appViewModel.redPaperLoaded carries.
 * showOptions copies the gold figures and two texts into RedPaperViewModel and lists the withdraw
 * amounts in a three-column grid. Tapping an amount makes it the only selected item. withdraw
 * sends that item's withdrawId together with the state of depositSelected, which the two tip
 * handlers set. The result can arrive before or after the fragment starts observing, so both paths
 * lead to showOptions.
 */
package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.app.appViewModel
import com.garrilix.common.event.AdPosition
import com.garrilix.common.model.videoshow.RedPaperModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.databinding.FragmentRedPaperBinding
import com.brivalio.v.show.viewmodel.RedPaperViewModel
import unnamed.ToastUtil

/**
 * The red-packet page: the user's gold and its value, the withdraw amounts, the payout account
 * (left WeChat, right Alipay) and a reward video.
 */
class RedPaperFragment : BaseDbFragment<RedPaperViewModel, FragmentRedPaperBinding>() {
    private val redPaperAdapter by lazy(RedPaperFragmentRedPaperAdapterClosure2)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickHandler(ClickHandler())
        mDatabind.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        mDatabind.recyclerView.adapter = redPaperAdapter
        // Single choice: the tapped item is selected and every other item is cleared, then the
        // whole list redraws because any row may have changed.
        redPaperAdapter.setOnItemClickListener { _, _, position ->
            redPaperAdapter.data.forEachIndexed { i, item -> item.isSelect = i == position }
            redPaperAdapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        appViewModel.redPaperLoaded.observeInFragment(this) { showOptions(it) }
        // Applying the current value covers a result loaded before this fragment existed.
        // showOptions only overwrites fields, so running it twice does no harm.
        appViewModel.redPaperLoaded.value?.let { showOptions(it) }
    }

    private fun showOptions(result: RedPaperModel.Result) {
        mViewModel.caption.value = result.userGoldNum
        mViewModel.money.value = result.goldToYuan
        // hint and desc copy the view model's texts as they are at this moment; later changes to
        // withdrawText or todayWithdrawTip do not follow.
        mViewModel.hint.value = mViewModel.withdrawText.value
        mViewModel.desc.value = mViewModel.todayWithdrawTip.value
        mViewModel.visible.value = true
        // setList replaces the whole list, so the selection drawn afterwards is whatever isSelect
        // the new items hold.
        redPaperAdapter.setList(result.lList.userGoldList)
    }

    inner class ClickHandler {
        fun enableWithdrawTip() {
            mViewModel.depositSelected.value = true
        }

        fun disableWithdrawTip() {
            mViewModel.depositSelected.value = false
        }

        /**
         * Does nothing unless the parent fragment is a WithdrawDepositFragment.
         */
        fun requestAd() {
            (parentFragment as? WithdrawDepositFragment)?.showRewardAd(AdPosition.TYPE_REFRESH)
        }

        fun withdraw() {
            val withdrawId = redPaperAdapter.data.firstOrNull { it.isSelect }?.withdrawId
            // Without a selected amount no request goes out, and only the toast is shown.
            if (withdrawId == null) {
                ToastUtil.show("请选择提现金额")
                return
            }
            // The third argument is "1" while depositSelected is true and "2" otherwise, including
            // when it was never set.
            mViewModel.requestWithdrawDeposit("1", withdrawId, if (mViewModel.depositSelected.value == true) "1" else "2", "")
        }
    }
}

/*
 * Serves both pages of the withdraw dialog from one class, chosen by the type argument that
 * newInstance stores. Type 1 pairs the grid with redPaperAdapter and the gold list, and any other
 * type pairs it with goldCoinAdapter and the ingot list. showOptions fills the chosen adapter and
 * the account labels whenever appViewModel.redPaperLoaded changes. The click handler bound into
 * the layout keeps the chosen account in RedPaperViewModel.withdrawing and sends the selected
 * item's id, the type and the pay type to requestWithdrawDeposit.
 */
package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.videoshow.RedPaperModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.databinding.FragmentRedPaperDialogBinding
import com.brivalio.v.show.viewmodel.RedPaperViewModel
import unnamed.ToastUtil

/**
 * One page of the withdraw dialog: the withdraw amounts of the red-packet balance (type 1) or of
 * the gold ingots (type 2), the payout account (left WeChat, right Alipay) and the withdraw button.
 */
class RedPaperDialogFragment : BaseDbFragment<RedPaperViewModel, FragmentRedPaperDialogBinding>() {
    private val redPaperAdapter by lazy(RedPaperDialogFragmentRedPaperAdapterClosure2)
    private val goldCoinAdapter by lazy(RedPaperDialogFragmentGoldCoinAdapterClosure2)
    /**
     * Read from the arguments on every access. requireArguments throws if no arguments were set,
     * and a missing key reads as 0, which takes the non-1 path.
     */
    private val type get() = requireArguments().getInt(KEY_TYPE)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickHandler(WithdrawClickHandler())
        mDatabind.rvRedPaper.layoutManager = GridLayoutManager(mActivity, 3)
        // Only the adapter for this page is attached and given a listener; the other lazy adapter
        // stays uncreated until showOptions or the click handler touches it.
        if (type == 1) {
            mDatabind.rvRedPaper.adapter = redPaperAdapter
            redPaperAdapter.setOnItemClickListener { _, _, position ->
                redPaperAdapter.data.forEachIndexed { i, item -> item.isSelect = i == position }
                redPaperAdapter.notifyDataSetChanged()
            }
        } else {
            mDatabind.rvRedPaper.adapter = goldCoinAdapter
            goldCoinAdapter.setOnItemClickListener { _, _, position ->
                goldCoinAdapter.data.forEachIndexed { i, item -> item.isSelect = i == position }
                goldCoinAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun createObserver() {
        appViewModel.redPaperLoaded.observeInFragment(this) { showOptions(it) }
        // Also applies a result already held when the observer is registered.
        appViewModel.redPaperLoaded.value?.let { showOptions(it) }
    }

    private fun showOptions(result: RedPaperModel.Result) {
        // A label gains the bound marker only when its flag is exactly "1"; any other value, null
        // included, shows the plain name.
        mViewModel.wechatNickname.value = if (result.wxIsBn == "1") "微信(已绑定)" else "微信"
        mViewModel.aliPayUserId.value = if (result.zfIsBn == "1") "支付宝(已绑定)" else "支付宝"
        if (type == 1) {
            mViewModel.withdrawHint.value = "当前金币：" + result.userGoldNum
            redPaperAdapter.setList(result.lList.userGoldList)
        } else {
            mViewModel.withdrawHint.value = "当前元宝：" + result.userYbNum
            goldCoinAdapter.setList(result.lList.userYbList)
        }
    }

    inner class WithdrawClickHandler {
        fun enableWithdraw() {
            mViewModel.withdrawing.value = true
        }

        fun disableWithdraw() {
            mViewModel.withdrawing.value = false
        }

        /** Withdraws the chosen amount to the chosen account ("1" WeChat, "2" Alipay). */
        fun onWithdrawClick() {
            // Type 1 items carry withdrawId as it is sent, while ingot items carry a numeric id
            // turned into text. With no selected item the result is null, and the request stops
            // with a toast.
            val withdrawId = if (type == 1) redPaperAdapter.data.firstOrNull { it.isSelect }?.withdrawId
            else goldCoinAdapter.data.firstOrNull { it.isSelect }?.id?.toString()
            if (withdrawId == null) {
                ToastUtil.show("请选择提现金额")
                return
            }
            val payType = if (mViewModel.withdrawing.value == true) "2" else "1"
            mViewModel.requestWithdrawDeposit(type.toString(), withdrawId, payType, "")
        }
    }

    companion object {
        private const val KEY_TYPE = "type"

        /**
         * The type travels in the arguments bundle, so it survives the fragment being recreated.
         */
        fun newInstance(type: Int) = RedPaperDialogFragment().apply { arguments = bundleOf(KEY_TYPE to type) }
    }
}

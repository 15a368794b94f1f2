/*
 * Shows the tap list from ToolShuashuabaoViewModel as a two-column grid and opens a scan screen
 * for the tapped entry. initView builds the grid and adapter and then calls requestSsdbTap. The
 * tapLiveData observer feeds each result into the adapter, and messageLiveData turns view-model
 * messages into toasts.
 */
package com.garrilix.ssdb.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.mvvm.utils.decoration.GridSpacingItemDecoration
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.ssdb.R
import com.garrilix.ssdb.bean.SsdbTapBean
import com.garrilix.ssdb.bean.TapBean
import com.garrilix.ssdb.databinding.ToolFragmentShuashuabaoBinding
import com.garrilix.ssdb.ui.adapter.ToolShuashuabaoAdapter
import com.garrilix.ssdb.viewmodel.ToolShuashuabaoViewModel
import unnamed.DensityUtil
import unnamed.DimenUtil
import unnamed.ToastUtil
import unnamed.dpToPx

class ToolShuaShuaBaoFragment : BaseDbFragment<ToolShuashuabaoViewModel, ToolFragmentShuashuabaoBinding>() {

    val logTag: String = "ToolShuaShuaBaoFragment"
    /**
     * Assigned in initView, so it must exist before onTapBeansChanged receives any tap data.
     */
    lateinit var adapter: ToolShuashuabaoAdapter
    override fun layoutId(): Int {
        return R.layout.tool_fragment_shuashuabao;
    }

    override fun createObserver() {
        mViewModel.tapLiveData.observe(this)  { bean->
            onTapBeansChanged(bean)
        }
        mViewModel.messageLiveData.observe(this) { message ->
            showMessage(message)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        DimenUtil.setStatusBarPadding(requireActivity())
        mDatabind.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // The span count of 2 matches the GridLayoutManager's two columns, and both spacings are
        // 16dp converted to pixels.
        mDatabind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                dpToPx(requireContext(), 16f),
                dpToPx(requireContext(), 16f), true
            )
        )
        adapter = ToolShuashuabaoAdapter(requireContext())
        mDatabind.recyclerView.adapter = adapter
        adapter.listener = (object : ToolShuashuabaoAdapter.OnItemClickListener {
            override fun onItemClick(bean: TapBean) {
                Log.d(logTag, "onItemCliecked: " + bean.ai_type)
                // The tapped item's ai_type is passed to ToolHwScanFragment, which is then shown
                // inside a BaseReplaceFragmentActivity.
                val fragment = ToolHwScanFragment.newInstance(
                    bean.ai_type,
                    false
                )
                BaseReplaceFragmentActivity.start(fragment, activity) // 启动 Fragment
            }
        })
        // This request runs last, after the adapter is attached, so returned items have a list to
        // land in.
        mViewModel.requestSsdbTap()
    }

    private fun onTapBeansChanged(beans: SsdbTapBean?) {
        // A null bean passes null, not an empty list, to setItems.
        adapter.setItems(beans?.list)
    }

    private fun showMessage(message:String){
        ToastUtil.show(message)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

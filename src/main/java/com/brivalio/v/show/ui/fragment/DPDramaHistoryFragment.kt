/*
 * Shows a refreshable list of drama history entries and opens a detail screen for a tapped entry.
 * Loading starts from two places: initData calls autoRefresh, whose onRefresh callback asks the
 * view model for history, and onResume asks again. Each result arrives through the historyList
 * observer, which stops the refresh indicator and replaces the adapter's list. Opening a detail
 * uses activitylaucher, which initView registers, so initView must run before any item can be
 * tapped.
 */
package com.brivalio.v.show.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.brivalio.v.show.adapter.DPDramaHistoryAdapter
import com.brivalio.v.show.databinding.FragmentDpdramaHistoryBinding
import com.brivalio.v.show.viewmodel.DPDramaHistoryViewModel
import me.hgj.jetpackmvvm.ext.util.dp2px
import unnamed.DimenUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DPDramaHistoryFragment : BaseDbFragment<DPDramaHistoryViewModel, FragmentDpdramaHistoryBinding>(),
    OnRefreshLoadMoreListener {
    lateinit var adapter: DPDramaHistoryAdapter
    /**
     * Assigned in initView; reading it earlier throws because it is lateinit.
     */
    private lateinit var activitylaucher: ActivityResultLauncher<Intent>

    /**
     * Runs for each historyList emission; the refresh indicator is finished first, so it stops
     * even when the list is null.
     */
    private fun updateList(list: List<DPDramaHistoryViewModel.DPDramaHistoryBean>?) {
        mDatabind.srlRefresh.finishRefresh()
        adapter.setList(list)
    }

    private fun openDetail(drama: DPDrama) {
        val fragment = DPDramaDetailFragment()
        // The drama travels in the detail fragment's argument bundle, so DPDrama must be a type
        // bundleOf accepts, or bundleOf throws.
        val args = bundleOf("key_drama" to drama)
        BaseReplaceFragmentActivity.start(
            fragment,
            mActivity,
            args,
            activitylaucher
        )
    }

    private fun initRecyclerView() {
        adapter = DPDramaHistoryAdapter()
        // Only clicks on child views are handled, not whole-row clicks; the item is cast to
        // DPDramaHistoryBean, so the adapter must hold only that type.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as DPDramaHistoryViewModel.DPDramaHistoryBean
            openDetail(bean.dramaData)
        }
        val recyclerView = mDatabind.rvList
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                val itemCount = parent.adapter?.itemCount
                // Each item gets 16dp above and 15dp on each side, so neighbouring items sit 16dp
                // apart; with 3 items, position 2 also gets 15dp below.
                outRect.top = recyclerView.dp2px(16)
                outRect.left = recyclerView.dp2px(15)
                outRect.right = recyclerView.dp2px(15)
                // Only the last item gets bottom spacing
                if (childAdapterPosition == (itemCount ?: 0) - 1) {
                    outRect.bottom = recyclerView.dp2px(15)
                }
            }
        })
    }

    private fun setupWindow() {
        DimenUtil.adaptStatusBar(activity)
        DimenUtil.adaptNavigationBar(activity)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.historyList.observe(this) {
            updateList(it)
        }
    }

    override fun initData() {
        super.initData()
        mDatabind.srlRefresh.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupWindow()
        initRecyclerView()
        mDatabind.srlRefresh.setOnRefreshLoadMoreListener(this)
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                activity?.finish()
            }

            override fun onTitleClick(titleBar: TitleBar?) {
                super.onTitleClick(titleBar)
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
            }

        })
        // registerForActivityResult has to be called before the fragment reaches STARTED, and
        // registering here assigns the lateinit launcher before openDetail can use it.
        activitylaucher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onActivityResult(it)
            }
    }

    private fun onActivityResult(result: ActivityResult) {

    }

    override fun onResume() {
        super.onResume()
        // Requests history again each time the fragment resumes, including on return from the
        // detail screen.
        mViewModel.requestHistory()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh and the autoRefresh from initData both arrive here; the indicator is
        // stopped later in updateList when historyList emits.
        mViewModel.requestHistory()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }
}

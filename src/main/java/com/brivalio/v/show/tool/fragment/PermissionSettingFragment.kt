/*
 * Lists permission settings in a RecyclerView and sends the user to the settings screen when a row
 * is tapped. initData asks the view model for the data, and the observer passes the bean's rs_text
 * to the adapter. A tap sets pendingRefresh before leaving the screen. The next onResume sees the
 * flag, clears it and requests the data again, so returning from settings reloads the list.
 */
package com.brivalio.v.show.tool.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.bean.userbean.PermissionSettingBean
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.R
import com.brivalio.v.show.adapter.PermissionSettingAdapter
import com.brivalio.v.show.databinding.FragmentPermissionSettingBinding
import com.brivalio.v.show.tool.viewmodel.PermissionSettingViewModel
import unnamed.DimenUtil
import com.garrilix.ssdb.utils.PermissionUtil
import unnamed.ViewPaddingHelper
import unnamed.ClickGuard

class PermissionSettingFragment : BaseDbFragment<PermissionSettingViewModel, FragmentPermissionSettingBinding>() {
    private val permissionSettingAdapter by lazy { PermissionSettingAdapter() }
    /**
     * True only between a row tap and the following onResume.
     */
    private var pendingRefresh = false

    override fun layoutId(): Int {
        return R.layout.fragment_permission_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        initRecyclerView()
        initListeners()
    }

    override fun initData() {
        loadData()
    }

    override fun createObserver() {
        // When the bean is null, null rs_text is passed to the adapter.
        mViewModel.permissionLiveData.observe(this) { bean: PermissionSettingBean? ->
            permissionSettingAdapter.setRsText(bean?.rs_text)
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, not only in initView.
        DimenUtil.transparentStatusBar(mActivity)
        if (pendingRefresh) {
            // The flag is cleared before loading, so each tap causes exactly one reload.
            pendingRefresh = false
            loadData()
        }
    }

    private fun setupStatusBar() {
        DimenUtil.transparentStatusBar(activity)
        // Pads the status bar holder by the status bar height, so content sits below the bar once
        // it is transparent.
        ViewPaddingHelper.adjustTopPadding(mDatabind.flStatusBar, DimenUtil.getStatusBarHeight(activity))
    }

    private fun initRecyclerView() {
        with(mDatabind.rvList) {
            layoutManager = LinearLayoutManager(context)
            adapter = permissionSettingAdapter
        }
    }

    private fun initListeners() {
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })
        permissionSettingAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rapid repeat taps return here, before the flag is set or settings are opened.
        if (ClickGuard.isFastClick())  return
        // Every row leads to the same openSettings call.
        permissionSettingAdapter.getItem(position).let{
            pendingRefresh = true
            PermissionUtil.openSettings(mActivity)
        }
    }

    private fun loadData() {
        mViewModel.requestPermissionSetting()
    }
}

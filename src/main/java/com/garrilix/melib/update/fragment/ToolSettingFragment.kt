/*
 * Implements the settings screen. On setup it binds the view model, starts loading the cache size,
 * makes the status bar translucent and adds a top margin of the bar's height. It then registers
 * taps through throttleClick for going back, clearing the cache, opening LogOutFragment in a
 * replace-fragment activity and showing the revoke-authorization popup. All cache work goes
 * through ToolSettingViewModel, which the layout reads through the bound view model.
 */
package com.garrilix.melib.update.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import com.garrilix.melib.R
import com.garrilix.melib.update.destroy.LogOutFragment
import com.garrilix.melib.update.destroy.RecallAuthDialog
import com.garrilix.melib.update.viewmodel.ToolSettingViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.melib.databinding.ToolFragmentSettingBinding
import unnamed.DimenUtil
import unnamed.ViewUtil
import unnamed.throttleClick

/**
 * 设置页
 */
class ToolSettingFragment : BaseDbFragment<ToolSettingViewModel, ToolFragmentSettingBinding>() {

    override fun initData() {
        mDatabind.setViewModel(mViewModel)
        mViewModel.loadTotalCache(requireContext())
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initClickEvents()
    }

    override fun layoutId() = R.layout.tool_fragment_setting

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so it also applies when the user returns
        // from pages this screen opened.
        DimenUtil.resetStatusBar(activity)
    }

    /**
     * 初始化状态栏
     */
    private fun initStatusBar() {
        DimenUtil.setTranslucentStatusBar(activity)
        // Pushes flTranslucent down by the status bar height so its content does not sit under the
        // translucent bar.
        ViewUtil.setMarginTop(mDatabind.flTranslucent, DimenUtil.getStatusBarHeight(activity))
    }

    /**
     * 点击事件初始化
     */
    private fun initClickEvents() {
        // 返回按钮
        mDatabind.TitleBar.leftView.throttleClick {
            activity?.finish()
        }

        // 清除缓存
        mDatabind.tvTitleClearCache.throttleClick {
            mViewModel.clearCache(requireContext())
        }

        // 注销账号
        mDatabind.tvTitleDestroyAccount.throttleClick {
            BaseReplaceFragmentActivity.start(LogOutFragment(), activity)
        }
        // 撤销授权
        mDatabind.tvTitleRecallAuth.throttleClick {
            RecallAuthDialog.show(requireContext())
        }
    }
    @SuppressLint("SetTextI18n")
    override fun createObserver() {

    }
}

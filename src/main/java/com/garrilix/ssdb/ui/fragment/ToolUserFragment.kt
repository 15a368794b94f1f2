/*
 * Renders the user page: a header with avatar and name, plus a list of entries from
 * ToolUserViewModel, and it reacts to version-check results. The first onResume starts
 * requestToolUser, and reloadPage repeats it. userLiveData fills the header and the list. An item
 * click opens the settings or about screen, starts a version check, or opens the entry's URL in
 * WebActivity. versionLiveData then flags the list entry with id 7 and shows either an update
 * dialog or a toast.
 */
package com.garrilix.ssdb.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.common.bean.ToolUserBean
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.network.NetworkResult
import com.garrilix.common.network.Refreshable
import com.garrilix.common.network.Status
import com.garrilix.common.webview.WebActivity
import com.garrilix.melib.update.dialog.Update1DialogFragment
import com.garrilix.melib.update.fragment.ToolAboutUsFragment
import com.garrilix.melib.update.fragment.ToolSettingFragment
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ssdb.R
import com.garrilix.ssdb.databinding.FragmentToolUsersBinding
import com.garrilix.ssdb.ui.adapter.ToolUserAdapter
import com.garrilix.ssdb.viewmodel.ToolUserViewModel
import unnamed.AccountUtil
import unnamed.AppUpdateHelper
import unnamed.AppUtils
import unnamed.DimenUtil
import unnamed.SpHelper
import unnamed.ToastUtil

class ToolUserFragment : BaseDbFragment<ToolUserViewModel, FragmentToolUsersBinding>(), Refreshable {

    private val toolUserAdapter by lazy { ToolUserAdapter() }
    /**
     * Index of the id-7 entry in the adapter data, or -1 when it is absent; it is recomputed on
     * each version result.
     */
    private var updateItemPosition: Int = -1

    override fun layoutId(): Int = R.layout.fragment_tool_users

    override fun initData() {
        mDatabind.setCallback(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rootLayout.setBackgroundColor(Color.WHITE)
        setupStatusBar()
        setupRecyclerView()
        setupItemClick()
    }

    /**
     * Set on the first onResume so that returning to the page does not fetch again; later loads go
     * through reloadPage.
     */
    private var hasLoaded = false

    override fun onResume() {
        super.onResume()
        DimenUtil.resetStatusBar(activity)
        if (hasLoaded) {
            return
        }
        hasLoaded = true
        requestData()
    }

    override fun reloadPage() {
        requestData()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        mViewModel.userLiveData.observe(this) { result ->
            handleUserState(result)
        }
        mViewModel.versionLiveData.observe(this) { bean ->
            onUpdateInfoChanged(bean)
        }
    }

    private fun handleUserState(result: NetworkResult<*>?) {
        // The raw result is bound to the layout before any checks, so the binding sees every
        // status, including results without user data.
        mDatabind.setViewModel(result)
        if (isPageDestroyed()) {
            return
        }
        // Stops when data is null or not a ToolUserBean; after that, only SUCCESS updates the
        // page.
        val user = result?.data as? ToolUserBean ?: return
        when (result.status) {
            Status.SUCCESS -> {
                // The same zx_url, or an empty string when it is null, is stored under two keys.
                SpHelper.putString("注销", user.zx_url.orEmpty())
                SpHelper.putString("KEY_DESTROY_ACCOUNT_LINK", user.zx_url.orEmpty())
                mDatabind.setHeadUrl(user.user_img)
                mDatabind.tvName.text = user.name ?: "游客"
                toolUserAdapter.setList(user.aboutList)
            }

            else -> {

            }
        }
    }

    private fun setupStatusBar() {
        DimenUtil.setStatusBarPadding(activity)
    }

    private fun setupRecyclerView() {
        mDatabind.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = toolUserAdapter
        }
    }

    private fun setupItemClick() {
        toolUserAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The click is ignored when AccountUtil.isValidClick("click_item", 800) returns false.
        if (!AccountUtil.isValidClick("click_item", 800)) return

        val item = toolUserAdapter.getItem(position)
        when (item.id) {
            10 -> {
                val fragment = ToolSettingFragment()
                startFragment(fragment)
            }
            // 检查更新
            1 -> {
                // Sends the current version code as a string along with "3"; the answer arrives
                // through versionLiveData.
                mViewModel.requestNewVersion("${AppUtils.getVersionCode()}", "3")
            }
            3 -> {
                val fragment = ToolAboutUsFragment()
                startFragment(fragment)
            }
            else -> {
                // Any id other than 10, 1 or 3 opens the entry's url in WebActivity, using its
                // text as the title.
                val intent = Intent(context, WebActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "web_url" to item.url,
                            "web_title" to item.text
                        )
                    )
                }
                startActivity(intent)
            }
        }
    }

    private fun setUpdateNotice(isNotice: Boolean) {
        // Guards against both a missing version entry (-1) and an index past the current data, for
        // example position 5 when only 4 items are loaded.
        if (updateItemPosition == -1 || updateItemPosition >= toolUserAdapter.data.size) {
            return
        }
        //更新版本
        val item = toolUserAdapter.data[updateItemPosition]
        item.notice = isNotice
        toolUserAdapter.notifyItemChanged(updateItemPosition)
    }

    private fun onUpdateInfoChanged(updateInfoBean: UpdateInfoBean?) {
        if (isPageDestroyed()) return
        // 7 为版本项
        updateItemPosition =
            toolUserAdapter.data.indexOfFirst { it.id == 7 }
        if (updateInfoBean == null) {
            setUpdateNotice(false)
            ToastUtil.show("当前已是最新版本")
            return
        }
        // Any version that differs from the current code counts as an update. For example, a
        // returned 12 against a local 11 flags the entry and shows the dialog, while equal values
        // count as up to date.
        if (updateInfoBean.version != AppUtils.getVersionCode()) {
            setUpdateNotice(true)
            AppUpdateHelper().showUpdateDialog(this, updateInfoBean)
        } else {
            setUpdateNotice(false)
            ToastUtil.show("当前已是最新版本")
        }
    }

    private fun requestData() {
        mViewModel.requestToolUser()
    }
}

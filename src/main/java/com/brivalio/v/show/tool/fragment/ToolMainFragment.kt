/*
 * Builds the news tabs of the tool screen. initView hands the titles and fragments lists to the
 * ViewPager2 and the magic indicator. The newsTypeLiveData observer later refills those same
 * lists, creating one NewsTypeListFragment per type key, and notifies both views. initData starts
 * the news type request.
 */
package com.brivalio.v.show.tool.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindMagicIndicator
import com.garrilix.mvvm.ext.initViewPager
import com.brivalio.v.show.BR
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentToolMainBinding
import com.brivalio.v.show.tool.viewmodel.ToolMainViewModel
import unnamed.DimenUtil

class ToolMainFragment : BaseDbFragment<ToolMainViewModel,FragmentToolMainBinding>() {
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    override fun layoutId(): Int {
        //布局
        return R.layout.fragment_tool_main
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        mViewModel.newsTypeLiveData.observe(viewLifecycleOwner
        ) {
            // Ignores emissions that arrive after the page is destroyed.
            if (this.isPageDestroyed()) return@observe
            // Clears before appending, so a second emission does not add duplicate tabs.
            titles.clear()
            fragments.clear()
            for (i in it.indices) {
                titles.add(it[i].name.toString())
                // The type's key becomes the fragment's "TYPE" argument, which it uses as its
                // channel category.
                fragments.add(NewsTypeListFragment.newInstance(type = it[i].key))
            }
            mDatabind.magicIndicator.navigator.notifyDataSetChanged()
            mDatabind.vpNews.adapter?.notifyDataSetChanged()
            // ViewPager2不接受0
            if (fragments.size != 1) {
                // Keeps every other page alive; for example, 5 tabs give a limit of 4. With no
                // tabs the value is -1, which is ViewPager2's default setting.
                mDatabind.vpNews.offscreenPageLimit = fragments.size - 1
            }
        }
    }
    override fun initData() {
        mViewModel.getNewsTypeList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.let {
            // 绑定ViewModel
            it.setVariable(BR.viewModel, mViewModel)
            DimenUtil.transparentStatusBar(activity)
            //初始化viewpager2
            mDatabind.vpNews.initViewPager(
                mActivity, fragments
            )
            //绑定下面的indicator
            val magicIndicator = mDatabind.magicIndicator
            // Receives the same titles list that the observer refills before notifying the
            // navigator.
            magicIndicator.bindMagicIndicator(mDatabind.vpNews, titles, false, 2)
        }
    }
}

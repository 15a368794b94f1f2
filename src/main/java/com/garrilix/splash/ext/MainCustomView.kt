/*
 * Extension that hands a ViewPager2 a fixed list of fragments. It also turns off swiping and keeps
 * every page alive offscreen, then returns the same pager.
 */
package com.garrilix.splash.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setupViewPager(
    fragment: FragmentActivity,
    fragments: List<Fragment>
): ViewPager2? {
    //设置是否可以滑动
    this.isUserInputEnabled = false
    //设置缓冲的页面个数
    this.offscreenPageLimit = fragments.size
    //设置adapter
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int): Fragment {
            // A position at or beyond fragments.size gets a blank Fragment instead of throwing an
            // index error.
            return if (position < fragments.size) {
                fragments[position]
            } else {
                Fragment()
            }
        }
    }
    return this
}

/*
 * Wires a ViewPager2 to a fragment list and to a MagicIndicator tab strip. initViewPager gives the
 * pager an adapter that reads the list on every call. bindMagicIndicator builds a CommonNavigator
 * whose titles switch pages on tap. It also registers a page-change callback that forwards every
 * pager event to the indicator, so the strip and the pager follow each other both ways.
 */
package com.garrilix.mvvm.ext

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** Pages [fragments], read by reference: fragments added later show after notifyDataSetChanged. */
fun ViewPager2.initViewPager(activity: FragmentActivity, fragments: List<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(activity) {
        // Position indexes straight into the list, so it ranges from 0 to fragments.size - 1, as
        // getItemCount reports.
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/**
 * One title per entry of [titles] (read by reference) over [viewPager]: a tap shows its page, a page
 * change moves the line. [adjustMode] spreads the titles over the width; [lineMode] is the line's
 * LinePagerIndicator mode.
 */
fun MagicIndicator.bindMagicIndicator(viewPager: ViewPager2, titles: List<String>, adjustMode: Boolean, lineMode: Int) {
    navigator = CommonNavigator(context).apply {
        isAdjustMode = adjustMode
        adapter = object : CommonNavigatorAdapter() {
            // Titles are read from the list on each call. Its size should match the pager's page
            // count, or a tap could select a page that does not exist.
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int) = SimplePagerTitleView(context).apply {
                text = titles[index]
                normalColor = Color.GRAY
                selectedColor = Color.BLACK
                // A tap sets currentItem. The pager then scrolls and the callback below moves the
                // line.
                setOnClickListener { viewPager.currentItem = index }
            }

            // lineMode is assigned unchanged as the line's mode.
            override fun getIndicator(context: Context) = LinePagerIndicator(context).apply { mode = lineMode }
        }
    }
    // Each call registers a new callback, and none is removed here. Binding the same pager twice
    // forwards every event twice.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = this@bindMagicIndicator.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = this@bindMagicIndicator.onPageScrollStateChanged(state)
    })
}

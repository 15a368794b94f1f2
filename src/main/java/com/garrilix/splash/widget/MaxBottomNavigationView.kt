/*
 * BottomNavigationView that raises the item limit to 10. On its first measure it uses reflection
 * to swap the menu view's private tempChildWidths array for a 10-slot one, giving width
 * calculations a slot per item. If reflection fails, the error is swallowed and measuring goes on
 * with the parent's own array.
 */
package com.garrilix.splash.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/**
 * 最多支持 10 个菜单项的 BottomNavigationView
 */
class MaxBottomNavigationView : BottomNavigationView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defAttr: Int) : super(context, attrs, defAttr)

    override fun getMaxItemCount(): Int = 10

    private var widthsFixed = false

    private fun adjustChildWidths() {
        try {
            // 1. 拿到父类的 menuView 对象
            val menuViewField = NavigationBarView::class.java.getDeclaredField("menuView")
            menuViewField.isAccessible = true
            // A null menuView leaves nothing to resize, so the method returns early.
            val menuView = menuViewField.get(this) ?: return

            // 2. 拿到 BottomNavigationMenuView 里的 tempChildWidths 属性
            val tempField = BottomNavigationMenuView::class.java.getDeclaredField("tempChildWidths")
            tempField.isAccessible = true

            // 3. 强行把 tempChildWidths 的大小扩容为 10
            tempField.set(menuView, IntArray(10))
        } catch (t: Throwable) {
            // 如果反射失败，吞掉异常，不闪退
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The flag makes the reflective swap run once per instance, before the first
        // super.onMeasure reads the widths.
        if (!widthsFixed) {
            widthsFixed = true
            // 在测量之前，先把数组长度扩容
            adjustChildWidths()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

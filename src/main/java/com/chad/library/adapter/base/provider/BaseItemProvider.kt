/*
 * Defines a per-view-type item provider: subclasses supply a layout id and convert, which binds
 * one item to the BaseViewHolder that createViewHolder builds by inflating that layout through
 * ItemViewInflater. The click, long-click, attach and detach hooks do nothing by default, and the
 * two long-click hooks return false. Two lazily built lists hold view ids, read through the
 * getters.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.LazyThreadSafetyMode
import unnamed.ItemViewInflater

/**
 * BaseViewHolder 创建抽象,定义如何创建，如何执行点击事件
 */
abstract class BaseItemProvider<T> {

    /**
     * Lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Each list is built on its first getter call; mode NONE skips locking, so use it from one
     * thread.
     */
    private val clickViewIds: Lazy<ArrayList<Int>> = lazy(mode = LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    private val longClickViewIds: Lazy<ArrayList<Int>> = lazy(mode = LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ItemViewInflater.inflate(parent, getLayoutId()))
    }

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

    open fun onViewAttached(holder: BaseViewHolder) {}

    open fun onViewDetached(holder: BaseViewHolder) {}

    fun getClickViewIdList() = clickViewIds.value

    fun getLongClickViewIdList() = longClickViewIds.value
}

/*
 * Replaces the base activity's content step with a data-binding one. BaseNoDbActivity.onCreate
 * runs it before creating the view model, so initView can already use mDatabind.
 */
package com.garrilix.mvvm.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Activity base with a data-binding layout: [layoutId]'s layout, or the one of the binding class
 * given as second type argument, is set as content and bound to [mDatabind].
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseNoDbActivity<VM>() {

    lateinit var mDatabind: DB

    @Suppress("UNCHECKED_CAST")
    override fun initContentView() {
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.setContentView(this, layoutId())
        } else {
            // Reads the binding class from the direct superclass's second type argument and calls
            // its static inflate(LayoutInflater). The subclass must extend BaseDbActivity directly
            // with a concrete binding class, or the casts fail.
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
            (type.getMethod("inflate", android.view.LayoutInflater::class.java).invoke(null, layoutInflater) as DB)
                .also { setContentView(it.root) }
        }
        // Lets LiveData used in binding expressions follow this activity's lifecycle.
        mDatabind.lifecycleOwner = this
    }
}

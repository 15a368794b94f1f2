/*
 * Fragment base class that builds its view through data binding, then drives a fixed setup order.
 * onAttach keeps the host, and onCreateView inflates mDatabind without attaching it to the
 * container. onViewCreated gets the view model from this fragment's ViewModelProvider, then calls
 * the three init hooks in order. onResume runs lazyLoadData once for each created view. Loading
 * dialogs are delegated to a BaseNoDbActivity host, and full-screen pages to
 * BaseReplaceFragmentActivity.
 */
package com.garrilix.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import java.lang.reflect.ParameterizedType

/**
 * Fragment base with a data-binding layout ([layoutId]'s, or the second type argument's): creates
 * the view model of the first type argument, then runs initView, createObserver and initData;
 * lazyLoadData runs at the first resume.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    lateinit var mActivity: AppCompatActivity
    private var firstResume = true

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    open fun lazyLoadData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity. startFragment relies
        // on mActivity.
        mActivity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.inflate(inflater, layoutId(), container, false)
        } else {
            // The binding class must be the second type argument of this fragment's direct
            // superclass. It must have a static inflate(LayoutInflater, ViewGroup, boolean).
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as DB
        }
        // Ties binding observation to the view's lifecycle rather than the fragment's. Observation
        // then stops when the view is destroyed while the fragment stays on the back stack.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every new view, so a fragment whose view is recreated runs lazyLoadData again
        // on its next resume.
        firstResume = true
        // The view model is scoped to this fragment, so it outlives view recreation. It is created
        // after the binding exists and before initView needs it.
        mViewModel = ViewModelProvider(this).get(getVmClazz<Class<VM>>(this))
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The state check limits lazyLoadData to a real resume. Later resumes skip it until
        // onViewCreated resets the flag.
        if (firstResume && lifecycle.currentState == Lifecycle.State.RESUMED) {
            firstResume = false
            lazyLoadData()
        }
    }

    /** The page is gone (view destroyed, detached, or its activity finishing): late results must leave it alone. */
    fun isPageDestroyed(): Boolean {
        // A fragment with no host activity counts as gone.
        val host = activity ?: return true
        return !isAdded || isDetached || view == null || host.isFinishing || host.isDestroyed
    }

    /** Opens [fragment] full-screen in its own activity. */
    fun startFragment(fragment: Fragment) = BaseReplaceFragmentActivity.start(fragment, mActivity)

    /**
     * Does nothing when the host is not a BaseNoDbActivity, since the as? cast yields null.
     */
    fun showLoading(message: String) = (activity as? BaseNoDbActivity<*>)?.showLoading(message)

    fun dismissLoading() = (activity as? BaseNoDbActivity<*>)?.dismissLoading()
}

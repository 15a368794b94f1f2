/*
 * A dialog fragment base that inflates a data-binding layout and obtains a fragment-scoped
 * ViewModel, then calls initView, createObserver and initData in that order. On resume it waits
 * lazyLoadTime milliseconds and then subscribes to network state changes. Both dismiss and
 * dismissWithResult post a DismissEvent on the default EventBus, carrying the show tag and any
 * result, and clear the active flag. The window is made full-width, transparent, dimmed and not
 * cancelable.
 */
package com.garrilix.mvvm.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import unnamed.DismissEvent
import unnamed.PendingTask

abstract class BaseVmDbDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    lateinit var mDatabind: DB

    lateinit var mViewModel: VM
    /**
     * Bound to the creating thread's looper; onDestroy clears its callbacks so a delayed lazy load
     * cannot run after destruction.
     */
    private val handler = Handler()

    /**
     * 是否需要懒加载
     */
    private var needLazyLoad = true
    private var gravity = Gravity.CENTER

    /**
     * Set by show and sent in the DismissEvent so listeners can tell which dialog closed.
     */
    private var tag: String? = ""
    private var active = false
    private var dismissResult: Any? = null
    private var dismissBlocked = false
    private var pendingTask: PendingTask? = null

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun createObserver()
    open fun initData() {}

    open fun onNetworkStateChanged(netState: NetState) {}

    /**
     * Called from onResume, where the lifecycle state is still STARTED, so the check passes only
     * while the lazy load has not yet run.
     */
    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && needLazyLoad) {
            handler.postDelayed({
                if (isHostUnavailable()) {
                    return@postDelayed
                }
                // Values delivered before needLazyLoad is cleared on the next line are skipped, so
                // only changes after subscribing reach onNetworkStateChanged.
                NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) {
                    if (!needLazyLoad) {
                        onNetworkStateChanged(it)
                    }
                }
                needLazyLoad = false
            }, lazyLoadTime())
        }
    }

    /**
     * 懒加载时间，单位毫秒
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    private fun createViewModel(): VM {
        // getVmClazz resolves the VM type argument, and ViewModelProvider(this) scopes the
        // instance to this fragment.
        val vmClazz: Class<VM> = getVmClazz(this)
        val viewModel = ViewModelProvider(this).get(vmClazz)
        return viewModel
    }

    private fun initWindow() {
        // Without a window or a host activity, nothing is configured.
        val window = dialog?.window

        activity?.let {
            window ?: return
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            val layoutParams = window.attributes
            layoutParams.gravity = gravity
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
            window.setDimAmount(0.82f)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
    }

    /**
     * Shared by both dismiss paths, so listeners get one event per dismissal call.
     */
    private fun postDismissEvent() {
        pendingTask?.cancel()
        EventBus.getDefault().post(DismissEvent(tag, dismissResult))
        active = false
    }

    override fun dismiss() {
        postDismissEvent()
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stays true from view creation until a dismissal path clears it, unless setActive changes
        // it.
        active = true
        initWindow()
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // When this returns true, DialogFragment's own dismiss handling is skipped; subclasses may
        // override the check.
        if (isDismissBlocked()) {
            return
        }
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view so that the next resume runs the lazy load again.
        needLazyLoad = true
        mViewModel = createViewModel()
        //初始化View
        initView(savedInstanceState)
        //ViewModel与View的契约事件回调逻辑
        createObserver()
        //页面数据初始化方法
        initData()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        this.tag = tag
        try {
            // Removes any existing instance from the manager before showing, so a repeated call
            // does not add it twice; if an exception is thrown, it is printed and the dialog is
            // not shown.
            val ft = manager.beginTransaction()
            ft.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun setActive(value: Boolean) {
        active = value
    }

    fun dismissWithResult(dismissResult: Any?) {
        this.dismissResult = dismissResult
        postDismissEvent()
        try {
            // Allowing state loss lets dismissal proceed even after the host has saved its state.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Used to abort the delayed lazy load when there is no activity, the activity is finishing or
     * destroyed, or the fragment is not added or is detached.
     */
    open fun isHostUnavailable(): Boolean {
        val host = activity ?: return true
        return host.isFinishing || host.isDestroyed || !isAdded || isDetached
    }

    fun isActive() = active
    open fun isDismissBlocked() = dismissBlocked
}

/*
 * Activity base class with a fixed start-up order: content first through the overridable
 * initContentView, then the view model, then the three init hooks. A subclass can therefore change
 * how content is set without touching the rest. The class also owns one reusable, non-cancelable
 * loading dialog, built on the first showLoading and dismissed in onDestroy.
 */
package com.garrilix.mvvm.base

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * Activity base: sets the content (the layout of [layoutId]), creates the view model of the first
 * type argument, then runs initView, createObserver and initData.
 */
abstract class BaseNoDbActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM
    private var loadingDialog: Dialog? = null

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    protected open fun initContentView() {
        // Subclasses that keep this default must return a real layout resource from layoutId. The
        // default 0 names no layout.
        setContentView(layoutId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        // Created after the content is set, so initView can use both the views and the view model.
        mViewModel = ViewModelProvider(this).get(getVmClazz<Class<VM>>(this))
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /** The activity is finishing or destroyed: late callbacks must leave it alone. */
    fun isActivityGone() = isFinishing || isDestroyed

    fun showLoading(message: String) {
        // A finishing or destroyed activity cannot show a dialog window, so the call is dropped.
        if (isActivityGone()) return
        // Built once and reused. Later calls only change the message, so an activity has at most
        // one loading dialog.
        val dialog = loadingDialog ?: AlertDialog.Builder(this).setCancelable(false).create().also { loadingDialog = it }
        (dialog as AlertDialog).setMessage(message)
        dialog.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismisses first, so the dialog window is not left attached to a destroyed activity.
        dismissLoading()
        super.onDestroy()
    }
}

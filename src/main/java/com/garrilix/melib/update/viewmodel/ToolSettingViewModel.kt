/*
 * Keeps the app's total cache size in LiveData. Loading and clearing both run CacheUtil work in an
 * IO coroutine in viewModelScope, then write the result on Main. Clearing sets the value to 0
 * without measuring the cache again, then shows a toast.
 */
package com.garrilix.melib.update.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import unnamed.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CacheUtil

/**
 * 设置页 VM
 */
class ToolSettingViewModel : BaseViewModel() {
    private val totalCacheSize = MutableLiveData<Int>()

    fun loadTotalCache(context: Context) {
        // The launch runs on the IO dispatcher; only the LiveData write is switched
        // to Main explicitly.
        viewModelScope.launch(Dispatchers.IO) {
            val size = CacheUtil.getTotalCacheSize(context)
            // LiveData.value may only be assigned on the main thread, so the write switches back
            // to Main here.
            withContext(Dispatchers.Main) { totalCacheSize.value = size }
        }
    }

    fun clearCache(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            CacheUtil.clearAllCache(context)
            withContext(Dispatchers.Main) {
                totalCacheSize.value = 0
                ToastUtil.show("清除成功")
            }
        }
    }

    fun getTotalCacheSize() = totalCacheSize
}

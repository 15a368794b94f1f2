/*
 * Loads driving-test questions for a type and subject in pages of 500, and each page's list
 * replaces questionList's value. In "order" sort mode, each received page is inserted into the
 * Room database. The next page still to fetch is stored in SpHelper under a key built from type
 * and subject, and -1 is stored once the last page is saved. loadKaoti reads that cache first and
 * resumes fetching from the stored page. Other sort modes skip the cache and always go to the
 * network.
 */
package com.garrilix.ssdb.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.ssdb.bean.DriveQuestionBean
import com.garrilix.ssdb.db.MRoomDatabase
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import unnamed.SpHelper
import unnamed.ToolRequest

class ToolDriveAnswerViewModel : BaseViewModel() {
    val request by lazy { ToolRequest() }

    val questionList = MutableLiveData<List<DriveQuestionBean>>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()

    var pageNum = 1
    private val pageSize = 500
    var type = "c1"
    var subject = "1"
    var sortKey = "order"
    val hasOrderSort get() = "order" == sortKey
    private val isOrderMode get() = sortKey == "order"
    /**
     * Fetches one page and shows loading only for page 1. In order mode, a success caches the page
     * and recursively requests the next one until total_page is reached. For example, with
     * total_page 3, starting at page 1 fetches pages 2 and 3 and stores 2, 3, then -1. An error
     * message is published only when page 1 fails.
     */
    fun requestKaoti2(context: Context, pageNum: Int, subject: String, type: String, sort: String) {
        if (pageNum == 1) {
            loading.value = true
        }
        if (context is Activity) {
            if (context.isDestroyed)
                return
        }
        Log.d(
            "TAG",
            "requestKaoti() pageNum = $pageNum, subject = $subject, model = $type, testType = $sort"
        )
        request.requestKaoti(
            pageNum.toString(),
            pageSize.toString(),
            subject,
            type,
            sort,
            RequestManagerFailKT(
                successMethod = {
                    val totalPage = it?.total_page ?: 0

                    questionList.value = it?.kao_ti

                    if (isOrderMode) {
                        // Compares against the page just received, the parameter, not the already
                        // advanced field.
                        if (totalPage > pageNum) {
                            this.pageNum++
                            cacheIfOrderMode(context, this.pageNum, it?.kao_ti)
                            requestKaoti2(context, this.pageNum, subject, type, sort)
                        } else {
                            // -1 marks that every page has been cached
                            cacheIfOrderMode(context, -1, it?.kao_ti)
                        }
                    }

                    loading.value = false
                },
                failMethod = {
                    loading.value = false
                    if (pageNum == 1)
                        error.value = it.errMsg
                }
            )
        )
    }
    /**
     * Stamps each question with the current type and subject so that queryByModelAndSubject can
     * find it later. The page number is written to SpHelper only in the success callback, so a
     * failed insert leaves the stored resume page unchanged.
     */
    fun cacheKaoti(context: Context, list: List<DriveQuestionBean>?, pageNum: Int) {
        launch(
            {
                list?.forEach {
                    it.model = type
                    it.subject = subject
                }
                if (list != null) {
                    MRoomDatabase.getDatabase(context).getDriveQuestionDao().insert(list)
                } else {
                    null
                }
            },
            {
                Log.d("TAG+++", "cacheDao() called 缓存成功 $pageNum")
                SpHelper.putInt(cacheKey, pageNum)
            },
            {
                it.printStackTrace()
                Log.e("TAG+++", "cacheDao: 缓存失败 ${it.message}")
            }
        )
    }
    /**
     * In order mode, cached questions are read inside launch. If the read fails, the code falls
     * back to a network request from pageNum.
     */
    fun loadKaoti(context: Context) {
        if (isOrderMode) {
            launch(
                {
                    val list = MRoomDatabase.getDatabase(context).getDriveQuestionDao().queryByModelAndSubject(
                        type, subject
                    )
                    // resume from the next page still to be cached
                    val page = SpHelper.getInt(cacheKey, 1)
                    // -1 means every page is already cached, so no fetch is made here. With
                    // nothing stored, the default of 1 starts from the first page.
                    if (page != -1) {
                        pageNum = page
                        requestKaoti2(context, pageNum, subject, type, sortKey)
                    }
                    list
                },
                {
                    // An empty cache for this type and subject fetches from the network.
                    if (it.isEmpty()) {
                        Log.d("TAG+++", "requestKaoti() called")
                        requestKaoti2(context, pageNum, subject, type, sortKey)
                    } else {
                        questionList.value = it
                    }
                },
                {
                    requestKaoti2(context, pageNum, subject, type, sortKey)
                }
            )
        } else {
            requestKaoti2(context, pageNum, subject, type, sortKey)
        }
    }
    /**
     * Only order-sorted results are cached, because neither the table query nor the resume key
     * includes the sort.
     */
    fun cacheIfOrderMode(context: Context, pageNum: Int, list: List<DriveQuestionBean>?) {
        if (!isOrderMode) {
            return
        }
        cacheKaoti(context, list, pageNum)
    }

    /**
     * For example, type c1 and subject 1 give DRIVE_LOAD_PAGE_c1_1, so each type and subject pair
     * keeps its own resume page.
     */
    val cacheKey: String
        get() = "DRIVE_LOAD_PAGE_${type}_${subject}"

    override fun onCleared() {
        Log.e("TAG+++", "onCleared() called")
        super.onCleared()
    }
}

/*
 * Loads pages of dramas from DPSdk, turns them into list items with a periodic extra item, and
 * publishes each outcome through LiveData for an observer to render. pageIndex and itemCount carry
 * state across calls, so loadDramas(true) starts a feed and later loadDramas() calls page onward
 * from it. Separate requests fill the sign-in, new-user red packet and home page data, and watch
 * history is read from the local database on an IO coroutine.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.GsonBuilder
import com.garrilix.common.bean.NewerSevenSignInBean
import com.garrilix.common.bean.NewerSignInBean
import com.garrilix.common.bean.RedPacketBean
import com.garrilix.common.bean.drama.DramaHomeBean
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.DramaPageResult
import unnamed.DramaVideoItem
import unnamed.createRequestManager
import unnamed.ThreadUtils

class DPDramaViewModel2 : BaseViewModel() {

    // 分页
    var pageIndex = 1
    val pageSize = 10

    // 统一加载/刷新结果
    var loadingState = MutableLiveData<Boolean>()
    var dramaResult = MutableLiveData<DramaPageResult<DramaVideoItem>>()

    // 加载缓存
    var rawDramas = MutableLiveData<List<DPDrama>>()

    // 用于记录有多少条数据，决定是否添加红包item
    var itemCount = 0

    // Red
    private var isRequesting: Boolean = false
    private var signInJob: Job? = null

    var signInData: MutableLiveData<NewerSevenSignInBean?> = MutableLiveData()
    var homeData = MutableLiveData<DramaHomeBean?>()

    var redPacket = MutableLiveData<RedPacketBean?>()
    private var redPacketInterval = 6

    init {
        RequestClient()
    }

    /**
     * 加载全部剧
     * @param refresh true：刷新；false：加载更多
     */
    fun loadDramas(refresh: Boolean = false) {
        // pageIndex always holds the next page to request, because each successful load increments
        // it.
        if (refresh) pageIndex = 1

        // When the SDK is not initialized, only loadingState becomes false and no dramaResult is
        // posted, so observers must watch both.
        if (DPSdk.isInitSuccess()) {
            loadingState.value = true
            DPSdk.factory().requestAllDrama(pageIndex, pageSize, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    dramaResult.value = DramaPageResult(false, refresh)
                }

                override fun onSuccess(list: MutableList<DPDrama>?) {
                    ++pageIndex
                    // Reset before buildItems so a refreshed feed numbers its items from one again
                    // and the extra items land in the same places.
                    if (refresh) itemCount = 0
                    val items = buildItems(list)
                    // Empty is reported only for an empty first page; an empty later page succeeds
                    // with no items, and a null list is not marked empty.
                    val empty = refresh && list != null && list.isEmpty()
                    dramaResult.value = DramaPageResult(true, refresh, empty, items)
                }
            })
        } else loadingState.value = false
    }

    // 构建 DramaVideoItem，每隔 redPacketInterval 条插入一个红包 item
    fun buildItems(list: List<DPDrama>?): ArrayList<DramaVideoItem> {
        val dramas = ArrayList<DramaVideoItem>()
        list?.forEach {
            // itemCount runs across pages until a refresh, so (itemCount - 1) % 2 alternates 0, 1
            // over the whole feed rather than restarting on each page.
            itemCount++
            dramas.add(DramaVideoItem((itemCount - 1) % 2, 12, it))
            // Example: starting from 0, a page of 10 gets the extra item after its 6th drama; the
            // next page starts at 10, so its extra item follows its 2nd drama (count 12).
            if (itemCount >= redPacketInterval && itemCount % redPacketInterval == 0) {
                dramas.add(DramaVideoItem(0, 11, null))
            }
        }
        return dramas
    }

    // 签到
    fun requestSignInListData() {
        // Repeat calls are dropped while a request is in flight; success, failure or the 4-second
        // timer below clears the flag.
        if (isRequesting) return
        isRequesting = true
        // Cancelling the old timer stops it from clearing the flag partway through this newer
        // request.
        if (null != signInJob && signInJob!!.isCancelled.not()) {
            signInJob!!.cancel()
        }
        // 超时4秒
        signInJob = viewModelScope.launch {
            delay(4000)
            isRequesting = false
        }
        createRequestManager().fetchSignInList(
            RequestManagerFailKT(
                successMethod = {
                    isRequesting = false
                    signInData.value = it?.sign_data
                },
                failMethod = {
                    isRequesting = false
                    signInData.value = null
                })
        )
    }

    // 新人红包
    fun requestNewUserRedPacket() {
        // A null success leaves the previous redPacket value in place, while a failure posts null.
        createRequestManager().postDataLogged(
            RequestManagerFailKT(
                successMethod = {
                    if (null != it) redPacket.value = it
                },
                failMethod = {
                    redPacket.value = null
                })
        )
    }

    // 获取上次观看记录
    fun getLastWatchLimit10() {
        val gson = GsonBuilder().create()
        viewModelScope.launch(Dispatchers.IO) {
            // 先读数据库，然后再返回
            val data = ArrayList<DPDrama>()
            DatabaseManager.getDatabase().dramaDao().findAll()
                .map {
                    gson.fromJson(it.json, DPDrama::class.java)
                }
                .forEach {
                    data.add(it)
                }
            // The assignment goes through ThreadUtils.post because LiveData.setValue throws when
            // it is called from a Dispatchers.IO thread.
            ThreadUtils.post {
                rawDramas.value = data
            }
        }
    }

    // 获取首页红包信息
    fun requestDramaHomePage() {
        // Null results and failures are both ignored, so homeData keeps its last value.
        val request = RequestManagerFailKT<DramaHomeBean?>(
            successMethod = {
                if (null != it)
                    homeData.value = it
            },
            failMethod = {})
        createRequestManager().postDefaultD(request)
    }

}

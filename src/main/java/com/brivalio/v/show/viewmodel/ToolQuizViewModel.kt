/*
 * Backs a quiz screen by fetching home-page settings, questions, small-red counts and red details,
 * posting each result or errMsg to LiveData. Home-page data fills counters that canRequestReward
 * reads together with answerIndex. A successful question fetch triggers a home-page refresh, and a
 * successful claim lowers cgFbNum by one.
 */
package com.brivalio.v.show.viewmodel

import android.util.Log
import android.view.View

import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.DatiCache
import com.garrilix.common.bean.caige.CaigeDatiBean
import com.garrilix.common.bean.caige.CaigeHomePageBean
import com.garrilix.common.bean.caige.CaigeRedInfoBean
import com.garrilix.common.bean.caige.CaigeSmallRedBean
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.common.network.mvvm.RequestManagerFailKT

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.createRequestManager

class ToolQuizViewModel : BaseViewModel() {

    private  var answerIndex = 0
    fun resetAnswerIndex() {
        answerIndex = 0
    }

    /**
     * Views keyed by question id. This class only reads the map, so callers must fill it.
     */
    val viewCache = HashMap<Long, View>()

    fun getCachedView(qid: Long): View? {
        return viewCache[qid]
    }

    val homePageResult = MutableLiveData<CaigeHomePageBean>()
    val datiResult = MutableLiveData<CaigeDatiBean>()
    val smallRedResult = MutableLiveData<CaigeSmallRedBean>()
    val redInfoResult = MutableLiveData<CaigeRedInfoBean>()
    val newRedInfoResult = MutableLiveData<CaigeRedInfoBean>()

    val errorMessage = MutableLiveData<String>()

    private val request by lazy { RequestClient() }

    /**
     * 首页数据
     */
    fun requestHomePage() {
        createRequestManager().postGjId(null, RequestManagerFailKT(
            {
                if (it != null) {
                    // The counters are stored before posting, so homePageResult observers already
                    // see them updated; a null body changes and posts nothing.
                    cgFbNum = it.cg_fb_num
                    skipDoubleRewardNum = it.skip_doublereward_num
                    fbJlTime = it.fb_jl_time
                    homePageResult.value = it
                }
            },
            {
                errorMessage.value = it.errMsg
            }
        ))
    }

    //获取大题

    fun requestDati(flag: Boolean, gj_id: String) {
        createRequestManager().postFlagAndGjId(if (flag) "1" else "0", gj_id, RequestManagerFailKT(
            {
                if (it != null) {
                    datiResult.value = it
                    // Refetches the home page after each successful question fetch, which
                    // overwrites cgFbNum and the other limits.
                    requestHomePage()
                }
            },
            {
                errorMessage.value = it.errMsg
            }
        ))
    }

    val datiCache = HashMap<Long, DatiCache>()

    fun recordAnswer(id: Long, ans: Int) {
        // Does nothing when the id has no entry, because this class never creates DatiCache
        // entries.
        datiCache[id]?.lastAnswer = ans
    }
    fun findDatiCache(position:Long): DatiCache? {
        return datiCache[position]
    }



    //小红包数量查询
    fun requestSmallRedNew() {
        createRequestManager().postDefaultN(RequestManagerFailKT(
            {
                if (it != null) {
                    smallRedResult.value = it
                }
            },
            {
                errorMessage.value = it.errMsg
            }
        ))
    }

    /**
     * These fields are shared by every instance and outlive any one ViewModel; requestRedInfo
     * overwrites cachedRedId on each success.
     */
    companion object {
        var cachedRedId: String = ""
        var cachedCount: Int = 1
        var cachedFc: String = ""
    }
    /**
     * These defaults apply until requestHomePage succeeds and replaces skipDoubleRewardNum,
     * cgFbNum and fbJlTime.
     */
    var  skipDoubleRewardNum=5

    var redNum = 5
    var cgFbNum = 8
    var fbJlTime = 10


    val  answeredSet = ArraySet<String>()
    var  lastFbId=-1L



fun advanceAnswerIndex() { answerIndex++ }
            /**
             * With the default of 5, the fifth advanceAnswerIndex call makes this true while
             * cgFbNum is above 0. resetAnswerIndex makes it false again.
             */
            fun canRequestReward(): Boolean = answerIndex >= skipDoubleRewardNum&&cgFbNum>0


    //红包信息查询
    fun requestRedInfo(fc: String) {
        createRequestManager().postFavorite(fc, RequestManagerFailKT(
            {
                if (it != null) {
                    cachedRedId = it.red_id
                    redInfoResult.value = it   // ⭐⭐⭐ 绑定 LiveData
                }
            },
            {
                errorMessage.value = it.errMsg
            }
        ))
    }
    fun requestFbLqRed(red_id: String, fc: String,fsType:Int) {
        Log.d("TAG+++", "requestFbLqRed() called with: red_id = " + red_id + ", fc = " + fc)

        createRequestManager().postRedIdType(
            red_id, fc, fsType.toString(),
            RequestManagerFailKT(
                {
                    if (it != null) {
                        newRedInfoResult.value = it
                        // Each successful claim spends one cgFbNum, which canRequestReward checks,
                        // until the next home-page fetch restores the server's value.
                        cgFbNum--
                    }
                },
                {
                    errorMessage.value = it.errMsg
                }
            )
        )
    }


}

/*
 * Loads the withdraw page's data through createRequestManager calls and keeps it in LiveData that
 * the page binds to. The user profile goes to userInfo. The balance result is published to
 * appViewModel.redPaperLoaded, so every observer, such as the red-packet tab, refreshes from one
 * request. The refresh variants all end in loadBalance, and refreshAfterAd also reloads the user.
 * Each success handler ignores a null result, so a failed or empty reply keeps the last value.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.HomeCircleRedBean
import com.garrilix.common.bean.NewGetRedPaperModel
import com.garrilix.common.bean.userbean.MeFragmentResult
import com.garrilix.common.model.videoshow.RedPaperModel
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import unnamed.createRequestManager

/**
 * The withdraw page: the user, the red-packet or gold-ingot balance shown, and the withdraw info
 * that the page and its withdraw dialog read from appViewModel.redPaperLoaded.
 */
class WithdrawDepositViewModel : WithdrawBaseViewModel() {
    val isRedPaperMode = MutableLiveData(true)
    val titleText = MutableLiveData<String>()
    val goldToYuan = MutableLiveData<String>()
    val balanceText = MutableLiveData<String>()
    val goldRuleUrl = MutableLiveData<String>()
    val ybRuleUrl = MutableLiveData<String>()
    val nickname = MutableLiveData<String>()
    val idText = MutableLiveData<String>()
    val userInfo = MutableLiveData<MeFragmentResult>()
    val circleRedBean = MutableLiveData<HomeCircleRedBean>()
    val redPaperResult = MutableLiveData<NewGetRedPaperModel.Result>()

    /** The user's name and picture. */
    fun refreshData() {
        // A reply without a user leaves userInfo unchanged.
        createRequestManager().postDefaultG(RequestManagerSuccess { result: MeFragmentResult? ->
            if (result?.user != null) userInfo.value = result
        })
    }

    /** The balances and withdraw options, for every page that shows them. */
    fun loadBalance() {
        createRequestManager().postDefaultQ(RequestManagerSuccess { result: RedPaperModel.Result? ->
            if (result != null) appViewModel.redPaperLoaded.value = result
        })
    }

    /** The user, the balances and withdraw options. */
    fun reloadAll() {
        // The two requests run independently, and either may finish first.
        refreshData()
        loadBalance()
    }

    fun refreshBalance() = loadBalance()

    fun refresh() = loadBalance()

    fun refreshAfterAd() = reloadAll()

    /** The gold-ingot reward for the reward video just watched, reported with its ecpm. */
    fun updateEcpm(ecpm: String) {
        // The ecpm string is sent as the request's keyword, and a non-null reply replaces
        // circleRedBean.
        createRequestManager().requestByKeyword(ecpm, RequestManagerSuccess { bean: HomeCircleRedBean? ->
            if (bean != null) circleRedBean.value = bean
        })
    }
}

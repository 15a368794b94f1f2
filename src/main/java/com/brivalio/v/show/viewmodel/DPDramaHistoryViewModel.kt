/*
 * Reads every stored drama row on a background thread and parses each row's JSON back into a
 * DPDrama. The built list is then published to historyList. requestHistory is the entry point, and
 * loadHistoryFromDb does the database and parsing work. The finished list goes to publishHistory
 * through ThreadUtils.post, because assigning value on LiveData is only allowed on the main
 * thread.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPDrama
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garrilix.mvvm.room.manager.DatabaseManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ThreadUtils

class DPDramaHistoryViewModel : BaseViewModel() {
    val historyList = MutableLiveData<MutableList<DPDramaHistoryBean>>()

    private fun publishHistory(list:MutableList<DPDramaHistoryBean>){
        historyList.value = list
    }

    private fun loadHistoryFromDb(gson: Gson){
        val s = mutableListOf<DPDramaHistoryBean>()
        var list = DatabaseManager.getDatabase().dramaDao().getAll()
        for(i in list){
            var dramaString = i.getJson()
            // Malformed JSON throws here; nothing in this method catches it, so the list is then
            // never published.
            var dramaData = gson.fromJson(dramaString,DPDrama::class.java)
            s.add(DPDramaHistoryBean(i.getTime(),i.getDramaId(),dramaData))

        }
        ThreadUtils.post { publishHistory(s) }

    }

    fun requestHistory(){
        val gson = GsonBuilder().create()
        ThreadUtils.runInBackground { loadHistoryFromDb(gson) }
    }

    /**
     * Pairs each row's time and drama id with the drama parsed from that row's JSON.
     */
    data class DPDramaHistoryBean(
        val time:Long,
        val dramaId:Long,
        val dramaData:DPDrama
    )
}

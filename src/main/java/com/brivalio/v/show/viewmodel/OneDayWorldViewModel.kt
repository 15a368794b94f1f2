/*
 * Holds LiveData state for tasks, withdrawal and red info, and fills it from network requests.
 * Each request method builds a new request manager and posts one call. When the result is
 * non-null, it writes the bean into the matching LiveData. A null result leaves the previous value
 * in place, so observers are not notified. Getters return the mutable LiveData objects themselves,
 * which lets screens observe them and also write to them.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.HomeCircleRedBean
import com.garrilix.common.bean.NewTaskListBean
import com.garrilix.common.bean.WithdrawalBean
import com.garrilix.common.model.videoshow.TaskRedXiaoBean
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.createRequestManager

class OneDayWorldViewModel : BaseViewModel() {

    /**
     * The message, status and code text holders have getters, but nothing in this class assigns
     * them.
     */
    private var messageText = MutableLiveData<String>()
    private var statusText = MutableLiveData<String>()

    private var taskList = MutableLiveData<NewTaskListBean>()
    private var taskRedXiao = MutableLiveData<TaskRedXiaoBean>()
    private var withdrawal = MutableLiveData<WithdrawalBean>()
    private var taskRed = MutableLiveData<HomeCircleRedBean>()
    private var codeText = MutableLiveData<String>()

    /**
     * Only requestCircleYuanBao fills this holder; taskRed holds the same bean type but is fed by
     * a different request.
     */
    private var circleYuanBao = MutableLiveData<HomeCircleRedBean>()

    /**
     * Posts tid. A non-null TaskRedXiaoBean replaces the current value, and a null result is
     * dropped.
     */
    fun requestTaskRedXiao(tid : String) {
        createRequestManager().postSingleC(tid, RequestManagerSuccess { taskRedXiaoBean: TaskRedXiaoBean? ->
            if (taskRedXiaoBean != null) {
                // Setting value needs the main thread, so the success callback must be delivered
                // there.
                taskRedXiao.value = taskRedXiaoBean!!
            }
        })
    }


    /**
     * Takes no arguments; a non-null NewTaskListBean result replaces the task list.
     */
    fun requestTaskList() {
        createRequestManager().postDefaultJ(RequestManagerSuccess { homeCircleYuanBaoBean: NewTaskListBean? ->
            if (homeCircleYuanBaoBean != null) {
                taskList.value = homeCircleYuanBaoBean!!
            }
        })
    }

    /**
     * Returns the holder itself rather than a read-only view, so any caller can overwrite it.
     */
    fun getCircleYuanBao(): MutableLiveData<HomeCircleRedBean> {
        return circleYuanBao
    }

    fun getTaskRedXiao(): MutableLiveData<TaskRedXiaoBean> {
        return taskRedXiao
    }

    fun getMessageText(): MutableLiveData<String> {
        return messageText
    }

    fun getStatusText(): MutableLiveData<String> {
        return statusText
    }

    /**
     * Sends fc as the keyword; only a non-null result updates circleYuanBao.
     */
    fun requestCircleYuanBao(fc: String) {
        createRequestManager().requestByKeyword(fc, RequestManagerSuccess { homeCircleYuanBaoBean: HomeCircleRedBean? ->
            if (homeCircleYuanBaoBean != null) {
                circleYuanBao.value = homeCircleYuanBaoBean!!
            }
        })
    }

    fun getTaskRed(): MutableLiveData<HomeCircleRedBean> {
        return taskRed
    }

    fun getWithdrawal(): MutableLiveData<WithdrawalBean> {
        return withdrawal
    }

    /**
     * A non-null WithdrawalBean replaces the withdrawal value; a failed or null result keeps the
     * old one.
     */
    fun requestWithdrawal() {
        createRequestManager().postDefaultP(RequestManagerSuccess { homeCircleYuanBaoBean: WithdrawalBean? ->
            if (homeCircleYuanBaoBean != null) {
                withdrawal.value = homeCircleYuanBaoBean!!
            }
        })
    }

    /**
     * Sends tid, red_id and fc in a single call, and the non-null result lands in taskRed.
     */
    fun requestTaskRed(tid: String,red_id: String, fc: String) {
        createRequestManager().postTripleA(tid,red_id, fc, RequestManagerSuccess { homeCircleYuanBaoBean: HomeCircleRedBean? ->
            if (homeCircleYuanBaoBean != null) {
                taskRed.value = homeCircleYuanBaoBean!!
            }
        })
    }


    fun getTaskList(): MutableLiveData<NewTaskListBean> {
        return taskList
    }


    fun getCodeText(): MutableLiveData<String> {
        return codeText
    }
}

/*
 * Shows driving-test questions as full-size DriveQAView rows and passes each view's events on to
 * an optional OnAnswerListener. Questions only accumulate through addItems, which appends and
 * notifies just the inserted range. On bind, the adapter sets the test type, loads the question
 * and installs a fresh callback. That callback writes the user's answers back into the bound
 * DriveQuestionBean and relays confirm, submit and checked events.
 */
package com.garrilix.ssdb.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.qws.widget.DriveQAView
import com.garrilix.ssdb.bean.DriveQuestionBean
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.DensityUtil
import unnamed.dpToPx

class ToolDriveAnswerAdapter(val context: Context, val testType: String) :
    RecyclerView.Adapter<ToolDriveAnswerAdapter.ViewHolder>() {
    interface OnAnswerListener {
        fun onConfirm()
        fun onSubmit()
        /**
         * position is the row index captured at bind time, and mode is the driveMode that
         * DriveQAView reports.
         */
        fun onAnswerChecked(position: Int, answer: String, answers: String, mode: String)
    }

    var listener: OnAnswerListener? = null
    private var itemList: ArrayList<DriveQuestionBean> = ArrayList()

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val drQAView = DriveQAView(context)
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Adds 15dp of horizontal padding on both sides and no vertical padding.
        drQAView.setPadding(dpToPx(context, 15f), 0, dpToPx(context, 15f), 0)
        drQAView.layoutParams = layoutParams
        return ViewHolder(drQAView)
    }


    class ViewHolder(val qaView: DriveQAView) : RecyclerView.ViewHolder(qaView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: DriveQuestionBean = itemList[position]
        holder.qaView.driveTestType = testType
        holder.qaView.setData(item)
        /**
         * The callback is replaced on every bind, so its closures capture this row's item and
         * position rather than those of the question the recycled view showed before.
         */
        holder.qaView.onDriveQACallback = object : DriveQAView.OnDriveQACallback {
            override fun onConfirm() {
                if (listener != null) {
                    listener!!.onConfirm()
                }
            }

            // The view's selection arguments are dropped, and the listener gets no data.
            override fun onSubmit(lastAnswerIndexArray: List<Int>, sltAnswerString: String) {
                if (listener != null) {
                    listener!!.onSubmit()
                }
            }

            override fun onSelectionChanged(answerIndexArray: List<Int>, answerString: String) {
                if (testType == "rand") {
                }
                // curAnswer follows the live selection, while lastAnswer below is set only once an
                // answer is checked.
                item.curAnswer = answerString
            }

            override fun onAnswerChecked(answer: String, userAnswer: String, driveMode: String) {
                if (listener != null) {
                    // addItems only appends, so the captured position stays the item's index in
                    // itemList.
                    listener!!.onAnswerChecked(position, answer, userAnswer, driveMode)
                }
                item.lastAnswer = userAnswer
            }
        }
        /**
         * Compares against the count at bind time; with 5 items, only position 4 hides its next
         * button.
         */
        if (position == itemCount - 1) {
            holder.qaView.btnNext.gone()
        }
    }

    fun addItems(list: List<DriveQuestionBean>?) {
        if (itemList == null) {
            itemList = ArrayList()
        }
        val curCount = itemList!!.size
        if (list != null) {
            itemList.addAll(list)
        }
        // curCount is the size before appending, so with 3 existing and 2 new items this notifies
        // range (3, 2), and a null list notifies a count of 0.
        notifyItemRangeInserted(curCount, if (list != null) list.size else 0)
    }

}

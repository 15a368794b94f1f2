/*
 * Binds watch-history rows, showing a cover, title, episode count and last-watched episode for
 * each drama. A date header appears on the first row and on each row whose calendar day differs
 * from the row above it. The header reads today, yesterday, or a yyyy-MM-dd date. Taps on the info
 * block are reported through the adapter's child click listener.
 */
package com.brivalio.v.show.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.widget.RoundedImageView
import com.brivalio.v.show.R
import com.brivalio.v.show.viewmodel.DPDramaHistoryViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.ImageLoader
import unnamed.TimeUtils

class DPDramaHistoryAdapter :
    BaseQuickAdapter<DPDramaHistoryViewModel.DPDramaHistoryBean, BaseViewHolder>(R.layout.item_dpdrama_history) {

    /**
     * One day in milliseconds, 86,400,000, which fits in an Int.
     */
    private val dayMillis: Int = 24 * 60 * 60 * 1000

    init {
        addChildClickViewIds(R.id.layoutInfo)
    }

    override fun convert(holder: BaseViewHolder, item: DPDramaHistoryViewModel.DPDramaHistoryBean) {
        val vLine = holder.getView<View>(R.id.vLine)
        val tvDate = holder.getView<TextView>(R.id.tvDate)
        val layoutInfo = holder.getView<ViewGroup>(R.id.layoutInfo)
        val ivCover = holder.getView<RoundedImageView>(R.id.ivDPDramaCover)
        val tvTitle = holder.getView<TextView>(R.id.tvDPDramaTitle)
        val tvTotal: TextView = holder.getView(R.id.tvDPDramaTotal)
        val tvLastWatch: TextView = holder.getView(R.id.tvLastWatch)

        // At position 0 the previous item is the row itself, so getItem never gets -1 and
        // isFirstFlag alone decides that row's header.
        val currentPosition = getItemPosition(item)
        val preItem: DPDramaHistoryViewModel.DPDramaHistoryBean =
            getItem(if (currentPosition > 0) currentPosition - 1 else 0)!!
        val currentDayTime = TimeUtils.getStartOfDay(item.time)
        val preDayTime = TimeUtils.getStartOfDay(preItem.time)
        val todayTime = TimeUtils.getStartOfDay(TimeUtils.currentTimeMillis)
        val isFirstFlag = currentPosition == 0
        val isSameDayFlag = currentDayTime == preDayTime
        if (isFirstFlag || !isSameDayFlag) {
            // Day starts are compared in milliseconds. If today starts 86,400,000 after this row's
            // day, the difference falls in [dayMillis, 2 * dayMillis) and the header shows the
            // yesterday label. A gap of two days or more falls back to the formatted date.
            val date = if (currentDayTime == todayTime) "今日" else if ((todayTime - currentDayTime) in dayMillis until 2 * dayMillis) "昨日" else TimeUtils.formatTime(currentDayTime, "yyyy-MM-dd")
            tvDate.text = date
            tvDate.visible()
        } else {
            // A row on the same day as the one above it shows no header and no line.
            tvDate.gone()
            vLine.gone()
        }
        val drama = item.dramaData
        ImageLoader.loadImageWithOptions(context, drama.coverImage, ivCover)
        tvTitle.text = drama.title
        tvTotal.text = "共${drama.total}集"
        tvLastWatch.text = "观看至第${drama.current}集"
    }
}

/*
 * Shows a horizontal row of DPDrama items, each with a cover, title, total episode count and last
 * watched episode, and reports taps to a listener. The init block sets a horizontal
 * LinearLayoutManager, adds an item decoration for spacing, and builds an inline BaseQuickAdapter
 * that binds each item. setList replaces the data, and onItemClick forwards the tapped item and
 * its position to onDpdrameItemPlayListener.
 */
package com.brivalio.reward.show.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.widget.RoundedImageView
import com.brivalio.v.show.R
import me.hgj.jetpackmvvm.ext.util.dp2px
import unnamed.ImageLoader
import com.chad.library.adapter.base.listener.OnItemClickListener

class DramaHistoryRecycerView(context: Context, attributeSet: AttributeSet?) : RecyclerView(context, attributeSet), OnItemClickListener {
    
    private val dramaList = ArrayList<DPDrama>()
    
    var historyAdapter: BaseQuickAdapter<DPDrama, BaseViewHolder>
    
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // For a view with no adapter position this is -1, which gets the 10 dp left gap.
                val itemPosition = parent.getChildAdapterPosition(view)
                val count = parent.adapter?.itemCount ?: 0
                // Example with three items: left gaps of 16, 10 and 10 dp, and the last one also
                // gets a 16 dp right gap. This gives 16 dp at both ends of the row and 10 dp
                // between cards.
                if (itemPosition == 0) {
                    outRect.left = this@DramaHistoryRecycerView.dp2px(16)
                } else {
                    outRect.left = this@DramaHistoryRecycerView.dp2px(10)
                }

                // A single item is both first and last, so it gets 16 dp on each side.
                if (itemPosition == count - 1) {
                    outRect.right = this@DramaHistoryRecycerView.dp2px(16)
                }
            }

        })
        
        historyAdapter = object: BaseQuickAdapter<DPDrama, BaseViewHolder>(R.layout.item_lastwatch_horizontal) {
            override fun convert(holder: BaseViewHolder, item: DPDrama) {
                val ivCover = holder.getView<RoundedImageView>(R.id.ivDPDramaCover)
                val tvTitle = holder.getView<TextView>(R.id.tvDPDramaTitle)
                val tvTotal = holder.getView<TextView>(R.id.tvDPDramaTotal)
                val tvLastWatch = holder.getView<TextView>(R.id.tvLastWatch)

                ImageLoader.loadImageWithOptions(context, item.coverImage, ivCover)
                tvTitle.text = item.title
                // Example: total 80 and current 12 give "共80集" and "观看至第12集".
                tvTotal.text = "共" + item.total + "集"
                tvLastWatch.text = "观看至第" + item.current + "集"
            }
        };

        // This view is its own click listener, so taps reach onItemClick below.
        historyAdapter.setOnItemClickListener(this)

        adapter = historyAdapter
    }
    
    fun setList(dataList: List<DPDrama>) {
        // The caller's items are copied into dramaList, and the adapter is given that list instead
        // of the caller's.
        dramaList.clear()
        dramaList.addAll(dataList)
        
        historyAdapter.setList(dramaList)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because the adapter is typed to DPDrama. When no listener is set, the tap
        // is ignored.
        val item = adapter.getItem(position)
        onDpdrameItemPlayListener?.onPlay(item as DPDrama, position)
    }
    
    interface OnDramaItemPlayListener {
        fun onPlay(drama: DPDrama, position: Int)
    }
    
    var onDpdrameItemPlayListener: OnDramaItemPlayListener? = null
}

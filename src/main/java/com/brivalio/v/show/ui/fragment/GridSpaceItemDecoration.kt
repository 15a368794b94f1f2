/*
 * Sets spacing for each RecyclerView child from its adapter item's type: types 0 and 1 get
 * mirrored side margins and a 10dp top, type 2 gets only the top gap, and any other type gets no
 * offsets.
 */
package com.brivalio.v.show.ui.fragment

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.binioter.guideview.DimenUtil
import com.brivalio.v.show.adapter.DPDramaVideoAdapter

class GridSpaceItemDecoration(val context: Context, private val adapter: DPDramaVideoAdapter) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The adapter position is shifted down by one, so adapter position 0 and NO_POSITION (-1,
        // giving -2) return with no offsets.
        val position = parent.getChildAdapterPosition(view) - 1
        if (position < 0) return
        val item = adapter.getItem(position)

        if (item.type == 0) {//左边
            outRect.top = DimenUtil.dp2px(context, 10f)
            outRect.left = DimenUtil.dp2px(context, 16f)
            // A 5dp inner edge on each column adds up to a 10dp gap between the left and right
            // items.
            outRect.right = DimenUtil.dp2px(context, 5f)
        } else if (item.type == 1) {//右边
            outRect.top = DimenUtil.dp2px(context, 10f)
            outRect.left = DimenUtil.dp2px(context, 5f)
            outRect.right = DimenUtil.dp2px(context, 16f)
        } else if (item.type == 2) {//全屏
            outRect.top = DimenUtil.dp2px(context, 10f)
        }
    }

}

/*
 * Adds gaps between the items of a linear RecyclerView and paints each gap with paint.
 * getItemOffsets reserves spacing on one side of each item, picked by direction and orientation.
 * onDraw then fills the area that the layout manager reports for that same side. Other layout
 * managers fall back to the default behaviour, and a direction other than 0 or 1 leaves no gap and
 * draws nothing.
 */
package com.garrilix.mvvm.utils.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * `RecyclerView` 线性布局的分隔线
 */
class LinearSpacingItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Gap size reserved on the side picked by direction.
     */
    var spacing = 0
    /**
     * Trimmed from both ends of each painted divider along the cross axis; it affects drawing
     * only, not offsets.
     */
    var inset = 0
    /**
     * When true, every item gets the gap, including the first and last; when false, the gap at the
     * list's outer start or end is left out.
     */
    var includeEdge = false
    // 1: divider after the item (right/bottom), 0: divider before the item (left/top)
    var direction = 0
    /**
     * Fills every divider rectangle drawn in onDraw.
     */
    var paint: Paint = Paint()

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            val itemPosition = parent.getChildLayoutPosition(view)
            // Null when no adapter is set; the last-item checks below then treat every item as not
            // last.
            val itemCount = parent.adapter?.itemCount
            if (includeEdge) {
                if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                    if (direction == 1) {
                        outRect.right = spacing
                    } else if (direction == 0) {
                        outRect.left = spacing
                    }
                } else if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                    if (direction == 1) {
                        outRect.bottom = spacing
                    } else if (direction == 0) {
                        outRect.top = spacing
                    }
                }
            } else {
                if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                    if (direction == 1) {
                        // Trailing gap on each item except the last: with 5 items, positions 0 to
                        // 3 get spacing and position 4 gets 0.
                        outRect.right = if (null == itemCount || itemPosition != itemCount - 1) spacing else 0
                    } else if (direction == 0) {
                        // A leading gap is dropped for the first item only,
                        // so spacing only falls between items.
                        outRect.left = if (itemPosition != 0) spacing else 0
                    }
                } else if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                    if (direction == 1) {
                        // Same rule as the horizontal case, applied to the bottom edge.
                        outRect.bottom = if (null == itemCount || itemPosition != itemCount - 1) spacing else 0
                    } else if (direction == 0) {
                        outRect.top = if (itemPosition != 0) spacing else 0
                    }
                }
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    /**
     * Drawing happens beneath the item views, so a divider shows only in the offset area that
     * getItemOffsets left open.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                drawHorizontal(canvas, parent)
            } else if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                drawVertical(canvas, parent)
            }
        } else {
            super.onDraw(canvas, parent, state)
        }
    }

    /**
     * Draws one vertical bar per visible child, in the gap to its right or left.
     */
    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val layoutManager = parent.layoutManager
        val childCount = parent.childCount
        var i = 0
        while (i < childCount) {
            val child = parent.getChildAt(i)
            // The non-null assertions below rely on onDraw having already returned when the layout
            // manager is null.
            val topDecorationHeight = layoutManager?.getTopDecorationHeight(child) // item 上部间距
            val rightDecorationWidth =
                layoutManager?.getRightDecorationWidth(child) // item 右边间距
            val leftDecorationWidth =
                layoutManager?.getLeftDecorationWidth(child) // item 左边间距
            if (direction == 1) {
                // Its height follows the child's height shifted by the top decoration and trimmed
                // by inset: with height 100, top decoration 0 and inset 10, it spans y 10 to 90.
                val rect = Rect(
                    child.right, topDecorationHeight!! + inset, child.right + rightDecorationWidth!!,
                    child.height + topDecorationHeight - inset
                )
                c.drawRect(rect, paint)
            } else if (direction == 0) {
                val rect = Rect(
                    child.left - leftDecorationWidth!!, topDecorationHeight!! + inset,
                    child.left, child.height + topDecorationHeight - inset
                )
                c.drawRect(rect, paint)
            }
            i++
        }
    }

    /**
     * Draws one horizontal bar per visible child, in the gap below or above it.
     */
    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        val layoutManager = parent.layoutManager
        val childCount = parent.childCount
        var i = 0
        while (i < childCount) {
            val child = parent.getChildAt(i)
            val bottomDecorationHeight =
                layoutManager?.getBottomDecorationHeight(child) // item 下部间距
            val topDecorationHeight = layoutManager?.getTopDecorationHeight(child) // item 上部间距
            val leftDecorationWidth =
                layoutManager?.getLeftDecorationWidth(child) // item 左边间距
            if (direction == 1) {
                // Width is the child width shifted by the left decoration and trimmed by inset at
                // both ends; its height equals the bottom decoration.
                val rect = Rect(
                    leftDecorationWidth!! + inset,
                    child.bottom, child.width + leftDecorationWidth - inset,
                    child.bottom + bottomDecorationHeight!!
                )
                c.drawRect(rect, paint)
            } else if (direction == 0) {
                // Sits in the top gap and ends at the child's top edge.
                val rect = Rect(
                    leftDecorationWidth!! + inset,
                    child.top - topDecorationHeight!!, child.width + leftDecorationWidth - inset,
                    child.top
                )
                c.drawRect(rect, paint)
            }
            i++
        }
    }
}

/*
 * Declares hooks for dragging and swiping RecyclerView items. Callers attach it to a RecyclerView
 * and query whether drag, swipe and long-press drag are enabled. It receives selection, clear,
 * drag-start, swipe, move and moved events for view holders, plus child draw calls with a Canvas
 * and x/y offsets. The drag, swipe and attach members are final, the long-press query and event
 * hooks can be overridden, and a drag handle is bound through the adapter library's
 * BaseViewHolder.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ItemDragSwipeCallback {

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        throw null;
    }

    public final boolean isItemViewDragEnabled() {
        throw null;
    }

    public final boolean isItemViewSwipeEnabled() {
        throw null;
    }

    public boolean isLongPressDragEnabled() {
        throw null;
    }

    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder) {
        throw null;
    }

    public void clearView(RecyclerView.ViewHolder viewHolder) {
        throw null;
    }

    public void onDragStart(RecyclerView.ViewHolder viewHolder) {
        throw null;
    }

    public void onSwiped(RecyclerView.ViewHolder viewHolder) {
        throw null;
    }

    public void onMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        throw null;
    }

    public void onMoved(RecyclerView.ViewHolder viewHolder) {
        throw null;
    }

    public final void bindDragHandle(BaseViewHolder viewHolder) {
        throw null;
    }

    public void onChildDraw(Canvas c, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        throw null;
    }
}

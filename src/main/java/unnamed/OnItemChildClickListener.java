package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * RecyclerView item child view click handle.
 */
public interface OnItemChildClickListener {
    /**
     * callback method to be invoked when a child view of an item in this RecyclerView has
     * been clicked.
     *
     * @param adapter  The BaseQuickAdapter where the click happened.
     * @param view     The view that was clicked.
     * @param position The position of the item in the adapter.
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}

/*
 * Pairs a snapshot bitmap of a view with an integer order and bounds that cover the whole bitmap;
 * instances sort ascending by that order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

public class SortableBitmap implements Comparable<SortableBitmap> {

    public final Bitmap bitmap;
    public final Rect bounds;
    public final int order;

    public SortableBitmap(View view) {
        this(view, 0);
    }

    public SortableBitmap(View view, int order) {
        bounds = new Rect();
        bitmap = com.xujiaji.dmlib2.u77a.ᒢ(view);
        this.order = order;
        // For example, a 120x40 bitmap gives bounds (0, 0, 120, 40).
        bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public int compareTo(SortableBitmap o) {
        // Explicit comparisons avoid the overflow that subtracting the orders could cause; equal
        // orders return 0.
        if (order > o.order) {
            return 1;
        } else if (order < o.order) {
            return -1;
        }
        return 0;
    }
}

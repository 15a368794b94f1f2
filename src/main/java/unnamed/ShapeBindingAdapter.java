/*
 * false uses GONE rather than INVISIBLE, so the view gives up its space. The two methods differ
 * only in the view type they accept.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding adapters that show a view for true and take it out of the layout for false.
 */
public class ShapeBindingAdapter {
    public static void setSeeVideoVisible(AppCompatImageView view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(AppCompatTextView view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

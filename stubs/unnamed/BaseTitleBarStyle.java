// Stand-in for TitleBar's style base (com.hjq.bar, not served), which DefaultTitleBarStyle fills in:
// the drawables and text colours of a title bar.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public abstract class BaseTitleBarStyle {
    public abstract Drawable getBackgroundDrawable(Context context);

    public abstract Drawable getLeftIcon(Context context);

    public abstract Drawable getLeftBackground(Context context);

    public abstract Drawable getRightBackground(Context context);

    public abstract ColorStateList getTitleTextColor(Context context);

    public abstract ColorStateList getLeftTextColor(Context context);

    public abstract ColorStateList getRightTextColor(Context context);

    public abstract Drawable getDividerDrawable(Context context);
}

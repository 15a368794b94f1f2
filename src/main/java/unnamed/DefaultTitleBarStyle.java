package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.R;

public class DefaultTitleBarStyle extends BaseTitleBarStyle {

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // Opaque white, since the top byte of this ARGB value is 0xFF.
        return new ColorDrawable(0xFFFFFFFF);
    }

    @Override
    public Drawable getLeftIcon(Context context) {
        // The back-arrow icon is loaded through the bar library's helper from its own drawable
        // resource, so it changes with that resource.
        return com.hjq.bar.u1a03.ᇴ(context, R.drawable.bar_arrows_left_black);
    }

    @Override
    public Drawable getLeftBackground(Context context) {
        Drawable defaultDrawable = new ColorDrawable(0x00000000);
        // A fully transparent default plus two faint black layers with alpha 0x0C (12 of 255,
        // about 5%); a new builder and new drawables are made on every call, so no two views share
        // one drawable instance.
        com.hjq.bar.u994.u14a2 builder = new com.hjq.bar.u994.u14a2();
        builder.ᇴ(defaultDrawable);
        builder.ݺ(new ColorDrawable(0x0C000000));
        builder.ঔ(new ColorDrawable(0x0C000000));
        return builder.ᒢ();
    }

    @Override
    public Drawable getRightBackground(Context context) {
        // Same construction as the left background, so both side buttons give identical touch
        // feedback.
        Drawable defaultDrawable = new ColorDrawable(0x00000000);
        com.hjq.bar.u994.u14a2 builder = new com.hjq.bar.u994.u14a2();
        builder.ᇴ(defaultDrawable);
        builder.ݺ(new ColorDrawable(0x0C000000));
        builder.ঔ(new ColorDrawable(0x0C000000));
        return builder.ᒢ();
    }

    /**
     * Title text uses the darkest gray (0x22); left text (0x66) and right text (0xA4) get lighter
     * in that order.
     */
    @Override
    public ColorStateList getTitleTextColor(Context context) {
        return ColorStateList.valueOf(0xFF222222);
    }

    @Override
    public ColorStateList getLeftTextColor(Context context) {
        return ColorStateList.valueOf(0xFF666666);
    }

    @Override
    public ColorStateList getRightTextColor(Context context) {
        return ColorStateList.valueOf(0xFFA4A4A4);
    }

    @Override
    public Drawable getDividerDrawable(Context context) {
        // Light gray divider drawn under the bar.
        return new ColorDrawable(0xFFECECEC);
    }
}

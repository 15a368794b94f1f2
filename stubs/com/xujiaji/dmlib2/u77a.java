// Stand-in for dmlib2 (com.xujiaji.dmlib2), not served; its util under the name its caller uses: draws a view into a bitmap of its measured size.
package com.xujiaji.dmlib2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class u77a {
    public static Bitmap ᒢ(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

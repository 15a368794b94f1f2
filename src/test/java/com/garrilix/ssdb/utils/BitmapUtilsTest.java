/*
 * Checks that shrinkBitmap returns the same bitmap when it already fits the byte limit, and halves
 * both sides until it fits otherwise.
 */
package com.garrilix.ssdb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {

    @Test
    public void shrinkBitmapKeepsASmallPictureAndHalvesABigOneUntilItFits() {
        Bitmap big = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        // A limit equal to its own allocation (400·400·4 = 640000 bytes) already fits, so the very
        // same instance must come back.
        assertSame(big, BitmapUtilsKt.shrinkBitmap(big, big.getAllocationByteCount()));

        // The limit is 160000 bytes: one halving gives 200x200 at 4 bytes, or 160000 bytes, which
        // fits, so it stops there.
        Bitmap shrunk = BitmapUtilsKt.shrinkBitmap(big, 200 * 200 * 4);
        assertEquals(200, shrunk.getWidth());
        assertEquals(200, shrunk.getHeight());
    }
}

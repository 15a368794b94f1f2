package com.garrilix.ssdb.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileOutputStream;

/** Writes what an activity or a shown dialog shows to target/screens/NAME.png (tests run with NATIVE graphics). */
public final class ScreenShot {
    private ScreenShot() {
    }

    public static void png(Activity activity, String name) throws Exception {
        png(activity.getWindow().getDecorView(), name);
    }

    /** A dialog draws in its own window, above the activity's. */
    public static void png(DialogFragment dialog, String name) throws Exception {
        png(dialog.getDialog().getWindow().getDecorView(), name);
    }

    private static void png(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

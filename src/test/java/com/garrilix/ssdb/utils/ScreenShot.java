/*
 * Draws the activity's decor view into a bitmap, then draws each dialog shown over it on top, in
 * order. Before each dialog it dims the picture if that dialog's window asks for it, and it places
 * the dialog by its gravity. windowsOver picks the dialogs from Robolectric's list of shown
 * dialogs, keeping those whose context leads back to the activity. The result is written as a PNG
 * under target/screens; a DialogFragment can also be drawn on its own.
 */
package com.garrilix.ssdb.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Writes what an activity or a shown dialog shows to target/screens/NAME.png (tests run with NATIVE graphics). */
public final class ScreenShot {
    /**
     * Only static helpers; never instantiated.
     */
    private ScreenShot() {
    }

    /** The activity's window, then the windows shown over it (dialogs, popups) in the order they were shown. */
    public static void png(Activity activity, String name) throws Exception {
        Bitmap bitmap = draw(activity.getWindow().getDecorView());
        Canvas canvas = new Canvas(bitmap);
        for (Dialog dialog : windowsOver(activity)) {
            WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
            // Dims like the window would: a dimAmount of 0.5 paints black at alpha 127 over
            // everything drawn so far.
            if ((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawARGB((int) (window.dimAmount * 255), 0, 0, 0);
            View view = dialog.getWindow().getDecorView();
            Rect at = new Rect();
            // Places the dialog's decor inside the full bitmap by its gravity; e.g. CENTER puts a
            // 300x200 view on a 720x1280 bitmap at left 210, top 540. The window's x and y offsets
            // aren't applied.
            Gravity.apply(window.gravity, view.getWidth(), view.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), at);
            // Save and restore keep this dialog's translation from shifting the next one.
            canvas.save();
            canvas.translate(at.left, at.top);
            view.draw(canvas);
            canvas.restore();
        }
        write(bitmap, name);
    }

    /** The dialogs (popups included) showing over the activity, in the order they were shown. */
    public static List<Dialog> windowsOver(Activity activity) {
        // getShownDialogs lists a dialog again each time it is shown, so the same one can appear
        // more than once.
        List<Dialog> shown = ShadowDialog.getShownDialogs(), over = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            // Unwraps ContextWrapper layers, such as theme wrappers, until the activity or a plain
            // context is reached; only dialogs that reach this activity, are still showing and are
            // at their last place in the list are kept.
            Context context = shown.get(i).getContext();
            while (context instanceof ContextWrapper && context != activity) context = ((ContextWrapper) context).getBaseContext();
            // (a dialog shown again lies where it was last shown)
            if (context == activity && shown.get(i).isShowing() && shown.lastIndexOf(shown.get(i)) == i) over.add(shown.get(i));
        }
        return over;
    }

    /** A dialog draws in its own window, above the activity's. */
    public static void png(DialogFragment dialog, String name) throws Exception {
        write(draw(dialog.getDialog().getWindow().getDecorView()), name);
    }

    private static Bitmap draw(View root) {
        // Math.max keeps a not-yet-laid-out view from asking for a 0-sized bitmap, which
        // createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void write(Bitmap bitmap, String name) throws Exception {
        File file = new File("target/screens", name + ".png");
        // The folder is relative to the working directory and is created on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

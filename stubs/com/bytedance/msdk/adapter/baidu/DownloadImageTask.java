// Stand-in for the mediation SDK's Baidu adapter image task: fetches an image URL off the main
// thread and sets it on the view.
package com.bytedance.msdk.adapter.baidu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class DownloadImageTask {
    private final WeakReference<ImageView> target;

    public DownloadImageTask(ImageView imageView) {
        target = new WeakReference<>(imageView);
    }

    public void execute(String url) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // No image: the view stays as it is.
            }
            Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                ImageView view = target.get();
                if (view != null && result != null) view.setImageBitmap(result);
            });
        }).start();
    }
}

// Stand-in for uCrop (com.yalantis.ucrop), not served by any registry:
// an image view that loads a picture from a Uri (scaled down to the largest bitmap size) and
// tells its listener.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

public class TransformImageView extends AppCompatImageView {
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    private TransformImageListener listener;
    private Bitmap bitmap;
    private int maxBitmapSize;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The picture is fitted to the view here, unlike uCrop, which sets ScaleType.MATRIX and
        // places the picture through its own matrix.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.listener = listener;
    }

    public void setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
    }

    public Bitmap getViewBitmap() {
        return bitmap;
    }

    /**
     * Decodes on the calling thread, ignores outputUri and reports to the listener before
     * returning, unlike uCrop, which decodes in the background; a maxBitmapSize of 0 or less keeps
     * full size here, whereas uCrop computes a limit.
     */
    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(imageUri, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            int longest = Math.max(bounds.outWidth, bounds.outHeight);
            while (maxBitmapSize > 0 && longest / options.inSampleSize > maxBitmapSize) options.inSampleSize *= 2;
            Bitmap decoded = decode(imageUri, options);
            if (decoded == null) throw new IOException("cannot decode " + imageUri);
            bitmap = decoded;
            setImageBitmap(decoded);
            if (listener != null) listener.onLoadComplete();
        } catch (Exception e) {
            if (listener != null) listener.onLoadFailure(e);
        }
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** Drops the loaded picture. */
    void clear() {
        bitmap = null;
        setImageDrawable(null);
    }
}

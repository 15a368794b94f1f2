/*
 * Encodes a 320x240 bitmap filled with one colour as JPEG bytes. shoot wraps those bytes in a
 * PictureResult.Stub with fixed size, format and facing, and passes it to the CameraView's
 * callbacks, so picture-taken listeners run as they would after a real shot.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;

/** The host has no camera: a shot of one colour is handed to the camera view as its engine hands a taken picture. */
public final class HostCamera {
    private HostCamera() {
    }

    public static void shoot(CameraView camera, int color) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg(color);
        // Must match the 320x240 bitmap made in jpeg; change both together.
        stub.size = new Size(320, 240);
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        // HostCamera is declared in the cameraview package, so it can reach members that are
        // visible only inside that package.
        camera.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }

    /** A 320x240 JPEG of one colour. */
    public static byte[] jpeg(int color) {
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // 90 is the JPEG quality on the 0 to 100 scale; the bytes are compressed, so decoded
        // pixels may differ slightly from the given colour.
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }
}

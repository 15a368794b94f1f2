// Stand-in for Egloo's EGL constants (com.otaliastudios.opengl.internal, internal to the library).
package unnamed;

import android.opengl.EGL14;

public final class EglConstants {
    public static EglSurfaceWrapper noSurface() {
        return new EglSurfaceWrapper(EGL14.EGL_NO_SURFACE);
    }

    public static int widthAttribute() {
        return EGL14.EGL_WIDTH;
    }

    public static int heightAttribute() {
        return EGL14.EGL_HEIGHT;
    }
}

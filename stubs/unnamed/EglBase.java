// Stand-in for Egloo's EGL core (com.otaliastudios.opengl.core.EglNativeCore, whose surface members are
// internal to the library): one EGL14 display, config and context, and the window surfaces made on them.
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

public class EglBase {
    private EGLDisplay display;
    private EGLConfig config;
    private EGLContext context;

    /**
     * The flags are ignored and an OpenGL ES 2 context is always made, unlike Egloo, which can try
     * ES 3 and choose a recordable config by flag.
     */
    public EglBase(EglContext sharedContext, int flags) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // Failures are not checked here, unlike Egloo, which throws when the display cannot be set
        // up.
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, new int[1], 0);
        config = configs[0];
        EGLContext shared = sharedContext.getNative() == null ? EGL14.EGL_NO_CONTEXT : sharedContext.getNative();
        context = EGL14.eglCreateContext(display, config, shared, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
    }

    public void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
    }

    public EglSurfaceWrapper createWindowSurface(Object surface) {
        return new EglSurfaceWrapper(EGL14.eglCreateWindowSurface(display, config, surface, new int[]{EGL14.EGL_NONE}, 0));
    }

    public void releaseSurface(EglSurfaceWrapper surface) {
        EGL14.eglDestroySurface(display, surface.getSurface());
    }

    public boolean isSurfaceValid(EglSurfaceWrapper surface) {
        return surface.getSurface() != null && surface.getSurface() != EGL14.EGL_NO_SURFACE;
    }

    public void makeCurrent(EglSurfaceWrapper surface) {
        EGL14.eglMakeCurrent(display, surface.getSurface(), surface.getSurface(), context);
    }

    public int querySurface(EglSurfaceWrapper surface, int what) {
        int[] value = new int[1];
        EGL14.eglQuerySurface(display, surface.getSurface(), what, value, 0);
        return value[0];
    }
}

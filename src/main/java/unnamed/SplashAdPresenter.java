/*
 * pause, resume and stop mirror the screen's lifecycle callbacks of the same names.
 */
package unnamed;

/**
 * A splash ad bound to its screen: load it, and follow the screen's pause, resume and stop.
 */
public interface SplashAdPresenter {
    void load();

    void pause();

    void resume();

    void stop();
}

/*
 * Process-wide hub for tube info updates: each registered listener is told when
 * notifyTubeInfoChanged is called, and a separate list of handlers keeps the most recently added
 * one at the front. Both collections are copy-on-write, so adding or removing during a
 * notification leaves the loop in progress untouched, since it walks a snapshot. Null arguments to
 * the add and remove methods are ignored.
 */
package com.kwad.components.ct.tube.observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ct.response.model.tube.TubeInfo;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TubeInfoManager {
    /**
     * A set, so adding the same listener twice keeps a single entry and it is notified once per
     * change.
     */
    private final Set<TubeInfoListener> listeners = new CopyOnWriteArraySet<>();
    private final List<TubeInfoHandler> handlers = new CopyOnWriteArrayList<>();

    /**
     * The instance is created when getInstance first loads this holder, and JVM class
     * initialization makes that happen only once.
     */
    public static final class SingletonHolder {
        private static final TubeInfoManager instance = new TubeInfoManager();
    }

    public static TubeInfoManager getInstance() {
        return SingletonHolder.instance;
    }

    @Nullable
    public final TubeInfoHandler getFirstHandler() {
        // Returns null when no handler is registered, otherwise the most recently added handler
        // still present.
        if (this.handlers.size() > 0) {
            return this.handlers.get(0);
        }
        return null;
    }

    private TubeInfoManager() {
    }

    public final void addFirstHandler(TubeInfoHandler tubeInfoHandler) {
        if (tubeInfoHandler != null) {
            this.handlers.add(0, tubeInfoHandler);
        }
    }

    public final void removeHandler(TubeInfoHandler tubeInfoHandler) {
        if (tubeInfoHandler != null) {
            // Removes only the first equal entry, so a handler added twice remains once.
            this.handlers.remove(tubeInfoHandler);
        }
    }

    public final void addListener(TubeInfoListener tubeInfoListener) {
        if (tubeInfoListener != null) {
            this.listeners.add(tubeInfoListener);
        }
    }

    public final void notifyTubeInfoChanged(@NonNull TubeInfo tubeInfo) {
        for (TubeInfoListener tubeInfoListener : this.listeners) {
            tubeInfoListener.onTubeInfoChanged(tubeInfo);
        }
    }

    public final void removeListener(TubeInfoListener tubeInfoListener) {
        if (tubeInfoListener != null) {
            this.listeners.remove(tubeInfoListener);
        }
    }

    public interface TubeInfoListener {
        void onTubeInfoChanged(@NonNull TubeInfo tubeInfo);
    }
}

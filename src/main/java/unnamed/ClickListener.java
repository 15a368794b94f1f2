/*
 * Pairs a handler with an int id at construction and routes every click, direct or advised, to the
 * handler's one callback.
 */
package unnamed;

import android.view.View;

/**
 * The click listener of the data bindings: hands each click to the binding with the id of the
 * listener, so one binding tells its clickable views apart.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickListenerHandler handler;
    /**
     * Fixed for the life of the listener and passed unchanged to the handler on every click.
     */
    private final int sourceId;

    public ClickListener(ClickListenerHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler._internalCallbackOnClick(sourceId, view);
    }

    /** The around-advice body of onClick (ViewClickAdviceClosure). */
    public static void handleClick(ClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // Calling the listener's own onClick makes the advised path and the direct path end the
        // same way: in the handler, with the same source id.
        listener.onClick(view);
    }

    public interface ClickListenerHandler {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}

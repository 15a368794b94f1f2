/*
 * Always bound to the main looper, so handleMsg runs on the UI thread whichever thread sends the
 * message. The delegate is fixed at construction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** A main-thread Handler that passes its messages to a MessageHandler. */
public class MessageHandlers extends Handler {
    private final MessageHandler handler;

    public interface MessageHandler {
        void handleMsg(Message msg);
    }

    public MessageHandlers(MessageHandler handler) {
        super(Looper.getMainLooper());
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        handler.handleMsg(msg);
    }
}

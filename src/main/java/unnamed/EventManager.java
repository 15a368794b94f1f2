/*
 * Keeps one process-wide dispatcher: handlers are registered by event name, and enqueue accepts
 * non-empty packets only for names with a handler, adding them to a bounded queue shared with a
 * background dispatch thread started at construction and woken after each add. A shared disabled
 * flag, also passed to that thread, turns registration and enqueueing into no-ops.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventManager {
  private static EventManager instance;
  private final Context context;

  private final AtomicBoolean disabled = new AtomicBoolean(false);
  private final Map<String, EventHandler> handlers;
  private final LinkedList<PendingEvent> queue = new LinkedList<>();
  private final DispatchThread thread;

  private EventManager(Context context) {
    // Holds the application context, so the long-lived singleton does not keep the caller's
    // context alive.
    this.context = context.getApplicationContext();
    handlers = new ConcurrentHashMap<>();
    thread = new DispatchThread(this.context, this, queue, disabled);
    thread.start();
  }

  public static EventManager getInstance(Context context) {
    if (instance == null) {
      synchronized (EventManager.class) {
        if (instance == null) {
          instance = new EventManager(context);
        }
      }
    }
    return instance;
  }

  public void registerHandler(String eventName, EventHandler handler) {
    if (isDisabled()) return;
    if (handler == null) return;
    handlers.put(eventName, handler);
  }

  boolean isDisabled() {
    return disabled.get();
  }

  Map<String, EventHandler> getHandlers() {
    return handlers;
  }

  EventHandler getHandler(String eventName) {
    return handlers.get(eventName);
  }

  boolean enqueue(String eventName, byte[] packetData) {
    if (isDisabled()) return false;
    if (packetData == null) return false;
    if (packetData.length <= 0) return false;
    if (getHandler(eventName) == null) return false;
    synchronized (queue) {
      // Checked again under the queue lock, since the flag may have been set after the first
      // unlocked check.
      if (disabled.get()) return false;
      // Drop the oldest event once the queue holds 2000 entries.
      if (queue.size() >= 2000) queue.poll();
      boolean added = queue.add(new PendingEvent(eventName, packetData));
      thread.wakeUp();
      return added;
    }
  }

  static void debugLog(String message, String eventName) {}

  static void debugTrace(String message) {}
}

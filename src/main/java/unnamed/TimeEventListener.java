/*
 * Single-method callback interface receiving a long timestamp value.
 */
package unnamed;

public interface TimeEventListener {
    public void onTimeEvent(long timestamp);
}

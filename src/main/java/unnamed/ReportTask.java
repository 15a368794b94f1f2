/*
 * Abstract contract for reporting data by business type with a callback, plus a flush step.
 */
package unnamed;

public abstract class ReportTask {
    public abstract void report(String bizType, String data, final Callback reportCallback);

    public abstract void flush();
}

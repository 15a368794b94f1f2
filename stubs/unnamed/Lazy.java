// Stand-in for the ByteDance SDK's lazy holder (InstallStateHelper): create runs once, on the first get.
package unnamed;

public abstract class Lazy<T> {
    private volatile T value;

    protected abstract T create(Object... args);

    public final T get(Object... args) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(args);
                }
            }
        }
        return value;
    }
}

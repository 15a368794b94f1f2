/*
 * Double-checked locking: once the instance is built, the volatile read skips the lock, and the
 * second check stops two racing callers from both creating one.
 */
package unnamed

/** Base of a companion that makes its class's one instance on first use, with [creator]. */
open class SingletonHolder<T>(private val creator: () -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(): T = instance ?: synchronized(this) {
        instance ?: creator().also { instance = it }
    }
}

/*
 * Computes a value once on the first getValue call, using double-checked locking on the instance,
 * then drops the creator.
 */
package unnamed

open class LazyValue<T>(creator: Block<T>) {
    @Volatile
    private var value: T? = null
    private var initializer: Block<T>? = creator

    fun getValue(): T {

        return this.value ?: synchronized(this) {
            this.value ?: this.initializer!!().also {
                this.value = it
                this.initializer = null // 清除引用，标记为已初始化
            }
        }
    }


}

package unnamed

/**
 * If block throws, the transaction is cancelled and the exception passed on.
 */
inline fun Realm.inTransaction(block: () -> Unit){
    beginTransaction()
    try {
        block.invoke()
    } catch (e: Throwable) {
        cancelTransaction()
        throw e
    }
    commitTransaction()
}

package unnamed

/**
 * If block throws, commitTransaction is skipped and the transaction stays open.
 */
inline fun Realm.inTransaction(block: () -> Unit){
    beginTransaction()
    block.invoke()
    commitTransaction()
}

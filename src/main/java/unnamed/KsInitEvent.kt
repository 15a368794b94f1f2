package unnamed

/**
 * Posted once the Kuaishou SDK has started.
 */
class KsInitEvent(val isSuccess: Boolean)

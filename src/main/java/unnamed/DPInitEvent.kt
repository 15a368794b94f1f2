package unnamed

/**
 * Posted once the content SDK's start-up has ended, with its outcome.
 */
class DPInitEvent(val isSuccess: Boolean)

package unnamed

/** Posted (EventBus) when a dialog closes: its tag and the result it closed with. */
class DismissEvent(val tag: String?, val result: Any?)

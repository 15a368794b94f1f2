package com.garrilix.common.event

/** The dialog shown under [tag] closed, with the extra its host gave it. */
class DialogCloseEvent(val tag: String?, val extra: Any?)

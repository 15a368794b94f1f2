/*
 * Carries a module reward's callback type and ad position; TYPE_4000 names the first listed type.
 */
package com.garrilix.common.event

/** A reward video of module callback type [type] (4000, 5000, 7000) was watched at [position]. */
class ModuleRewardEvent(val type: Int, val position: Int) {
    companion object {
        const val TYPE_4000 = 4000
    }
}

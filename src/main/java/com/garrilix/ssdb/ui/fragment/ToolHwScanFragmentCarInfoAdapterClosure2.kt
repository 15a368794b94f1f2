/*
 * Supplies a new ToolCarInfoAdapter on each call, as a no-argument factory function.
 */
package com.garrilix.ssdb.ui.fragment

import com.garrilix.ssdb.ui.adapter.ToolCarInfoAdapter

internal object ToolHwScanFragmentCarInfoAdapterClosure2 : () -> ToolCarInfoAdapter {
    override fun invoke(): ToolCarInfoAdapter {
        return ToolCarInfoAdapter()
    }
}

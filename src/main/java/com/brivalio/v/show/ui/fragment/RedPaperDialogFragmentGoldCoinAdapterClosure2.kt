/*
 * Stateless function object that builds a new GoldCoinAdapter on every invoke.
 */
package com.brivalio.v.show.ui.fragment

import com.brivalio.v.show.adapter.GoldCoinAdapter

internal object RedPaperDialogFragmentGoldCoinAdapterClosure2 : () -> GoldCoinAdapter {
    override fun invoke(): GoldCoinAdapter = GoldCoinAdapter()
}

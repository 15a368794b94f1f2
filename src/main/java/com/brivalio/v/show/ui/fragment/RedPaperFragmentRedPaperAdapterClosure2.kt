/*
 * Stateless function object that builds a new RedPaperAdapter on every invoke.
 */
package com.brivalio.v.show.ui.fragment

import com.brivalio.v.show.adapter.RedPaperAdapter

internal object RedPaperFragmentRedPaperAdapterClosure2 : () -> RedPaperAdapter {
    override fun invoke(): RedPaperAdapter = RedPaperAdapter()
}

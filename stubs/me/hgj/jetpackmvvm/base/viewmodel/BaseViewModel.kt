// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served by any registry: the view-model base.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Holds no loading-change events, unlike JetpackMvvm's, which keeps loadingChange.
 */
open class BaseViewModel : ViewModel()

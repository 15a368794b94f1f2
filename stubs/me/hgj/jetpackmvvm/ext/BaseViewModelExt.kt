// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): view-model type lookup and request helpers.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import java.lang.reflect.ParameterizedType

/** The first type argument of the class that [obj]'s class extends (its view model). */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM

/** Runs [block] off the main thread, then [success] or [error] on the main thread. */
fun <T> BaseViewModel.launch(block: () -> T, success: (T) -> Unit, error: (Throwable) -> Unit = {}): Job =
    viewModelScope.launch {
        runCatching { withContext(Dispatchers.IO) { block() } }
            .onSuccess(success)
            .onFailure(error)
    }

/** Runs the request [block] and hands its answer to [success] unchecked, a failure to [error]. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
): Job = viewModelScope.launch {
    // No loading dialog here, and a failure that is not an AppException gets code -1, unlike
    // JetpackMvvm, which maps failures by type.
    runCatching { withContext(Dispatchers.IO) { block() } }
        .onSuccess(success)
        .onFailure { error(it as? AppException ?: AppException(-1, it.message ?: it.toString(), it)) }
}

// Stands in for JetpackMvvm's requestNoCheck: runs the suspend block in the view model's scope and hands
// its value to success, or its failure (as AppException) to error.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
): Job = viewModelScope.launch {
    val result = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(e as? AppException ?: AppException(-1, e.message ?: e.toString(), e.toString(), e))
        return@launch
    }
    success(result)
}

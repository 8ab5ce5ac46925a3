// Stands in for drake Net's ViewModel.scopeNetLife, declared in package androidx.lifecycle as the app
// imports it: an AndroidScope running block, cancelled when the view model is cleared.
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

fun ViewModel.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    val scope = AndroidScope(dispatcher)
    addCloseable(AutoCloseable { scope.cancel() })
    return scope.start(block)
}

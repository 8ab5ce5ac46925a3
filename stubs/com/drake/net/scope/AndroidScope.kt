// Stands in for drake Net's AndroidScope: a coroutine scope on the main dispatcher whose uncaught
// failure goes to its catch block if one is set, else to handleError (NetConfig.errorHandler).
package com.drake.net.scope

import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class AndroidScope(dispatcher: CoroutineDispatcher = Dispatchers.Main) : CoroutineScope {

    private var catch: (AndroidScope.(Throwable) -> Unit)? = null

    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> catch?.invoke(this, e) ?: handleError(e) }

    /** Starts block in this scope; returns the scope so that catch can be chained. */
    fun start(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        (this as CoroutineScope).launch(block = block)
        return this
    }

    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    open fun handleError(e: Throwable) {
        NetConfig.errorHandler.onError(e)
    }
}

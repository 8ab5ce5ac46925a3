// Stands in for drake Net's LifecycleOwner.scopeNetLife: an AndroidScope running block, cancelled when
// the owner's lifecycle reaches lifeEvent.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

fun LifecycleOwner.scopeNetLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    val scope = AndroidScope(dispatcher)
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event != lifeEvent) return
            scope.cancel()
            source.lifecycle.removeObserver(this)
        }
    }
    // The lifecycle takes observers on the main thread only.
    if (Looper.myLooper() == Looper.getMainLooper()) lifecycle.addObserver(observer)
    else Handler(Looper.getMainLooper()).post { lifecycle.addObserver(observer) }
    return scope.start(block)
}

// Stands in for drake Net's NetDeferred, public here because the app's code constructs it: the Deferred
// of a request.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred

/*
 * Lazily creates one instance from a one-argument factory using double-checked locking. The
 * volatile field gives a lock-free fast path, and the factory is dropped after its single call.
 */
package com.example.lib_base.singleton

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A)-> T)? = creator

    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val instanceTmp = instance
        if (instanceTmp != null) {
            return instanceTmp
        }

        return synchronized(this) {
            val instanceCurrent = instance
            if (instanceCurrent != null) {
                instanceCurrent
            } else {
                // Once an instance exists, the arg of later calls is ignored.
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}

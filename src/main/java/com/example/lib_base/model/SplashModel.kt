/*
 * Holds a splash response's status, result flag, error text and Data payload, all defaulting to
 * zero, false or empty.
 */
package com.example.lib_base.model

import kotlinx.serialization.Serializable

data class SplashModel(
    var code: Int = 0,
    var data: Data = Data(),
    var errorCode: String = "",
    var errorMsg: String = "",
    var result: Boolean = false
) {
    /**
     * Only this nested payload is marked serializable.
     */
    @Serializable
    data class Data(
        var test: String = ""
    )
}

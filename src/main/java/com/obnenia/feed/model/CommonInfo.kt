/*
 * Serializable data class pairing an integer code with a message string.
 */
package com.obnenia.feed.model

import kotlinx.serialization.Serializable

@Serializable
data class CommonInfo(
    var code: Int = 0,
    var msg: String = ""
)

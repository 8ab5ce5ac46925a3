/*
 * Pairs a pic string with an isAdd flag, both defaulted.
 */
package com.example.lib_base.model

data class FeedBackUpLoadModel(
    var  pic: String = "",
    var isAdd : Boolean = false
)

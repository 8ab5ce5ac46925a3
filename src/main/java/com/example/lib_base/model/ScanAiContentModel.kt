/*
 * Holds a mutable title and content pair with a selection flag, defaulting to empty and
 * unselected.
 */
package com.example.lib_base.model

data class ScanAiContentModel(
    var title: String = "",
    var content: String = "",
    var isSelect: Boolean = false
)

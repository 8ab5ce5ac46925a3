/*
 * Pairs an Int image with a title, defaulting to 0 and empty.
 */
package com.example.lib_base.model

data class NewUserUnlockModel(
    var image : Int = 0,
    var title: String = ""
)

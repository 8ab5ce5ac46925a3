/*
 * Holds phone and code strings; neither has a default, so both must be passed.
 */
package com.example.lib_base.model

data class BindPhoneModel (
    var phone : String,
    var code : String
)

package com.example.lib_base.model

/**
 * Not a data class, so instances with equal typeString still compare unequal.
 */
class ScanType(val typeString: String)

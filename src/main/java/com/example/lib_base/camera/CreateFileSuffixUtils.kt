package com.example.lib_base.camera

import java.util.UUID

object CreateFileSuffixUtils {

    /**
     * A new object name for an uploaded picture: the upload time and a random id, as a .jpg.
     */
    fun uploadName(): String =
        "${System.currentTimeMillis()}_${UUID.randomUUID().toString().replace("-", "")}.jpg"
}

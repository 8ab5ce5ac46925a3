package com.example.lib_base.utils.imei

import java.security.MessageDigest

object PhoneUtils {

    /**
     * The MD5 digest of the UTF-8 text, as 32 lower-case hex digits.
     */
    @JvmStatic
    fun getMD5Str(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}

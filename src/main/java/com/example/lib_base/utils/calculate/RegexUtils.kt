package com.example.lib_base.utils.calculate

object RegexUtils {

    private val CHINA_PHONE = Regex("^1[3-9]\\d{9}$")

    /**
     * An 11-digit mainland China mobile number: 1, then 3 to 9, then nine digits.
     */
    @JvmStatic
    fun isChinaPhone(phone: String?): Boolean = phone != null && CHINA_PHONE.matches(phone)
}

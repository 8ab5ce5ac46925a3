/*
 * Signs a sorted map's values with RSA, returning an empty string when no private key is given.
 */
package com.obnenia.lib_net.encry

import android.text.TextUtils
import java.util.SortedMap
import kotlin.jvm.JvmStatic

/**
 * desc   : 数据加密工具
 */
object EncryptUtil {
    /**
     * 对需要加密的数据以及系统参数值 , 通过  rsa  处理之后得到签名字符串
     */
    @JvmStatic
    fun handleRSA(map: SortedMap<String, String>, privateKey: String): String {
        val sb = StringBuffer()
        // Only values are joined, in key order: {a=x, b=y} yields "xy".
        for ((_, v) in map) {
            sb.append(v)
        }
        val str = sb.toString()

        //用私钥进行rsa签名.
        return if (!TextUtils.isEmpty(privateKey)) {
            RSA.sign(str, privateKey)
        } else {
            ""
        }
    }
}

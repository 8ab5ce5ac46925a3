package com.obnenia.lib_net.encry

import com.obnenia.lib_net.utils.NetLogUtils

object EncryptionUtil {

    /**
     * rsa 解密 aes 的key  : aesKey
     * 使用 aes key 解密 data
     */
    @Throws(Exception::class)
    fun decryptServer(encryptData: String, encryptKey: String, clientPrivateKey: String): String {
        //RSA解密出aes的随机因子
        var aesKey = RSA.decrypt(encryptKey, clientPrivateKey)
        //AES解密data,并去掉16进制
        var data = AES.decryptFromBase64(encryptData, aesKey)
        // The AES plaintext is hex text, turned back into a string here.
        data = ConvertUtils.hexStringToString(data)
        //解密后的明文:
        NetLogUtils.log("解密后的明文 :data =$data")
        // A null from the hex conversion throws here.
        return data!!
    }
}

package com.obnenia.lib_net.encry

/**
 * desc   : 加解密模型
 */
data class EncryptModel(
    //————————RSA————————
    //客户端私钥
    var cKey: String = "",
    //服务器公钥
    var sKey: String = "",

    //————————AES————————
    //AES加密key的长度
    var randomKeyLength: Int = 16,

    //————————BASE64————————
    //偏移指定key的值
    var base64Offset: Int = 9,
    //base64特殊字符号key
    var base64ReplaceKey: String = "",
    //base64特殊字符value值
    var base64ReplaceValue: String = "",
)

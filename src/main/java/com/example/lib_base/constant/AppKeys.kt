package com.example.lib_base.constant

object AppKeys {

    /**
     * Raw channel (as written into the package) to the channel name ChannelUtil compares against.
     */
    val channelMap: Map<String, String> = mapOf(
        "vivo" to "ViVo",
        "xiaomi" to "小米",
        "huawei" to "华为",
        "oppo" to "Oppo",
        "yingyongbao" to "应用宝",
        "toutiao" to "头条"
    )
}

/*
 * Holds a response decoded with kotlinx.serialization: a status code, a message and a nested
 * result payload, where every field has a default so missing keys decode as zero, false, empty
 * text or an empty list.
 */
package com.obnenia.feed.model

import kotlinx.serialization.Serializable

@Serializable
data class DramaDetailsInfoModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    /**
     * Each field is a var, so values can be changed in place after decoding.
     */
    @Serializable
    data class Result(
        var circles_num: Int = 0,
        var deblocking: Boolean = false,
        var drama_num: Int = 0,
        var duanju_mianfei_num: String = "",
        var gl_tixian: String = "",
        var gold: Double = 0.0,
        var gold_dan_wei: String = "",
        var ji_shu: List<Int> = ArrayList(),
        var ling_qu_red: String = "",
        var lock_num: String = "",
        var lock_num_str: String = "",
        var yb_tixian: String = "",
        var ybgold: Int = 0,
        var ybgold_dan_wei: String = "",
        var zj_kai_guan: Int = 0,
        var zqj_num: Int = 0,
        var zqj_time: Int = 0
    )
}

/*
 * Serializable model of a response holding a status code, a message and a nested result with four
 * id strings; every property has a default, so JSON missing any key still decodes.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ADCodeModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    @Serializable
    data class Result(
        @SerialName("aid_list")
        var aidList: AidList = AidList()
    ) {
        /**
         * Each SerialName maps a snake_case JSON key onto its camelCase property.
         */
        @Serializable
        data class AidList(
            @SerialName("cqp_id")
            var cqpId: String = "",
            @SerialName("feed_id")
            var feedId: String = "",
            @SerialName("reward_id")
            var rewardId: String = "",
            @SerialName("splash_id")
            var splashId: String = ""
        )
    }
}

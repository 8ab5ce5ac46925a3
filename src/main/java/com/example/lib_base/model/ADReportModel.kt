/*
 * Holds an ad-settings response for kotlinx.serialization: a code and message wrapping a nested
 * result of three switches, each read from a snake_case JSON key.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ADReportModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result(),
) {
    /**
     * Every switch defaults to false, so a missing key, or a missing result, leaves it off.
     */
    @Serializable
    data class Result(
        @SerialName("app_open_screen_switch")
        var appOpenScreenSwitch: Boolean = false,
        @SerialName("kp_repeat_switch")
        var kpRepeatSwitch: Boolean = false,
        @SerialName("use_test_ad")
        var useTestAd: Boolean = false,
    )
}

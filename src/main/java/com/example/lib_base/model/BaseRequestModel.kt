package com.example.lib_base.model

import kotlinx.serialization.Serializable

/**
 * 请求基类
 */
@Serializable
data class BaseRequestModel(
    var code: Int = 0,
    var msg: String = ""
)

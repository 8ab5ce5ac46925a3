package com.example.lib_base.model.chat_group

/**
 *消息左侧红包Bean
 *
 */
data class MessageLeftRedEnvelopeBean(
    var name:String? = "",//昵称
    var touxiang:String? = "",//头像
    var hongbao_id:String? = "",//红包id
    var type:Int? = -1,//消息类型
    var msg:String? = "",//红包描述
    var hb_title:String? = "",//红包标题
    var hb_type: String? = null,//红包类型
    var showFinger: Boolean? = false,//显示手指
    var hb_status:Int? = 1,//红包状态
    var expire:Int? = 0, //红包到期时间
    var group_type:Int? = 0,// 群类型
    var ad_status: String? = null //广告标识
)

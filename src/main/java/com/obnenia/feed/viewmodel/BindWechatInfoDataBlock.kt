/*
 * Configures a BodyRequest with the parameters from NetParams.getBindWechatInfo, passing the seven
 * stored strings in constructor order.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal class BindWechatInfoDataBlock(
    private val avatarUrl: String,
    private val city: String,
    private val gender: String,
    private val nickName: String,
    private val openid: String,
    private val province: String,
    private val unionID: String
) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {

        // No value is checked here; whatever strings were passed, empty ones included, go straight
        // to NetParams.
        request.params(
            NetParams.getBindWechatInfo(
                avatarUrl,
                city,
                gender,
                nickName,
                openid,
                province,
                unionID
            )
        )
    }

}

/*
 * Fills a BodyRequest with withdraw-deposit parameters, and an instance can be passed as the block
 * argument of requestWithdrawDepositPost.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal class WithdrawDepositDataBlock(
    private val withdrawId: String,
    private val type: String,
    private val payType: String,
    private val typeRd: String
) :
    Function1<BodyRequest, Unit> {
    /**
     * Passes the four stored values unchanged to NetParams.getWithDrawDeposit.
     */
    override fun invoke(request: BodyRequest) {
        request.params(
            NetParams.getWithDrawDeposit(withdrawId, type, payType, typeRd)
        )
    }

}

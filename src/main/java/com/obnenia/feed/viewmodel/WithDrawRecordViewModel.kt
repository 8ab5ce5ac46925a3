/*
 * Loads withdrawal records with a POST using the default parameters, rewrites each withdrawal
 * entry's title to name its payout channel, then publishes the result through LiveData.
 */
package com.obnenia.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.lib_base.model.WithDrawRecordModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 提现记录
 */
class WithDrawRecordViewModel : BaseViewModel() {
    val recordData = MutableLiveData<WithDrawRecordModel.Result>()

    fun getData() {
        scopeNetLife {
            val data = Post<WithDrawRecordModel>("WjDspIndex/flowJiLu") {
                params(NetParams.getDefault())
            }.await()

            val result = data.result
            // A null withdrawal list is skipped, so the result is still published, untouched.
            result.txianList?.let {
                for (i in it.indices) {
                    // Only an appType of exactly "1" maps to WeChat; any other value falls to
                    // Alipay.
                    val payWay = if (it[i].appType == "1") {
                        "微信"
                    } else {
                        "支付宝"
                    }
                    it[i].title = "提现到账"+"-${payWay}"
                }
            }

            recordData.value = result
        }

    }
}

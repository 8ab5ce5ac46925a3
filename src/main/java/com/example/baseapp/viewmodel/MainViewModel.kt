/*
 * Requests exit reward data with a POST carrying common parameters and publishes the response's
 * result through LiveData, so observers receive it; failures go to handleError.
 */
package com.example.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.lib_base.model.ExitRewardInfo
import com.obnenia.lib_ad.viewmodel.ADViewModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

class MainViewModel : ADViewModel() {
    /**
     * A nullable type, so a response without a result is posted as null.
     */
    val exitRewardResult = MutableLiveData<ExitRewardInfo.Result?>()
    fun getExitReward() {
        scopeNetLife {
            val res =
                Post<ExitRewardInfo>("/Users/exampleuser") {
                    params(
                        NetParams.getCommonParam()
                    )
                }.await()
            exitRewardResult.postValue(res.result)
        }.catch {
            // Errors from the request or await end here, leaving exitRewardResult unchanged.
            handleError(it)
        }
    }
}

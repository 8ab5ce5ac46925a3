/*
 * Holds an agreement flag for the account-deletion screen and sends the delete-account request,
 * publishing the server reply on userLogoutData.
 */
package com.obnenia.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.lib_base.model.BaseRequestModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LogoutViewModel : BaseViewModel() {
    /**
     * Agreement state kept for the screen; clearUser sends its request without consulting it.
     */
    val isAgree: MutableLiveData<Boolean> = MutableLiveData()
    val userLogoutData: MutableLiveData<BaseRequestModel> = MutableLiveData()


    /**
     * 注销
     */
    fun clearUser() {
        // Observers get the server's answer only: success shows once, after the account is deleted.
        scopeNetLife {
            userLogoutData.value = Post<BaseRequestModel>("Users/clearUser") {
                params(NetParams.getDefault())
            }.await()
        }
    }
}

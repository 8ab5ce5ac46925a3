package com.obnenia.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.lib_base.model.BaseRequestModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LogoutViewModel : BaseViewModel() {
    val isAgree: MutableLiveData<Boolean> = MutableLiveData()
    val userLogoutData: MutableLiveData<BaseRequestModel> = MutableLiveData()


    /**
     * 注销
     */
    fun clearUser() {
        // Observers get an empty model at once, before the request; if the request fails, that
        // empty model stays as the value.
        userLogoutData.value = BaseRequestModel()
        scopeNetLife {
            userLogoutData.value = Post<BaseRequestModel>("Users/clearUser") {
                params(NetParams.getDefault())
            }.await()
        }
    }
}

/*
 * Backs the splash screen by fetching app configuration, privacy links and ad unit ids over the
 * network and copying them into shared singletons. getAppConfig fills UserUtils and ADCodeUtils
 * and publishes the config to appViewModel. getADCode returns early while UserUtils.userID is
 * empty, so it relies on a successful getAppConfig having run first. A failed config load posts
 * its message to appConfigFail and schedules another attempt.
 */
package com.example.baseapp.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.example.lib_base.appViewModel
import com.example.lib_base.model.ADCodeModel
import com.example.lib_base.model.AppConfigModel
import com.example.lib_base.model.PrivacyModel
import com.example.lib_base.utils.user.PrivacyUtils
import com.example.lib_base.utils.user.UserUtils
import com.obnenia.lib_ad.utils.ADCodeUtils
import com.obnenia.lib_ad.viewmodel.ADViewModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ADViewModel() {

    /**
     * Counts config retries for this ViewModel; it only grows, and it gates the retry in
     * getAppConfig's catch.
     */
    var retryNum = 0

    val isShowSplash = MutableLiveData(false)
    val progressTips = MutableLiveData<String>()

    val appConfigFail = MutableLiveData<String>()

    val logoImage = MutableLiveData(com.example.baseapp.R.drawable.ic_about_logo)

    init {
        isShowSplash.value = true
        progressTips.value = "0%加载中..."
    }

    fun getAppConfig() {
        scopeNetLife {

            val appConfigResult = Post<AppConfigModel>("Index/wjappConfig") {
                params(NetParams.getAppConfig())
            }.await()

            val config = appConfigResult.result

            UserUtils.userID = config.userData.uid
            UserUtils.userName = config.userData.uname
            UserUtils.userHead = config.userData.pic
            UserUtils.isOldUser = config.userData.isOld
            UserUtils.isTool = config.toolSwitch == "1"
            // Any value other than "0", including an empty string, turns the new-user reward on.
            UserUtils.newRewardIsOpen = config.userData.isNew != "0"
            // toInt throws on a non-numeric string, which ends in the catch block below and so
            // triggers a retry.
            UserUtils.redPackageCountTimer = config.userData.redPackageCountTimer.toInt()
            UserUtils.closeDialogTimer = config.userData.delayShowNewerCloseDuration.toInt()
            UserUtils.isCanAutoGetRedPackage = config.userData.nuserRedSwitch != "0"
            UserUtils.isShowCustomerEntrance = config.isShowKeFu == "1"
            UserUtils.isShowExitDialog = config.isShowExitDialog

            /**
             * 关闭所有广告
             */
            ADCodeUtils.isCloseAllAD = config.adSwitch == "0"
            // Reads UserUtils.isTool, so it must stay after that is assigned; a null storeKpSwitch
            // counts as not true.
            ADCodeUtils.isCloseSplashAD = config.storeKpSwitch != true && UserUtils.isTool

            appViewModel.appConfigModel.postValue(config)

        }.catch {
            appConfigFail.value = it.message
            handleError(it)
            // Retry after a short delay
            if (retryNum <= 3) {
                retryNum++
                viewModelScope.launch {
                    delay(1000)
                    getAppConfig()
                }
            }
        }
    }

    fun getPrivacyUrl() {
        scopeNetLife {
            val privacyResult = Post<PrivacyModel>("WjUsers/getUserProtol") {
                params(NetParams.getPrivacy())
            }.await()

            val privacyModel = privacyResult.result

            PrivacyUtils().privacyUrl = privacyModel.concealUrl
            PrivacyUtils().userAgreement = privacyModel.protocolUrl
            PrivacyUtils().thirdPartySdk = privacyModel.sdkUrl
        }
    }

    fun getADCode() {

        // TextUtils.isEmpty is true for both null and "", so no ad ids are requested without a
        // user id.
        if (TextUtils.isEmpty(UserUtils.userID)) {
            return
        }

        scopeNetLife {
            val aidResult = Post<ADCodeModel>("Index/getAid") {
                params(NetParams.getADCode())
            }.await()

            val aidList = aidResult.result.aidList

            ADCodeUtils.feedADCode = aidList.feedId
            ADCodeUtils.splashADCode = aidList.splashId
            ADCodeUtils.rewardVideoADCode = aidList.rewardId
            ADCodeUtils.interstitialFullADCode = aidList.cqpId
        }
    }


}

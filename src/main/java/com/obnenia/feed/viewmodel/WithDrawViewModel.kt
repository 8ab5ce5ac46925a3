/*
 * ViewModel for a withdrawal screen, where each public method starts one POST request in
 * scopeNetLife, awaits it and writes the reply into a matching MutableLiveData for the UI to
 * observe. Profile fields are seeded from UserUtils in init, and getWithDrawData later refreshes
 * the avatar both here and in UserUtils. WeChat binding is a chain in which getWechatAccessToken
 * leads to getWechatUserInfo and then to bindWechatInfo, each step starting only from the previous
 * step's success callback. requestBindPhone reports completion through a callback instead of
 * LiveData.
 */
package com.obnenia.feed.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.lib_base.appViewModel
import com.example.lib_base.model.ALiAuthModel
import com.example.lib_base.model.BaseRequestModel
import com.example.lib_base.model.DepositSuccessModel
import com.example.lib_base.model.PhoneMessageModel
import com.example.lib_base.model.RequestGoldModel
import com.example.lib_base.model.RequestRedPaperModel
import com.example.lib_base.model.WechatAccessTokenModel
import com.example.lib_base.model.WechatUserInfo
import com.example.lib_base.model.WithDrawGetCaptchaModel
import com.example.lib_base.model.WithDrawModel
import com.example.lib_base.utils.click.ClickUtil
import com.example.lib_base.utils.data.MMKVUtils
import com.example.lib_base.utils.user.UserUtils
import com.obnenia.lib_ad.viewmodel.ADViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

/**
 * Inherits from ADViewModel, so any ad-related state comes from there.
 */
class WithDrawViewModel : ADViewModel() {
    /**
     * Request results: some hold the unwrapped result of a reply, others such as bindWechatData
     * and checkCaptcha hold the whole BaseRequestModel.
     */
    val withDrawData = MutableLiveData<WithDrawModel.Result>()
    val requestRedPaperData = MutableLiveData<RequestRedPaperModel.Result>()
    val requestGoldData = MutableLiveData<RequestGoldModel.Result>()
    val bindWechatData = MutableLiveData<BaseRequestModel>()
    val bindALiPayData = MutableLiveData<BaseRequestModel>()
    val aLiPayAuth = MutableLiveData<String>()
    val withDrawDepositData = MutableLiveData<DepositSuccessModel.Result>()
    val withDrawCaptchaData = MutableLiveData<WithDrawGetCaptchaModel.Result>()
    val checkCaptcha = MutableLiveData<BaseRequestModel>()
    val phoneMessageData = MutableLiveData<PhoneMessageModel.Result>()

    val userName = MutableLiveData<String>()
    val userID = MutableLiveData<String>()
    val userHead = MutableLiveData<String>()
    val redPaperNum = MutableLiveData<String>()
    val redPaperMoney = MutableLiveData<String>()
    val goldNum = MutableLiveData<String>()
    val goldMoney = MutableLiveData<String>()
    /**
     * Button labels start with a default value, so they show text before any request updates them.
     */
    val redPaperTips = MutableLiveData<String>("立即提现")
    val goldTips = MutableLiveData<String>("立即提现")
    val isShowRedPaperAD = MutableLiveData<Boolean>()
    val isShowGoldAD = MutableLiveData<Boolean>()

    init {
        userName.value = UserUtils.userName //昵称
        // Holds display text, not the raw id: a user id of 123 becomes "ID：123".
        userID.value = "ID：${UserUtils.userID}" //id
        userHead.value = UserUtils.userHead //头像
    }

    // 获取提现信息，并同步用户头像
    fun getWithDrawData() {
        scopeNetLife {
            val result = Post<WithDrawModel>("/WjDspIndex/wjtxinfo") {
            }.await().result
            withDrawData.value = result
            // The avatar goes to both the LiveData and UserUtils, so a later instance's init reads
            // the refreshed value.
            userHead.value = result.pic
            UserUtils.userHead = result.pic
        }
    }


    fun requestRedPaperReward() {
        scopeNetLife {
            val result = Post<RequestRedPaperModel>("/DspCaiGe/zailingonered") {
            }.await().result
            requestRedPaperData.value = result
        }
    }

    /**
     * ecpm is passed through unchanged as a string form parameter.
     */
    fun requestGoldReward(ecpm: String) {
        scopeNetLife {
            val result = Post<RequestGoldModel>("/DshipingIndex/gercircleyuanbao") {
                param("ecpm", ecpm)
            }.await().result
            requestGoldData.value = result
        }
    }

    // 获取微信accessToken
    fun getWechatAccessToken(
        appid: String,
        secret: String,
        code: String,
        grant_type: String
    ) {
        // When ClickUtil.enableClick() is false the method returns before any request. Only this
        // first step of the chain is gated.
        if (!ClickUtil.enableClick()) {
            return
        }
        // A token response starts the user-info request with its accessToken and openid. The empty
        // error lambda means a failed exchange updates no LiveData and ends the chain.
        requestNoCheck<WechatAccessTokenModel>(
            block = { fetchWechatAccessToken(appid, secret, code, grant_type) },
            success = {
                getWechatUserInfo(
                    it.accessToken, it.openid
                )
            }, error = {}
        )
    }

    /**
     * 获取微信用户信息
     */
    private fun getWechatUserInfo(access_token: String, openid: String) {
        // On success the user info is published to the app-wide appViewModel, then sent to the
        // backend. The openid is stored locally only when it is non-empty.
        requestNoCheck<WechatUserInfo>(
            block = { fetchWechatUserInfo(access_token, openid) },
            success = {
                appViewModel.wechatUserInfo.value = it
                bindWechatInfo(
                    it.headimgurl,
                    it.city,
                    it.sex.toString(),
                    it.nickname,
                    it.openid,
                    it.province,
                    it.unionid
                )
                if (!TextUtils.isEmpty(it.openid)) {
                    // Saved under KEY_WX_OPEN_ID so the openid is available outside this
                    // ViewModel.
                    MMKVUtils.put("KEY_WX_OPEN_ID", it.openid)
                }
            }, error = {}
        )
    }


    /**
     * 绑定微信信息
     */
    private fun bindWechatInfo(
        avatarUrl: String,
        city: String,
        gender: String,
        nickName: String,
        openid: String,
        province: String,
        unionID: String
    ) {
        scopeNetLife {
            // sex is converted to a string by the caller, because every form parameter here is
            // sent as text.
            val result = Post<BaseRequestModel>("WjDspIndex/bindOpenId") {
                param("nickName", nickName)
                param("avatarUrl", avatarUrl)
                param("city", city)
                param("gender", gender)
                param("openid", openid)
                param("province", province)
                param("unionID", unionID)
            }.await()
            // The whole response is exposed, so observers must read its status themselves.
            bindWechatData.value = result
        }
    }

    /**
     * 绑定支付宝
     */
    fun bindALiPay(userId: String, aLiPayOpenId: String, authCode: String) {
        scopeNetLife {
            val result = Post<BaseRequestModel>("AliPay/userAuth") {
                param("userId", userId)
                param("aLiPayOpenId", aLiPayOpenId)
                param("authCode", authCode)
            }.await()
            // As with WeChat binding, the raw BaseRequestModel is posted unwrapped.
            bindALiPayData.value = result
        }
    }

    /**
     * 获取支付宝Auth
     */
    fun requestGetALiPayAuth() {
        scopeNetLife {
            val result = Post<ALiAuthModel>("AliPay/authStr") {
            }.await()
            // Only authStr is kept from the reply. The rest of ALiAuthModel is dropped.
            aLiPayAuth.value = result.result.authStr
        }
    }

    //发起提现
    fun requestWithdrawDeposit(
        withdrawID: String, type: String, payType: String, typeRd: String
    ) {
        scopeNetLife {
            val result = Post<DepositSuccessModel>("DshipingIndex/dspWithdraw3") {
                param("withdrawID", withdrawID)
                param("type", type)
                param("payType", payType)
                param("typeRd", typeRd)
            }.await()
            // Only the nested result is published, so a reply's outer fields are not visible to
            // observers.
            withDrawDepositData.value = result.result
        }
    }

    //获取验证码
    fun getCaptchaData(withdrawID: String) {
        scopeNetLife {
            val result = Post<WithDrawGetCaptchaModel>("WjDspIndex/userCaptcha") {
                // The same withdrawID used for requestWithdrawDeposit identifies which withdrawal
                // the captcha is for.
                param("withdrawID", withdrawID)
            }.await().result
            withDrawCaptchaData.value = result
        }
    }

    //提交验证码
    fun requestCheckCaptcha(captcha: String) {
        scopeNetLife {
            val result = Post<BaseRequestModel>("WjDspIndex/userCapCheck") {
                param("captcha", captcha)
            }.await()
            // Observers receive the full model and must read the check outcome from it.
            checkCaptcha.value = result
        }
    }

    //发送验证码
    fun getPhoneMessage(phone: String) {
        scopeNetLife {
            val result = Post<PhoneMessageModel>("WjDspIndex/wjsendUsersCode") {
                param("phone", phone)
            }.await().result
            // Exposes the reply to sending the SMS code, which requestBindPhone later submits
            // together with the phone number.
            phoneMessageData.value = result
        }
    }

    //绑定手机号
    fun requestBindPhone(
        phone: String, code: String, onBound: () -> Unit = {}
    ) {
        scopeNetLife {
            Post<BaseRequestModel>("WjDspIndex/bindPhone") {
                param("phone", phone)
                param("code", code)
            }.await()
            // onBound runs only after await returns without throwing. The reply body is not
            // inspected, and the default is a no-op.
            onBound()
        }
    }
}

/*
 * Holds app-wide state as observable fields that screens post to and observe. Every field is an
 * EventLiveData except userData, which is a plain MutableLiveData. The init block gives the
 * counter fields starting limits, so reading them before any other code posts gets those numbers
 * rather than null.
 */
package com.example.lib_base.event

import androidx.lifecycle.MutableLiveData

import com.example.lib_base.model.ALiAccessTokenModel
import com.example.lib_base.model.AppConfigModel
import com.example.lib_base.model.BackFragmentInfoModel
import com.example.lib_base.model.ScanMainModel
import com.example.lib_base.model.UserModel
import com.example.lib_base.model.WechatUserInfo

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * 全局的通用的ViewModel，用于发送全局通知操作
 */
class AppViewModel : BaseViewModel() {

    //请求并保存配置接口
    val appConfigModel = EventLiveData<AppConfigModel.Result>()

    //跳转到主页面的tab
    val intentToMainTab = EventLiveData<Int>()

    //MainActivity当前是否处于onResume状态
    val isMainOnResume = EventLiveData<Boolean>()

    //当前程序是否处于onResume状态
    val isAppOnResume = EventLiveData<Boolean>()

    //重启Activity
    val isRestart = EventLiveData<Boolean>()

    //初始化广告管理类
    val isADManagerInit = EventLiveData<Boolean>()

    //微信授权code
    var sendAuthCode = EventLiveData<String>()

    //微信用户信息
    var wechatUserInfo = EventLiveData<WechatUserInfo>()

    //返回对应的Fragment
    val backFragmentName = EventLiveData<BackFragmentInfoModel>()

    //支付宝授权
    var aLiPayAuth = EventLiveData<ALiAccessTokenModel>()

    //扫描首页数据
    val mainData = EventLiveData<ScanMainModel.Result>()

    //用户实体
    val userData = MutableLiveData<UserModel.Result>()

    //拍照操作执行完成
    val continueTakePhoto = EventLiveData<Int>()

    //拍照点击AI绘制重新请求数据的code
    val continueAI = EventLiveData<Int>()

    //AI绘画修图的限制次数
    val aiPaintingUseNum = EventLiveData<Int>()

    //解锁普通图的限制次数
    val unlockingNormalNum = EventLiveData<Int>()

    //解锁ai绘图的限制次数
    val unlockingAIPaintingNum = EventLiveData<Int>()

    //插屏正常广告的限制次数
    val interstitialFullNum = EventLiveData<Int>()

    //扫描界面首页点击广告计数
    val scanClickNum = EventLiveData<Int>()

    //验证码通知
    val sendPhoneMessage = EventLiveData<String>()

    //极验以验证的code验证码
    val captchaPhoneCode = EventLiveData<String>()

    /**
     * A plain counter with no LiveData wrapper, so changing it notifies no observers; it starts at
     * zero.
     */
    var freeLookNum: Int = 0

    /**
     * Starting values: AI painting uses 3, normal unlocks 2, AI painting unlocks 1, interstitial
     * ads 3, scan clicks 0, an empty captcha code, and the ad manager not yet initialised.
     * Assigning value directly means this must run on the main thread.
     */
    init {
        aiPaintingUseNum.value = 3
        unlockingNormalNum.value = 2
        unlockingAIPaintingNum.value = 1
        interstitialFullNum.value = 3
        scanClickNum.value = 0
        captchaPhoneCode.value = ""
        isADManagerInit.value = false
    }
}

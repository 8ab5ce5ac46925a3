/*
 * Builds the request parameters for each server call of the network layer. Every public function
 * fills a key-sorted map with the caller's fields plus values read at call time, such as user id,
 * version, channel, time stamp or device flags, and passes it to encryptInterceptor. That private
 * step signs the map, serializes it to JSON, AES-encrypts the JSON with a freshly generated random
 * key and RSA-encrypts that key. Callers therefore get back a new map holding only data and token.
 * No state is kept between calls, so every value is read again on each request.
 */
package com.obnenia.lib_net.param

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.example.lib_base.BaseApplication
import com.example.lib_base.channel.ChannelUtil
import com.example.lib_base.oaid.OaidUtils
import com.example.lib_base.umeng.UMengUtils
import com.example.lib_base.utils.imei.IMEIUtils
import com.example.lib_base.utils.imei.PhoneUtils
import com.example.lib_base.utils.user.UserUtils
import com.obnenia.lib_net.encry.AES
import com.obnenia.lib_net.encry.ConvertUtils
import com.obnenia.lib_net.encry.EncryptUtil
import com.obnenia.lib_net.encry.RSA
import com.obnenia.lib_net.utils.DynamicEncryptUtils
import com.obnenia.lib_net.utils.NetLogUtils
import com.obnenia.lib_net.utils.SIMCardUtils
import com.obnenia.lib_net.utils.SecureRandomUtil
import com.obnenia.lib_net.utils.VpnUtils
import java.util.SortedMap

/**
 * Holds no fields, so each builder creates its own map and two calls never share one; the order of
 * calls between builders does not matter.
 */
object NetParams {
    /**
     * 基础参数
     */
    fun getDefault(): SortedMap<String, String> {
        // sortedMapOf keeps String keys in natural order, so whatever the insertion order, this
        // map iterates as channel, uid, version; encryptInterceptor takes a SortedMap, so the
        // signer and the JSON both see keys in that order.
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        // A new ChannelUtil is created on every call, and each other builder that sends channel
        // does the same.
        map["channel"] = ChannelUtil().channel
        return encryptInterceptor(map)
    }

    /**
     * 反馈日志详情
     */
    fun getFeedBackDetail(id: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["id"] = id
        // Every builder ends with this call, so none of the plain keys filled above reach the
        // caller; only the encrypted data/token pair does.
        return encryptInterceptor(map)
    }

    /**
     * 获取图形验证码
     */
    fun getCaptchaData(withdrawID: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        // The withdraw id is sent under draw_id here, while getWithDrawDeposit sends its id under
        // withdraw_id.
        map["draw_id"] = withdrawID
        return encryptInterceptor(map)
    }

    /**
     * 图形验证码判断
     */
    fun checkCaptcha(captcha: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["captcha"] = captcha
        return encryptInterceptor(map)
    }

    /**
     * 获取短信验证码
     */
    fun getPhoneMessage(phone: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["phone"] = phone
        return encryptInterceptor(map)
    }

    /**
     * 绑定手机号
     */
    fun getBindPhone(phone: String, code: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["phone"] = phone
        // The code argument is sent under the key yzm, not code.
        map["yzm"] = code
        return encryptInterceptor(map)
    }

    /**
     * 聊天群组领取红包
     */
    fun getChatGroupGetRedPaper(id: String, groupType: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["hongbao_id"] = id
        map["group_type"] = groupType
        // Seconds since the epoch, truncated by integer division: 12_345_678 ms becomes "12345".
        map["time"] = (System.currentTimeMillis() / 1000).toString()
        return encryptInterceptor(map)
    }

    /**
     * Builds the double-claim request: dID goes under did and groupName under type, plus the same
     * seconds time stamp as the claim call above.
     */
    fun getChatGroupDoubleRedPaper(dID: String, groupName: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["did"] = dID
        map["type"] = groupName
        map["time"] = (System.currentTimeMillis() / 1000).toString()
        return encryptInterceptor(map)
    }

    /**
     * 红包群刷新
     */
    fun getRedPaperGroupRefresh(type: String, groupType: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["type"] = type
        map["group_type"] = groupType
        return encryptInterceptor(map)
    }

    /**
     * 聊天群组发送信息
     */
    fun getChatGroupSendMessage(groupType: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["group_type"] = groupType
        return encryptInterceptor(map)
    }

    /**
     * 反馈
     */
    fun getFeedBack(
        type: String,
        describe: String,
        phone: String,
        pic: String
    ): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        // A fixed app_id literal; the same value is repeated in several builders below, so
        // changing it means editing each copy.
        map["app_id"] = "60242"
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["time"] = (System.currentTimeMillis() / 1000).toString()
        map["channel"] = ChannelUtil().channel
        map["type"] = type
        map["describe"] = describe
        map["phone"] = phone
        map["img_json"] = pic
        return encryptInterceptor(map)
    }

    /**
     * 请求提现结构体参数
     */
    fun getWithDrawInfo(): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        // The SIM status returned for the application context is sent as its string form.
        map["sim_card"] = SIMCardUtils.getStatus(BaseApplication.context).toString()
        // The flag is "1" when VpnUtils reports a VPN proxy for the application context, otherwise
        // "0".
        map["vpn"] = if (VpnUtils.hasUseVpnProxy(BaseApplication.context)) "1" else "0"
        return encryptInterceptor(map)
    }

    /**
     * 请求提现
     */
    fun getWithDrawDeposit(
        withdrawID: String, type: String,
        payType: String, typeRd: String
    ): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["withdraw_id"] = withdrawID
        map["type"] = type
        map["pay_type"] = payType
        map["type_rd"] = typeRd
        return encryptInterceptor(map)
    }

    /**
     * 绑定微信信息
     */
    fun getBindWechatInfo(
        avatarUrl: String, city: String, gender: String,
        nickName: String, openid: String, province: String,
        unionid: String
    ): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["avatarUrl"] = avatarUrl
        map["city"] = city
        map["gender"] = gender
        map["nickName"] = nickName
        map["openid"] = openid
        map["province"] = province
        map["unionid"] = unionid
        return encryptInterceptor(map)
    }

    /**
     * 绑定支付宝信息
     */
    fun getBindALiPayInfo(
        userId: String,
        aLiPayOpenId: String,
        authCode: String
    ): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["user_id"] = userId
        map["alipay_open_id"] = aLiPayOpenId
        map["auth_code"] = authCode
        return encryptInterceptor(map)
    }

    /**
     * AI识图
     */
    fun getScanAll(scanType: String, imageUrl: String) : SortedMap<String, String> {
        // Unlike most builders, this one and the other AI builders below send no version or
        // channel, only uid and their own fields.
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["ai_type"] = scanType
        map["img_url"] = imageUrl
        // baike_num is a fixed "1" on every call.
        map["baike_num"] = "1"
        return encryptInterceptor(map)
    }

    /**
     * AI绘画请求
     */
    fun getAIPainting(scanType: String, text: String, style: String, resolution: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["ai_type"] = scanType
        map["text"] = text
        map["style"] = style
        map["resolution"] = resolution
        return encryptInterceptor(map)
    }

    /**
     * AI绘画请求结果
     */
    fun getAIPaintingResult(recordID: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["record_id"] = recordID
        return encryptInterceptor(map)
    }

    /**
     * AI换脸处理
     */
    fun getAIFaceFusionResult(scanType: String, targetUrl: String, templateUrl: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["ai_type"] = scanType
        map["target_url"] = targetUrl
        map["template_url"] = templateUrl
        return encryptInterceptor(map)
    }

    /**
     * AI翻译
     */
    fun getScanTranslate(toLanguage: String, word: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["to"] = toLanguage
        map["q"] = word
        return encryptInterceptor(map)
    }

    /**
     * 隐私
     */
    fun getPrivacy(): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["app_id"] = "60242"
        // This builder sends the version name under app_version, while most others send the
        // numeric version code under version.
        map["app_version"] = AppUtils.getAppVersionName()
        map["channel"] = ChannelUtil().channel
        return encryptInterceptor(map)
    }

    /**
     * 初始化
     */
    fun getAppConfig(): SortedMap<String, String> {
        // TextUtils.isEmpty is true for both null and "", so the UMengUtils value is used whenever
        // OaidUtils has nothing. OaidUtils is read once for the test and again for the value.
        val oaid = if (TextUtils.isEmpty(OaidUtils.getOaid())) {
            UMengUtils.getOaid()
        } else {
            OaidUtils.getOaid()
        }
        val map = sortedMapOf<String, String>()
        // The Android ID is passed through PhoneUtils.getMD5Str before it is sent, not sent as
        // read.
        map["android_id"] = PhoneUtils.getMD5Str(DeviceUtils.getAndroidID())
        map["app_id"] = "60242"
        map["app_version"] = AppUtils.getAppVersionName()
        map["channel"] = ChannelUtil().channel
        map["device_brand"] = DeviceUtils.getManufacturer()
        map["deviceType"] = "1"   //1 安卓
        // The same IMEIUtils value fills both imei and uuid below.
        map["imei"] = IMEIUtils.getIMEI()
        // toString() turns whatever getMacAddress returns into text, so the entry is never absent
        // from the map.
        map["mac"] = DeviceUtils.getMacAddress().toString()
        map["oaid"] = oaid
        map["os_version"] = DeviceUtils.getSDKVersionName()
        // Manufacturer and model joined by one space, for example "Acme" and "X1" give "Acme X1".
        map["pmodel"] = DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel()
        map["time"] = (System.currentTimeMillis() / 1000).toString()
        map["uid"] = UserUtils.getUserID()
        map["uuid"] = IMEIUtils.getIMEI()
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["sim_card"] = SIMCardUtils.getStatus(BaseApplication.context).toString()
        map["vpn"] = if (VpnUtils.hasUseVpnProxy(BaseApplication.context)) "1" else "0"
        return encryptInterceptor(map)
    }

    /**
     * 上报广告请求
     */
    fun getADReport(
        aid: String, bigType: String, smallType: String, eventType: String,
        btnType: String, modelType: String, ecpm: String
    ): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["aid"] = aid
        map["big_type"] = bigType
        map["small_type"] = smallType
        map["event_type"] = eventType
        map["btn_type"] = btnType
        // The modelType argument is sent under the key module_type.
        map["module_type"] = modelType
        // click_type is always sent, as an empty string.
        map["click_type"] = ""
        map["ecpm"] = ecpm
        map["vpn"] = if (VpnUtils.hasUseVpnProxy(BaseApplication.context)) "1" else "0"
        return encryptInterceptor(map)
    }

    /**
     * 获取广告开关
     */
    fun getADCode(): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["app_id"] = "60242"
        map["app_version"] = AppUtils.getAppVersionName()
        map["channel"] = ChannelUtil().channel
        map["uid"] = UserUtils.getUserID()
        map["vpn"] = if (VpnUtils.hasUseVpnProxy(BaseApplication.context)) "1" else "0"
        return encryptInterceptor(map)
    }

    /**
     * 短剧列表
     */
    fun getPlayletList(page: Int, pageSize: Int): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["app_id"] = "60242"
        map["app_version"] = AppUtils.getAppVersionName()
        // page and pageSize are sent as their decimal strings with no range check, so page 0 is
        // sent as "0".
        map["page"] = page.toString()
        map["pagesize"] = pageSize.toString()
        return encryptInterceptor(map)
    }

    /**
     * 短剧详情
     */
    fun getDramaDetailsInfo(dramaId: Int): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["app_id"] = "60242"
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["sim_card"] = SIMCardUtils.getStatus(BaseApplication.context).toString()
        // dramaId is an Int here and is sent in decimal form, as in getUnlockDrama.
        map["drama_id"] = dramaId.toString()
        return encryptInterceptor(map)
    }

    /**
     * 上报数据公共请求参数
     */
    fun getCommonParam(): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["app_id"] = "60242"
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["sim_card"] = SIMCardUtils.getStatus(BaseApplication.context).toString()
        map["time"] = (System.currentTimeMillis() / 1000).toString()
        return encryptInterceptor(map)
    }

    /**
     * 短剧奖励请求参数
     */
    fun getDramaRewardParam(ecpm: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["app_id"] = "60242"
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["sim_card"] = SIMCardUtils.getStatus(BaseApplication.context).toString()
        map["time"] = (System.currentTimeMillis() / 1000).toString()
        map["vpn"] = if (VpnUtils.hasUseVpnProxy(BaseApplication.context)) "1" else "0"
        map["ecpm"] = ecpm
        return encryptInterceptor(map)
    }

    /**
     * 解锁短剧
     */
    fun getUnlockDrama(dramaId: Int, unlockNum: String): SortedMap<String, String> {
        val map = sortedMapOf<String, String>()
        map["uid"] = UserUtils.getUserID()
        map["app_id"] = "60242"
        map["version"] = AppUtils.getAppVersionCode().toString()
        map["channel"] = ChannelUtil().channel
        map["sim_card"] = SIMCardUtils.getStatus(BaseApplication.context).toString()
        map["drama_id"] = dramaId.toString()
        // unlockNum is passed through as given under ji_shu.
        map["ji_shu"] = unlockNum
        return encryptInterceptor(map)
    }

    /**
     * 广告上报
     */
    fun getADReportAction(aid: String,taskID: String, eventName: String, eventType: String, stayTime: String): SortedMap<String, String> {
        // Only aid, uid and the event fields are sent. There is no version, channel or app_id, and
        // the stay time string is forwarded unchanged.
        val map = sortedMapOf<String, String>()
        map["aid"] = aid
        map["uid"] = UserUtils.getUserID()
        map["task_id"] = taskID
        map["event_name"] = eventName
        map["event_type"] = eventType
        map["stay_time"] = stayTime
        return encryptInterceptor(map)
    }

    /**
     * 参数签名 加密
     */
    private fun encryptInterceptor(params: SortedMap<String, String>): SortedMap<String, String> {
        try {
            // The key material comes from DynamicEncryptUtils on every request: cKey for signing,
            // sKey for RSA, plus the random key length and the Base64 offset and replacement
            // values used by AES.encryptToBase64.
            val encryptInfo = DynamicEncryptUtils.getEncrypt()
            //这里调用签名逻辑类，获取请求参数的签名信息
            val sign = EncryptUtil.handleRSA(params, encryptInfo.cKey)
            // The signature is computed before sign is written into the map, so it covers only the
            // builder's own entries. Writing it mutates the caller's map, which no builder reuses
            // afterwards.
            params["sign"] = sign
            // The JSON includes sign. It is then converted to a hex string and AES-encrypted with
            // a random key of randomKeyLength. The random key itself is RSA-encrypted with sKey,
            // so the server needs both data and token to recover the parameters.
            val json: String = JSON.toJSONString(params)
            // 生成随机密钥
            val randomKey: String = SecureRandomUtil.getRandom(encryptInfo.randomKeyLength)
            // 加密数据
            val data: String = AES.encryptToBase64(
                ConvertUtils.stringToHexString(json),
                randomKey,
                encryptInfo.base64Offset,
                encryptInfo.base64ReplaceKey,
                encryptInfo.base64ReplaceValue
            )
            //加密后打印
            NetLogUtils.log("加密前的请求数据 info = $json")
            // 加密key
            val token: String = RSA.encrypt(randomKey, encryptInfo.sKey)
            // The result is a new map containing only data and token, and as a sorted map data
            // comes first. The plain parameters, sign included, stay only in params.
            val map = sortedMapOf<String, String>()
            map["data"] = data
            map["token"] = token
            return map
        } catch (throwable: Throwable) {
            // Any failure from signing, serialization or encryption reaches the caller unchanged;
            // no partial map is returned.
            throw throwable
        }
    }

}

/**
 * These private extension functions read the oaid property through call syntax and are visible
 * only in this file; getAppConfig relies on them.
 */
private fun OaidUtils.getOaid() = oaid
private fun UMengUtils.getOaid() = oaid

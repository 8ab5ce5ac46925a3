/*
 * Custom mediation init loader that starts the GDT SDK on a pool thread with the app id from the
 * mediation config, then applies GlobalSetting user data and device-read flags, and finally
 * reports success to mediation and logs.
 */
package com.obnenia.lib_ad.bidding.ylh;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.example.lib_base.utils.data.MMKVUtils;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 广点通初始化配置
 */
public class GdtCustomerConfig extends MediationCustomInitLoader {

    private static final String TAG = "GdtCustomerConfig";

    /**
     * 初始化第三方广告平台（GDT）sdk。
     */
    @Override
    public void initializeADN(final Context context, final MediationCustomInitConfig gmCustomConfig, Map<String, Object> map) {
        // The work runs on a pool thread, so initializeADN returns before callInitSuccess fires.
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                GDTAdSdk.init(context, gmCustomConfig.getAppId());
            /*
              ylh：上报微信 openid
             */
                String wxOpenId = MMKVUtils.INSTANCE.getString("", "");
                // setExtraUserData is called only when the stored string is non-empty; otherwise
                // no extra user data is set here.
                if (!TextUtils.isEmpty(wxOpenId)) {
                    Map<String, String> extraUserData = new HashMap<>();
                    extraUserData.put("wxopenid", wxOpenId);
                    GlobalSetting.setExtraUserData(extraUserData);
                }

                /*
              ylh，不允许读取设备信息。
             */
                GlobalSetting.setAgreeReadDeviceId(false);
                GlobalSetting.setAgreeReadAndroidId(false);

                /*
              ylh，设置个性化广告推荐开关。
               */
                GlobalSetting.setPersonalizedState(0);

                // Success is reported after every GlobalSetting call; an exception thrown earlier
                // in run would leave the runnable before reaching this call.
                callInitSuccess();
                Log.d(TAG, "GDTAdSdk.init ... app id = " + gmCustomConfig.getAppId() + " wxOpenId = "+wxOpenId);
            }
        });
    }

    /**
     * 返回固定的 sdk 版本号
     */
    @Override
    public String getNetworkSdkVersion() {
        // The constant does not depend on the GDT SDK that is linked.
        return "1.0.0";
    }
}

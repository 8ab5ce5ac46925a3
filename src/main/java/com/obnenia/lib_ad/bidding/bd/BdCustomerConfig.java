package com.obnenia.lib_ad.bidding.bd;

import android.content.Context;
import android.util.Log;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.obnenia.lib_ad.R;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.Map;

public class BdCustomerConfig extends MediationCustomInitLoader {
    private static final String TAG = BdCustomerConfig.class.getSimpleName();
    private volatile boolean isCallInit = false;

    @Override
    public void initializeADN(final Context context, final MediationCustomInitConfig gmCustomConfig, Map<String, Object> map) {
        if (!isCallInit) {
            isCallInit = true;
            Log.i(TAG, "initializeADN");
            ThreadUtils.runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                            .setAppName(context.getString(R.string.app_name))
                            .setAppsid(gmCustomConfig.getAppId())
                            .setDialogParams(new BDDialogParams.Builder()
                                    .setDlDialogType(0)
                                    .setDlDialogAnimStyle(0)
                                    .build())
                            .setDebug(true)
                            .setWXAppid("")
                            .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                                @Override
                                public void success() {
                                    Log.e("MobadsApplication", "SDK初始化成功");
                                    callInitSuccess();

                                }

                                @Override
                                public void fail() {
                                    Log.e("MobadsApplication", "SDK初始化失败");
                                }
                            })
                            .build(context);
                    //调用初始化
                    bdAdConfig.init();
                    MobadsPermissionSettings.setPermissionReadDeviceID(true);
                    MobadsPermissionSettings.setPermissionLocation(true);
                    MobadsPermissionSettings.setPermissionStorage(true);
                    MobadsPermissionSettings.setPermissionAppList(true);
                }
            });
        }
    }

    @Override
    public String getNetworkSdkVersion() {
        return "1.0.0"; //自定义广告展示平台的版本号
    }

}

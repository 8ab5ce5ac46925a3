/*
 * Stand-in for the WeChat OpenSDK and the WeChat app (neither is served). A sign-in request is answered as WeChat
 * answers it after the user agrees: WeChat starts the app's entry activity (<package>.wxapi.WXEntryActivity) with
 * the answer, a one-time code, which the app hands to handleIntent. WeChat's OAuth API that takes the code is served
 * by the server replacement.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.security.SecureRandom;

public final class WXAPIFactory {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";
    private static final String EXTRA_STATE = "_wxapi_sendauth_resp_state";
    private static final String EXTRA_ERR = "_wxapi_baseresp_errcode";
    private static final int TYPE_SENDAUTH = 1;
    private static final SecureRandom RANDOM = new SecureRandom();

    private WXAPIFactory() {
    }

    /**
     * Both appId and checkSignature are dropped here, whereas the WeChat OpenSDK uses them; in
     * this stub the id comes only from registerApp, and sendReq returns false until that call.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true, whatever is installed, unlike the WeChat OpenSDK, which checks that the
            // WeChat app is on the device.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (appId == null || !(req instanceof SendAuth.Req)) return false;
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 32; i++) code.append(Integer.toHexString(RANDOM.nextInt(16)));
            String pkg = context.getPackageName();
            Intent intent = new Intent()
                    .setComponent(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_TYPE, TYPE_SENDAUTH)
                    .putExtra(EXTRA_CODE, code.toString())
                    .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state)
                    .putExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_OK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != TYPE_SENDAUTH) return false;
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = intent.getStringExtra(EXTRA_CODE);
            resp.state = intent.getStringExtra(EXTRA_STATE);
            resp.errCode = intent.getIntExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_OK);
            handler.onResp(resp);
            return true;
        }
    }
}

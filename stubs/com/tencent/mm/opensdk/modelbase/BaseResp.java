/*
 * Stand-in for the WeChat OpenSDK (not served): WeChat's answer to a request. Only the members the app calls.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
}

/*
 * Keeps three document URLs in MMKV storage, each property reading its own key and falling back to
 * a built-in default address until its setter stores a replacement.
 */
package com.example.lib_base.utils.user

import com.example.lib_base.utils.data.MMKVUtils

/**
 * Holds no state of its own, so every instance reads and writes the same shared keys.
 */
class PrivacyUtils {

    var privacyUrl: String
        get() = MMKVUtils.getString("PRIVACY_URL", "https://gw.portal-one.example/xieyi/yinsi/index.html?id=615")
        set(url) = MMKVUtils.put("PRIVACY_URL", url)


    var userAgreement: String
        get() = MMKVUtils.getString("USER_AGREEMENT_URL", "https://docs-two.example/xieyi/sdyonghu/index.html?id=615")
        set(url) = MMKVUtils.put("USER_AGREEMENT_URL", url)


    var thirdPartySdk: String
        get() = MMKVUtils.getString("THIRD_PARTY_SDK_URL", "https://docs-two.example/xieyi/sdk/index.html?id=615")
        set(url) = MMKVUtils.put("THIRD_PARTY_SDK_URL", url)
}

/*
 * Request hook that takes a captcha string and adds NetParams' captcha-check parameters for it to
 * a BodyRequest.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal class CaptchaCheckParams(private val captcha: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.params(NetParams.checkCaptcha(captcha))
    }
}

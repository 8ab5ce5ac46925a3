/*
 * Reusable request hook that adds NetParams' default parameter set to a BodyRequest body.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal object ALiPayAuthParams : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.params(NetParams.getDefault())
    }
}

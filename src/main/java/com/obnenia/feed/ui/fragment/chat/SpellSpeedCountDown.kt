/*
 * Counts a red envelope's expire value down once per second while the scope is active, writing
 * each new value into the envelope and refreshing its status on the main thread.
 */
package com.obnenia.feed.ui.fragment.chat

import com.example.lib_base.model.chat_group.MessageLeftRedEnvelopeBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 拼手速倒计时。
 */
private suspend fun spellSpeedCountDown(
    scope: CoroutineScope,
    expire: Ref.IntRef,
    canTakeRedEnvelopeBean: Ref.ObjectRef<MessageLeftRedEnvelopeBean>,
    fragment: ChatGroupFragment,
) {
    while (expire.element >= 0 && scope.isActive) {
        delay(1000)
        expire.element--
        withContext(Dispatchers.Main) {
            canTakeRedEnvelopeBean.element.expire = expire.element
            // Status 4 at zero or below, otherwise 1. Starting from 2: expire 1 gives status 1,
            // then 0 gives status 4, and since 0 still passes the loop check, one more tick ends
            // at -1 with status 4.
            if (expire.element <= 0) {
                fragment.updateRedEnvelopeStatus(canTakeRedEnvelopeBean.element, 4)
            } else {
                fragment.updateRedEnvelopeStatus(canTakeRedEnvelopeBean.element, 1)
            }
        }
    }
}

/*
 * Callback that hands the implementer a MessageLeftRedEnvelopeBean to open.
 */
package com.obnenia.feed.listener

import com.example.lib_base.model.chat_group.MessageLeftRedEnvelopeBean

interface GroupRedEnvelopeListener {
    fun openRedEnvelope(redEnvelopeBean: MessageLeftRedEnvelopeBean)
}

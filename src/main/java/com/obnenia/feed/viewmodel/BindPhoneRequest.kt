/*
 * Posts phone and code to Users/bindPhone, awaiting the reply and discarding it.
 */
package com.obnenia.feed.viewmodel

import kotlinx.coroutines.CoroutineScope

@JvmSynthetic
internal suspend inline fun CoroutineScope.requestBindPhone(phone: String, code: String) {
    postBaseRequestModel("Users/bindPhone", null, BindPhoneParams(phone, code)).await()
}

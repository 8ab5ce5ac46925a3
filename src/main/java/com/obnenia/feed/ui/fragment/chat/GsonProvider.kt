/*
 * Supplier that builds a new default Gson instance on every call.
 */
package com.obnenia.feed.ui.fragment.chat

import com.google.gson.Gson

private object GsonProvider : (() -> Gson) {
    override fun invoke(): Gson = Gson()
}

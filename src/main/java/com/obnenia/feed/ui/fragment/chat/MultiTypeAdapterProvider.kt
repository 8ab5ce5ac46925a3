/*
 * Supplier returning a fresh, empty MultiTypeAdapter each time it is invoked.
 */
package com.obnenia.feed.ui.fragment.chat

import me.drakeet.multitype.MultiTypeAdapter

private object MultiTypeAdapterProvider : (() -> MultiTypeAdapter) {
    override fun invoke(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }
}

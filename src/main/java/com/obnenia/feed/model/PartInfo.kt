package com.obnenia.feed.model

/**
 * One episode cell of the episode picker: its number, whether it is unlocked and whether it is playing.
 */
class PartInfo(
    val num: Int,
    @get:JvmName("isUnLock") val unLock: Boolean,
    @get:JvmName("isPlaying") val playing: Boolean
)

package com.obnenia.feed.model

/**
 * One range tab of the episode picker, labelled like "1-30"; select marks the shown range.
 */
class PartSectionInfo(
    val section: String,
    @get:JvmName("isSelect") var select: Boolean
)

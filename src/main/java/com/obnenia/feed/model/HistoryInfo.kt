/*
 * Mutable class holding one drama's viewing details; id and currentPart cannot be passed to the
 * constructor.
 */
package com.obnenia.feed.model

class HistoryInfo(
    var dramaId: Int = 0,
    var coverImage: String = "",
    var indexs:Int = 1,
    var statuss:Int = 0,
    var title: String = "",
    var total:Int = 0,
    var watchedTime:Long = 0,
    var itemType:Int = 1,

) {
    var id:Int = 0
    var currentPart = 1
}

/*
 * Holds four lists of InfoData; each InfoData field defaults to an empty string when not supplied.
 */
package com.obnenia.szss.bean

class ListInfoData(
    val classify1: List<InfoData>,
    val classify2: List<InfoData>,
    val classify3: List<InfoData>,
    val classify4: List<InfoData>
) {
    data class InfoData(
        val desc: String = "",
        val title: String = "",
        val url: String = "",
        val synopsis: String = ""
    )
}

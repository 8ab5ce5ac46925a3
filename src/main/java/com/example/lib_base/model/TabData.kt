/*
 * Describes one tab by id and type; its fragment, icon and title are assigned after construction.
 */
package com.example.lib_base.model

import androidx.fragment.app.Fragment

class TabData(val id: Int, val type: Int) {
    var content: Fragment? = null
    var icon = -1
    var title = ""
}

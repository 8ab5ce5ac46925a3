package com.example.lib_base.ext

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Swallows long presses on the items with these ids, so no tooltip shows. Applied after the item
 * views have been built.
 */
fun BottomNavigationView.interceptLongClick(ids: List<Int>) {
    post {
        ids.forEach { id -> findViewById<View>(id)?.setOnLongClickListener { true } }
    }
}

/*
 * Plain mutable holder that pairs a class name with an ad-display flag, which is false unless
 * given.
 */
package com.example.lib_base.model

class BackFragmentInfoModel(
        var className: String,
        var isShowAd: Boolean = false
)

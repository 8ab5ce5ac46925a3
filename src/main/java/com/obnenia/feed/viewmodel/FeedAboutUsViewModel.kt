/*
 * Gives the About Us screen two observable values: a version label filled once at construction
 * from the installed app's version name, and a fixed logo drawable.
 */
package com.obnenia.feed.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.obnenia.playlet.R

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 关于我们 ViewModel
 */
class FeedAboutUsViewModel : BaseViewModel(){

    val version: MutableLiveData<String> = MutableLiveData()
    val logoImage: MutableLiveData<Int> = MutableLiveData(R.drawable.ic_about_logo)


    init {
        version.value = "版本：V ${AppUtils.getAppVersionName()}"
    }
}

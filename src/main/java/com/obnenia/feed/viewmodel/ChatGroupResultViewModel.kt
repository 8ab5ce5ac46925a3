/*
 * Holds LiveData values that a screen can observe, for text, image, name and amounts, plus one
 * flag.
 */
package com.obnenia.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChatGroupResultViewModel : BaseViewModel() {
    var redHeadImg: MutableLiveData<String> = MutableLiveData()
    var redNickName: MutableLiveData<String> = MutableLiveData()
    var userMoney: MutableLiveData<String> = MutableLiveData()
    /**
     * Only this field and isNewerRed start with a value, so observers get "0.00" or false before
     * anything is set.
     */
    var redMoney: MutableLiveData<String> = MutableLiveData("0.00")
    var luckyText: MutableLiveData<String> = MutableLiveData()
    val isNewerRed = MutableLiveData(false)
}

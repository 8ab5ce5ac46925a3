/*
 * Loads four market catalogue lists from a bundled JSON asset into lists shared across the
 * process, and fetches user-center item lists from the server, publishing both through LiveData.
 * initData checks the shared lists first: if they are already filled it only signals
 * mListDataResult, otherwise it parses the asset on the IO dispatcher. readJsonFile puts the
 * server base URL into the text before Gson reads it. getMineItem posts to the user-center
 * endpoint and picks which returned list to publish from its type argument.
 */
package com.obnenia.szss

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Post
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnenia.lib_net.constant.ApiUrls
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import com.obnenia.szss.bean.ListInfoData
import com.obnenia.szss.bean.UserCenterItemInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.IOException
import java.io.InputStreamReader

class MarketViewModel : BaseViewModel() {
    val mListDataResult by lazy { MutableLiveData<Boolean>() }
    val mineItemResult by lazy { MutableLiveData<List<UserCenterItemInfo.Result.ItemInfo>>() }
    val version = MutableLiveData<String>()// 当前版本
    val logoImage = MutableLiveData<Int>(R.mipmap.logo_bg)// Logo背景
    private val gson = Gson()

    companion object {
        // These lists live in the companion object, so every instance of this view model shares
        // them and they outlive any one screen. initData treats a non-empty mListData1 as the sign
        // that the asset was already parsed.
        var mListData1: MutableList<ListInfoData.InfoData> = arrayListOf()
        var mListData2: MutableList<ListInfoData.InfoData> = arrayListOf()
        var mListData3: MutableList<ListInfoData.InfoData> = arrayListOf()
        var mListData4: MutableList<ListInfoData.InfoData> = arrayListOf()
    }

    init {
        version.value = "版本：V " + AppUtils.getAppVersionName()
    }

    fun initData(context: Context) {
        if (mListData1.isEmpty()) {
            initJsonData(context)
        } else {
            // postValue delivers on the main thread whichever thread initData is called from, and
            // observers then read the shared lists directly.
            mListDataResult.postValue(true)
        }
    }

    // 解析json数据
    private fun initJsonData(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        // Only runs when mListData1 is empty, so the asset is parsed once per process unless
        // classify1 is empty in the JSON. In that case every call appends classify2 to classify4
        // again.
        val bean = gson.fromJson<ListInfoData>(
            readJsonFile(context, "marketData.json"),
            object : TypeToken<ListInfoData>() {}.type
        )
        mListData1.addAll(bean.classify1)
        mListData2.addAll(bean.classify2)
        mListData3.addAll(bean.classify3)
        mListData4.addAll(bean.classify4)
        // This is signalled only after all four lists are filled, so observers never see a partly
        // loaded catalogue.
        mListDataResult.postValue(true)
    }

    fun getMineItem(type: Int) {
        scopeNetLife {
            val result = Post<UserCenterItemInfo>("/DspTool/tcssmy") {
                params(NetParams.getDefault())
            }.await().result
            // Only type 1 selects oneList. Any other value, for example 0 or 2, publishes
            // aboutListSetting.
            if (type == 1) {
                mineItemResult.postValue(result.oneList)
            } else {
                mineItemResult.postValue(result.aboutListSetting)
            }
        }
    }

    /**
     * 读取json文件
     *
     * fileName  assets中文件名
     */
    private fun readJsonFile(context: Context, fileName: String): InputStreamReader? {
        return try {
            // The whole asset is read into memory so the text replacement can run over it before
            // parsing.
            val asset = context.resources.assets.open(fileName)
            // The catalogue's pictures are on the app's server, written as "{server}/images/...".
            InputStreamReader(asset.reader().use { it.readText() }.replace("{server}/", ApiUrls.getNetUrl()).byteInputStream())
        } catch (e: IOException) {
            null
        }
    }
}

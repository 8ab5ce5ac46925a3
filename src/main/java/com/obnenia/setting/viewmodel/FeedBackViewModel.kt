/*
 * Backs a feedback screen. It keeps a LiveData list of image entries headed by a placeholder item,
 * uploads picked images to OSS and appends their URLs, and posts the feedback form, publishing the
 * server reply on feedBackModel. Call initFeedBackList before any upload so that the placeholder
 * leads the list.
 */
package com.obnenia.setting.viewmodel

import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.lib_base.appViewModel
import com.example.lib_base.camera.CreateFileSuffixUtils
import com.example.lib_base.ext.copyData
import com.example.lib_base.model.BaseRequestModel
import com.example.lib_base.model.FeedBackUpLoadModel
import com.hjq.toast.Toaster
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import com.obnenia.lib_oss.utils.OssUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.File

class FeedBackViewModel : BaseViewModel() {

    val feedBackModel: MutableLiveData<BaseRequestModel> = MutableLiveData()

    val feedBackList : MutableLiveData<MutableList<FeedBackUpLoadModel>> = MutableLiveData(
        mutableListOf())

    /**
     * Single shared placeholder entry with an empty URL and flag true; initFeedBackList re-adds
     * this same instance on each call.
     */
    private val addFeedBack = FeedBackUpLoadModel("",true)

    fun initFeedBackList() {
        // Mutates the list in place without reassigning value, so observers are not notified until
        // the next successful upload sets it.
        feedBackList.value?.clear()
        feedBackList.value?.add(addFeedBack)
    }

    /**
     * 上传图片到OSS上面
     * @param imagePath String
     */
    fun upLoadPic(imagePath: String) {
        val bitmap = BitmapFactory.decodeFile(imagePath)
        val uploadName = CreateFileSuffixUtils.uploadName()
        // The callback receives the uploaded object name; an empty name means the upload failed.
        OssUtils.asyncPutImage(uploadName, bitmap!!.copyData()) {
            val appConfig = appViewModel.appConfigModel.value
            // If no config has arrived yet, the prefix becomes the text "null".
            val picUrl = StringBuilder(appConfig?.ossRegion.toString()).append(File.separatorChar).append(it)
                .toString()
            if (TextUtils.isEmpty(it)) {
                Toaster.show("上传失败")
            } else {
                // 最多保留 5 条，满了之后移除首项（添加按钮）
                feedBackList.value?.apply {
                    add(FeedBackUpLoadModel(picUrl,false))
                    // Example: the placeholder plus four images makes five entries, and the fifth
                    // image makes six, so index 0 is dropped and five images remain.
                    if (size >= 6) {
                        removeAt(0)
                    }
                    // Reassigning the same list is what notifies observers; the in-place add alone
                    // would not.
                    feedBackList.value = this
                }
            }
        }
    }


    /**
     * 反馈数据
     * @param type String
     * @param describe String
     * @param phone String
     * @param pic String
     */
    fun requestFeedBack(type: String, describe: String, phone: String, pic: String) {
        // Runs in a lifecycle-bound scope; feedBackModel is set only when the call succeeds, and
        // any failure shows a toast instead.
        scopeNetLife {
            feedBackModel.value = Post<BaseRequestModel>("CustomerService/complaintSave") {
                params(NetParams.getFeedBack(type, describe, phone, pic))
            }.await()
        }.catch {
            Toaster.show("反馈失败")
        }
    }
}

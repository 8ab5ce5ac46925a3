/*
 * Collects the whole drama catalogue from the DPSdk factory 30 items per page, then uploads it to
 * the server as one JSON list. Each successful page callback appends its items and either requests
 * the next page or, after the last one, posts the list and stores the upload time in MMKV.
 */
package com.obnenia.feed.viewmodel

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.drake.net.Post
import com.example.lib_base.utils.data.MMKVUtils
import com.google.gson.reflect.TypeToken
import com.obnenia.feed.model.CommonInfo
import com.obnenia.lib_ad.viewmodel.ADViewModel

class FeedMainViewModel : ADViewModel() {

    /**
     * Incremented before every request, so the first call asks for page 1; it is never reset, so a
     * later call continues from the next page.
     */
    private var csjPageNum = 0

    /**
     * Gathers every page's items in arrival order and is never cleared, so later runs append to
     * the same list.
     */
    val csjAllDramaList = mutableListOf<DPDrama>()

    fun getAllCSJDramaData() {
        csjPageNum++
        DPSdk.factory().requestAllDrama(csjPageNum, 30, true, object :
            IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dramas: MutableList<out DPDrama>?, extra: MutableMap<String, Any>?) {
                // The page is handled only when extra is non-null; otherwise the chain ends here
                // without uploading.
                extra?.let {
                    // Round-trips the SDK list through Gson to build a new MutableList<DPDrama>.
                    val csjDramaList = GsonUtils.fromJson<MutableList<DPDrama>>(
                        GsonUtils.toJson(dramas),
                        object : TypeToken<MutableList<DPDrama>>() {}.type
                    )
                    val total = extra["total"].toString().toInt()
                    // Page count is total/30 rounded up: total 75 gives 2 pages plus 1 for the
                    // remainder, so 3.
                    var pageNum = total / 30
                    if (total % 30 != 0) {
                        pageNum += 1
                    }
                    for (i in csjDramaList) {
                        csjAllDramaList.add(i)
                    }
                    // With total 75 (3 pages), pages 1 and 2 recurse and page 3 triggers the
                    // upload.
                    if (csjPageNum < pageNum) {
                        getAllCSJDramaData()
                    } else {
                        // All pages fetched: upload the collected list and remember the update time
                        scopeNetLife {
                            val json = GsonUtils.toJson(csjAllDramaList)

                            Post<CommonInfo>("/Kefu/svitemtbl") {
                                json(json)
                            }.await()

                            // Runs only after the post's await returns, so a failed upload leaves
                            // the stored time unchanged.
                            MMKVUtils.put("UPDATE_TIME", System.currentTimeMillis())

                        }.catch { handleError(it) }
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {

            }

        })
    }
}

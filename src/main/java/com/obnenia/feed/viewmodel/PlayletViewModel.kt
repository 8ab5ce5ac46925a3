/*
 * Loads the short-drama feed, the winner list and the new-user reward over the network, and keeps
 * watch history in a local Room database, handing results to the UI through LiveData. Network
 * calls run in scopeNetLife and post their parsed result, and failures go to handleError. History
 * reads fill the shared historyDataList on the IO dispatcher, sort it newest first, then signal
 * historyDataResult, so observers should read the list only after that signal. History writes and
 * deletes run in their own IO scope rather than viewModelScope.
 */
package com.obnenia.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.example.lib_base.appViewModel
import com.example.lib_base.utils.log.LogUtils
import com.obnenia.feed.model.HistoryInfo
import com.obnenia.feed.model.NewUserInfo
import com.obnenia.feed.model.PlayletInfoModel
import com.obnenia.feed.model.WinnerUserInfo
import com.obnenia.feed.room.manager.PlayletDaoManager
import com.obnenia.lib_ad.viewmodel.ADViewModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PlayletViewModel : ADViewModel() {

    /**
     * Receives each page of feed items with itemType 1 placeholders mixed in, or null when the
     * request fails.
     */
    val playletDataResult = MutableLiveData<MutableList<PlayletInfoModel.Result.Data>>()
    val historyDataResult = MutableLiveData<Boolean>()
    val winnerUserResult = MutableLiveData<MutableList<WinnerUserInfo.Result.Data>>()

    /**
     * Filled and sorted by getHistoryData off the main thread; read it only after
     * historyDataResult posts true.
     */
    val historyDataList = mutableListOf<HistoryInfo>()
    val newUserResult = MutableLiveData<NewUserInfo.Result>()

    /**
     * 获取短剧数据
     * @param page 分页
     * @param pageSize 分页数量
     */
    fun getPlayletData(page: Int, pageSize: Int = 30) {
        scopeNetLife {
            Post<PlayletInfoModel>("WjDspIndex/sjindex") {
                params(NetParams.getPlayletList(page, pageSize))
            }.await().apply {
                // Stores the free-view count from the response on the app-wide view model.
                appViewModel.freeLookNum = result.duanju_mianfei_num.toInt()

                // 按原始下标在指定位置插入 itemType 为 1 的占位数据
                val size = result.data.size
                // size is taken before any insert, so the loop walks only the original items.
                // insertCount shifts each insert position past placeholders already added, so each
                // placeholder lands just before the item that had that original index.
                var insertCount = 0
                for (index in 0 until size) {
                    // On page 1 the first placeholder goes at index 6. After that, and on every
                    // other page, one goes at each nonzero multiple of 14. Page 1 with 30 items
                    // gets inserts at positions 6, 15 and 30; page 2 with 30 items gets them at 14
                    // and 29.
                    if (index != 0 && index % 6 == 0 && insertCount == 0 && page == 1) {
                        result.data.add(
                            index + insertCount,
                            PlayletInfoModel.Result.Data(itemType = 1)
                        )
                    } else {
                        // Indices that get no placeholder skip the counter increment below.
                        if (index == 0 || index % 14 != 0) continue
                        result.data.add(
                            index + insertCount,
                            PlayletInfoModel.Result.Data(itemType = 1)
                        )
                    }
                    insertCount++
                }
                playletDataResult.postValue(result.data)
            }
        }.catch {
            handleError(it)
            // Posts null so observers of the feed also hear of the failure.
            playletDataResult.postValue(null)
        }
    }

    /**
     * 获取中奖用户
     */
    fun getWinnerUserList() {
        scopeNetLife {
            Post<WinnerUserInfo>("WjDspIndex/txtan") {
                params(NetParams.getCommonParam())
            }.await().apply {
                winnerUserResult.postValue(result.data)
            }
        }.catch {
            handleError(it)
        }
    }

    /**
     * 获取新用户奖励
     */
    fun getNewUserReward() {
        scopeNetLife {
            Post<NewUserInfo>("/Users/nuserRed") {
                params(NetParams.getCommonParam())
            }.await().apply {
                newUserResult.postValue(result)
            }
        }.catch {
            handleError(it)
        }
    }


    /*历史记录*/
    fun getHistoryData(itemType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null result makes the !! throw, and the catch turns that into
                // historyDataResult false.
                val dataList = PlayletDaoManager.playletDB.playletDao.getAllData()
                historyDataList.clear()
                historyDataList.addAll(dataList!!)

                // 将类型赋值
                historyDataList.getOrNull(0)?.itemType = itemType

                // 修改类型，以及数据排序
                for (i in 1 until historyDataList.size) {
                    val key = historyDataList[i]

                    key.itemType = itemType

                    var j = i
                    while (j > 0 && key.watchedTime > historyDataList[j - 1].watchedTime) {
                        historyDataList[j] = historyDataList[j - 1]
                        j--
                    }
                    historyDataList[j] = key
                }
                historyDataResult.postValue(true)
            } catch (e: Exception) {
                historyDataResult.postValue(false)
                e.printStackTrace()
            }
        }
    }

    /**
     * 添加 或者 更新 历史记录
     */
    fun updateHistory(info: HistoryInfo) {
        // This scope is not tied to the ViewModel, so the write still finishes after the ViewModel
        // is cleared; errors are only printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val historyInfo =
                    PlayletDaoManager.playletDB.playletDao.getDataByID(info.dramaId)

                // A new drama is stored with the current time as watchedTime. For an existing
                // drama only indexs and watchedTime change, and the other fields of info are
                // ignored.
                if (historyInfo == null) {
                    val newInfo = HistoryInfo(
                        info.dramaId,
                        info.coverImage,
                        info.indexs,
                        info.statuss,
                        info.title,
                        info.total,
                        System.currentTimeMillis(),
                        info.itemType
                    )
                    PlayletDaoManager.playletDB.playletDao.insert(newInfo)

                    LogUtils.video("添加新的历史记录：" + info.title)
                } else {
                    historyInfo.indexs = info.indexs
                    historyInfo.watchedTime = System.currentTimeMillis()
                    PlayletDaoManager.playletDB.playletDao.update(historyInfo)

                    LogUtils.video("刷新历史记录：" + historyInfo.title)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 删除 历史记录
     */
    fun deleteHistory(isSuccess: (isSuccess: Boolean) -> Unit) {
        // Like updateHistory, this runs in a standalone IO scope, not viewModelScope.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val deletedRows = PlayletDaoManager.playletDB.playletDao.deleteAll()
                // The callback runs on the main thread when rows were deleted. With nothing deleted, or
                // an exception, it is never called.
                if (deletedRows > 0) withContext(Dispatchers.Main) { isSuccess.invoke(true) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}

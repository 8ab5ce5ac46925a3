/*
 * Room query interface for HistoryInfo rows in table_name: read all of them, look up one by
 * tableId directly or as LiveData, insert, update and delete all. Room generates the
 * implementation, which PlayletDatabase supplies.
 */
package com.obnenia.feed.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obnenia.feed.model.HistoryInfo

@Dao
interface PlayletDao {

    /**
     * 获取所有扫码记录
     */
    @Query("select * from table_name")
    fun getAllData(): List<HistoryInfo>?

    /**
     * 保存数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)//如果插入重复数据,就会覆盖掉之前的数据
    fun insert(vararg logs: HistoryInfo)

    /**
     * 更新数据
     */
    @Update
    fun update(vararg logs: HistoryInfo)

    /**
     * 删除全部数据
     */
    @Query("DELETE FROM table_name")
    fun deleteAll(): Int

    /**
     * 通过id获取数据
     */
    @Query("SELECT * from table_name WHERE tableId = :scanID LIMIT 1")
    fun getDataByID(scanID: Int): HistoryInfo?

    @Query("SELECT * from table_name WHERE tableId = :scanID LIMIT 1")
    fun getLiveDataByID(scanID: Int): LiveData<HistoryInfo?>
}

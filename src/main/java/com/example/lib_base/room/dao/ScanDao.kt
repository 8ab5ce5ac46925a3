package com.example.lib_base.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.example.lib_base.room.entity.ScanEntity

/**
 * 扫描记录数据访问接口
 */
@Dao
interface ScanDao {
    /**
     * A row whose primary key already exists is overwritten; row ids come back in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg logs: ScanEntity): List<Long>

    /**
     * Returns how many rows were removed.
     */
    @Delete
    fun delete(vararg logs: ScanEntity): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg logs: ScanEntity)

    @Query("DELETE FROM t_scan")
    fun deleteAll(): Int

    @Query("SELECT * FROM t_scan where id = :scanID")
    fun getDataByID(scanID: Int): LiveData<List<ScanEntity>>

    /**
     * 根据扫描包类型去获取数据
     */
    @Query("SELECT * FROM t_scan where scanType = :scanType ORDER BY createTime desc")
    fun getDataByScanType(scanType: Int): LiveData<List<ScanEntity>>

    /**
     * 根据扫描分类获取数据
     */
    @Query("SELECT * FROM t_scan where scanClassify = :scanClassify ORDER BY createTime desc")
    fun getDataByScanClassify(scanClassify: Int): LiveData<List<ScanEntity>>

    /**
     * On an empty table min() yields NULL, which reads as 0 for Long.
     */
    @Query("select min(createTime) from t_scan")
    fun getFirstLogTime(): Long

    @Query("select max(createTime) from t_scan")
    fun getLastLogTime(): Long

    @Query("select * from t_scan where createTime >= :startTime and createTime <= :endTime ORDER BY createTime desc")
    fun getLogByFilter(startTime: Long, endTime: Long): LiveData<List<ScanEntity>>

    /**
     * A bound of 0 falls back to the oldest or newest createTime: getScanList() covers every row,
     * getScanList(1000) covers 1000 up to the newest. The min and max lookups run synchronously on
     * the caller's thread.
     */
    fun getScanList(startTime: Long = 0, endTime: Long = 0): LiveData<List<ScanEntity>> {
        return getLogByFilter(
            if (0L == startTime) getFirstLogTime() else startTime,
            if (0L == endTime) getLastLogTime() else endTime
        )
    }
}

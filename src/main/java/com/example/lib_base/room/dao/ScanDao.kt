/*
 * Room data access for the scan table. Inserts and updates replace rows on key conflict, and
 * deletes report how many rows were removed. The type, classify and time-range reads return
 * LiveData lists ordered newest first. getScanList builds on the min/max time queries and the
 * range query so that either bound can be left open.
 */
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
     * Returns the new row ids in the same order as the passed entities. A row with a conflicting
     * key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg scans: ScanEntity): List<Long>

    @Delete
    fun delete(vararg scans: ScanEntity): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg scans: ScanEntity)

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM scan")
    fun deleteAll(): Int

    @Query("SELECT * FROM scan where id = :scanID")
    fun getDataByID(scanID: Int): LiveData<List<ScanEntity>>

    /**
     * 根据扫描包类型去获取数据
     */
    @Query("SELECT * FROM scan where scanType = :scanType ORDER BY time desc")
    fun getDataByScanType(scanType: Int): LiveData<List<ScanEntity>>

    /**
     * 根据扫描分类获取数据
     */
    @Query("SELECT * FROM scan where scanClassify = :scanClassify ORDER BY time desc")
    fun getDataByScanClassify(scanClassify: Int): LiveData<List<ScanEntity>>

    @Query("select min(time) from scan")
    fun getFirstLogTime(): Long

    @Query("select max(time) from scan")
    fun getLastLogTime(): Long

    /**
     * Both bounds are inclusive. For example, startTime equal to endTime matches only the rows at
     * exactly that time.
     */
    @Query("select * from scan where time >= :startTime and time <= :endTime ORDER BY time desc")
    fun getLogByFilter(startTime: Long, endTime: Long): LiveData<List<ScanEntity>>

    /**
     * A bound of 0 falls back to the oldest or newest time: getScanList() covers every row,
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

/*
 * Declares the Room database that holds only the scan table, at schema version 1 with the schema
 * exported, and exposes one cached ScanDao.
 */
package com.example.lib_base.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.example.lib_base.room.dao.ScanDao
import com.example.lib_base.room.entity.ScanEntity

@Database(
    entities = [ScanEntity::class],
    version = 1,
    exportSchema = true
)
abstract class ScanDatabase : RoomDatabase() {
    abstract fun createScanDao(): ScanDao

    /**
     * Created on first access and reused for every later read.
     */
    val scanDao: ScanDao by lazy { createScanDao() }
}

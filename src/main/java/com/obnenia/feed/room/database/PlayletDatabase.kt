/*
 * Room database holding the HistoryInfo table at schema version 2, exposing a single cached
 * PlayletDao.
 */
package com.obnenia.feed.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.obnenia.feed.model.HistoryInfo
import com.obnenia.feed.room.dao.PlayletDao

@Database(
    entities = [HistoryInfo::class],
    version = 2,
    exportSchema = false//不导出schema
)
abstract class PlayletDatabase() : RoomDatabase() {

    /**
     * Caches the DAO so createPlayletDao runs once per database instance.
     */
    val playletDao: PlayletDao by lazy {
        createPlayletDao()
    }

    abstract fun createPlayletDao(): PlayletDao

}

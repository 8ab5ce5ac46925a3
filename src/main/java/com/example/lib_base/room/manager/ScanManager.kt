/*
 * Holds one lazily built Room database stored in ScanData.db. It is opened against the stored
 * Application. When the file is first created, the callback runs every listed migration on it, and
 * Room also gets the same list for upgrades.
 */
package com.example.lib_base.room.manager

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.example.lib_base.BaseApplication
import com.example.lib_base.room.database.ScanDatabase

object ScanManager {

    private const val SCAN_DB_NAME = "ScanData.db"

    /**
     * 版本更新迁移列表
     */
    private val MIGRATIONS = arrayOf(Migration1)

    /**
     * The lazy block reads this field only once, so saveApplication must run before scanDB is
     * first read to have any effect.
     */
    private var application: Application = BaseApplication.context as Application

    /**
     * Built on first access; the default lazy delegate is synchronized, so concurrent first reads
     * still get a single instance.
     */
    val scanDB: ScanDatabase by lazy {
        Room.databaseBuilder(
            application.applicationContext,
            ScanDatabase::class.java,
            SCAN_DB_NAME
        )
            .addCallback(CreatedCallBack)
            .addMigrations(*MIGRATIONS)
            .build()
    }

    fun saveApplication(application: Application) {
        this.application = application
    }

    private object CreatedCallBack : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // 在数据库创建时，执行迁移列表中的迁移
            MIGRATIONS.map { it.migrate(db) }
        }
    }

    /**
     * Registered for the step from schema version 1 to 2.
     */
    private object Migration1 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }
}

/*
 * Builds one lazily created Room database under DB_NAME. Every migration in MIGRATIONS is
 * registered for upgrades and is also run by CreatedCallBack when the file is first created.
 * saveApplication only changes the context used if it runs before playletDB is first read.
 */
package com.obnenia.feed.room.manager

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.example.lib_base.BaseApplication
import com.obnenia.feed.room.database.PlayletDatabase

object PlayletDaoManager {

    private const val DB_NAME = "ScanData.db"

    /**
     * 添加新表 或者 字段的时候 要更新数据库版本 database 的version 字段
     */
    private object Migration1 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    /**
     * 添加新的迁移升级方案
     */
    private val MIGRATIONS = arrayOf(Migration1)


    private var application = BaseApplication.context as Application

    fun saveApplication(application: Application){
        this.application = application
    }

    private object CreatedCallBack : RoomDatabase.Callback() {
        /**
         * Runs only when the database file is first created, applying each migration's statements
         * to the new database.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            MIGRATIONS.map {
                it.migrate(db)
            }
        }
    }

    /**
     * Built once, on first access; saveApplication calls made after that do not change it.
     */
    val playletDB by lazy {
        Room.databaseBuilder(application.applicationContext, PlayletDatabase::class.java, DB_NAME)
            .addCallback(CreatedCallBack)
            .addMigrations(*MIGRATIONS).build()
    }
}

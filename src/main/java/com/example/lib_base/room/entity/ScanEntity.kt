/*
 * Room row for the Scan table: Room builds it through the empty constructor, while the @Ignore
 * four-argument constructor fills a new record and stamps its time.
 */
package com.example.lib_base.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "Scan")
class ScanEntity() {
    /**
     * Left at 0 so Room assigns the next id when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var time: Long = 0
    var scanType: Int = 0
    var picPath: String = ""
    var scanData: String = ""
    var scanClassify: Int = 0

    @Ignore
    constructor(scanType: Int, picPath: String, scanData: String, scanClassify: Int) : this() {
        time = System.currentTimeMillis()
        this.scanType = scanType
        this.picPath = picPath
        this.scanData=scanData
        this.scanClassify=scanClassify
    }
}

/*
 * Room database holding only the StylingEntity table, at version 1, with no exported schema file.
 */
package com.dorritor.ec.app.domain.data.repositories.stylingRepo

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [StylingEntity::class], version = 1, exportSchema = false)
abstract class StylingDatabase : RoomDatabase() {
    abstract fun stylingDao(): StylingDao
}

/*
 * Room access to the saved stylings; both calls block their caller, which the database allows on
 * the main thread.
 */
package com.dorritor.ec.app.domain.data.repositories.stylingRepo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

@Dao
interface StylingDao {
    /** Every saved styling, in saving order; read on the main thread. */
    @Query("SELECT * FROM StylingEntity ORDER BY rowid")
    fun getAll(): List<StylingEntity>

    /**
     * Room matches the row to delete by its primary key, stylingId.
     */
    @Delete
    fun delete(entity: StylingEntity)
}

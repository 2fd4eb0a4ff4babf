/*
 * Room access to the opened deliveries: getAll blocks its caller, while insert suspends, so only
 * writes need a coroutine.
 */
package com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DeliveryDao {
    /** Every opened delivery; read on the main thread. */
    @Query("SELECT * FROM DeliveryEntity")
    fun getAll(): MutableList<DeliveryEntity?>?

    /** Opening a message again keeps the one row. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entity: DeliveryEntity)
}

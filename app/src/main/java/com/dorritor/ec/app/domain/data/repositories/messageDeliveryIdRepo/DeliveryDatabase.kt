/*
 * Room database holding the single DeliveryEntity table, at version 1, with no exported schema
 * file.
 */
package com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DeliveryEntity::class], version = 1, exportSchema = false)
abstract class DeliveryDatabase : RoomDatabase() {
    abstract fun deliveryDao(): DeliveryDao
}

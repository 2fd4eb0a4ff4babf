/*
 * Gives each helper the DAO of a database that the whole process shares. The companion keeps one
 * instance and rebuilds it only when a different application context is passed in.
 */
package com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo

import android.content.Context
import androidx.room.Room

/**
 * The local store of the message-box deliveries the user has opened: one database per application,
 * whose reads may run on the main thread.
 */
class DeliveryIdHelper(context: Context) {
    val dao: DeliveryDao = database(context.applicationContext).deliveryDao()

    companion object {
        private var application: Context? = null
        private var database: DeliveryDatabase? = null

        @Synchronized
        private fun database(application: Context): DeliveryDatabase {
            // Compared by identity; because the constructor always passes applicationContext,
            // every helper in one process reuses the first database.
            if (application !== this.application) {
                database = Room.databaseBuilder(application, DeliveryDatabase::class.java, "message_delivery_id.db")
                    .allowMainThreadQueries()
                    .build()
                this.application = application
            }
            return database!!
        }
    }
}

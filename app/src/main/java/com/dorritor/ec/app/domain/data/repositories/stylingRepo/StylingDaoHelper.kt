/*
 * Hands out the DAO of one styling database for the whole process. The companion caches the
 * database under @Synchronized and rebuilds it only when a new application context arrives.
 */
package com.dorritor.ec.app.domain.data.repositories.stylingRepo

import android.content.Context
import androidx.room.Room

/**
 * The local store of the stylings the user has saved: one database per application, whose reads
 * may run on the main thread.
 */
class StylingDaoHelper(context: Context) {
    /**
     * Takes applicationContext, so the identity check matches for every caller and the companion
     * never keeps an activity.
     */
    private val database = database(context.applicationContext)

    fun getDao(): StylingDao = database.stylingDao()

    companion object {
        private var application: Context? = null
        private var database: StylingDatabase? = null

        @Synchronized
        private fun database(application: Context): StylingDatabase {
            if (application !== this.application) {
                database = Room.databaseBuilder(application, StylingDatabase::class.java, "styling.db")
                    .allowMainThreadQueries()
                    .build()
                this.application = application
            }
            return database!!
        }
    }
}

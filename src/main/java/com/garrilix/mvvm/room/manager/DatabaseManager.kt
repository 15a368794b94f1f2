/*
 * Singleton access to the Room database file drama.db. It is built lazily on the first getDatabase
 * call, with the app instance as context and main-thread queries allowed.
 */
package com.garrilix.mvvm.room.manager

import androidx.room.Room
import com.garrilix.common.app.AppConstants
import com.garrilix.mvvm.room.database.DramaDatabase

/** The app's drama database, built on first use. */
object DatabaseManager {
    private val db by lazy {
        Room.databaseBuilder(AppConstants.instance, DramaDatabase::class.java, "drama.db").allowMainThreadQueries().build()
    }

    fun getDatabase(): DramaDatabase = db
}

/*
 * Room database over the Drama table at version 1; getDramaDao creates the DAO on first call and
 * reuses it.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.Drama
import unnamed.DramaDao

@Database(
    entities = [Drama::class],
    version = 1,
    exportSchema = false
)
abstract class DramaDatabase : RoomDatabase() {

    private val daoLazy by lazy { dramaDao() }

    fun getDramaDao() = daoLazy

    abstract fun dramaDao(): DramaDao
}

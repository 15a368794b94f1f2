/*
 * Provides a single process-wide Room database holding DriveQuestionBean rows, reached only
 * through getDatabase. The first call takes a lock, checks again, builds the database file named
 * by DATABASE_NAME and caches it in INSTANCE. Later calls return the cached instance without
 * locking. The builder attaches a callback that logs when the schema is first created.
 */
package com.garrilix.ssdb.db

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garrilix.ssdb.bean.DriveQuestionBean

@Database(entities = [DriveQuestionBean::class], version = 1, exportSchema = false)
abstract class MRoomDatabase : RoomDatabase() {

    abstract fun getDriveQuestionDao(): BaseDao

    companion object {

        val TAG = "MRoomDatabase"

        /**
         * Volatile lets the unlocked read in getDatabase see an instance that another thread fully
         * built and stored.
         */
        @Volatile
        private var INSTANCE: MRoomDatabase? = null

        val DATABASE_NAME = "room"

        fun getDatabase(context: Context): MRoomDatabase {
            // Reading the field once into a local keeps the null check and the return working on
            // the same value.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Another thread may have built the database while this one waited
                val existing = INSTANCE
                if (existing != null) {
                    return existing
                }
                val instance = buildDatabase(context)
                INSTANCE = instance
                return instance
            }
        }

        private fun buildDatabase(context: Context): MRoomDatabase {
            return Room.databaseBuilder(
                context,
                MRoomDatabase::class.java,
                DATABASE_NAME
            )
                .addCallback(object : Callback() {
                    // Room runs onCreate only when the database file is first created, not on
                    // every open.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        Log.d(TAG, "onCreate() called with: db = $db")
                        super.onCreate(db)
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                    }
                })
                .build()
        }

    }


}

/*
 * Room database implementation with one table, drama_history, keyed by dramaId. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates or drops the table. On open, the delegate stores
 * the database and starts invalidation tracking. createInvalidationTracker names the table so
 * observers of it learn of writes. clearAllTables empties it in a transaction, and dramaDao hands
 * out a single DramaDao_Impl per database object.
 */
package com.garrilix.mvvm.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import unnamed.DramaDao;
import unnamed.DramaDao_Impl;

/** Room's generated implementation of {@link DramaDatabase} (written by hand: no annotation processor). */
public final class DramaDatabase_Impl extends DramaDatabase {
    private volatile DramaDao _dramaDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The two strings after the delegate are the identity values Room checks
        // against the ones it recorded in the database file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // One row per drama: an integer dramaId as primary key, json text and an integer
                // time, all NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `drama_history` (`dramaId` INTEGER NOT NULL, `json` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`dramaId`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when Room recreates the schema, for example on a destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `drama_history`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the opened database for RoomDatabase, then starts invalidation tracking on
                // it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Validation always reports success, so an existing drama_history table is
                // accepted whatever its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "drama_history_1", "drama_history_1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No views or shadow tables are mapped, so drama_history is the only tracked table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "drama_history");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread. The delete runs in a transaction, so it is rolled
        // back unless setTransactionSuccessful is reached.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `drama_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public DramaDao dramaDao() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second check keeps two threads from each creating a DAO.
        if (_dramaDao == null) {
            synchronized (this) {
                if (_dramaDao == null) {
                    _dramaDao = new DramaDao_Impl(this);
                }
            }
        }
        return _dramaDao;
    }
}

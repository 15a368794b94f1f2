/*
 * Supplies the open helper, the invalidation tracker and the DAO for the question database. On
 * first creation, createAllTables makes the question table and Room's master table, which holds
 * IDENTITY_HASH. On later opens the stored hash is compared with IDENTITY_HASH and
 * onValidateSchema checks the columns, so a change to the schema string needs a new hash too.
 * onOpen stores the database and starts invalidation tracking before the registered callbacks run.
 */
package com.garrilix.ssdb.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The database MRoomDatabase declares, as Room's compiler would make it (no annotation processor
 * runs in this build): one table, DriveQuestionBean, keyed by model, subject and id.
 */
public final class MRoomDatabase_Impl extends MRoomDatabase {
    /**
     * The composite key lets the same id appear once for each model and subject pair; a REPLACE
     * insert with an existing trio overwrites that row.
     */
    private static final String CREATE_QUESTIONS = "CREATE TABLE IF NOT EXISTS `DriveQuestionBean` (`answer` TEXT NOT NULL, `explains` TEXT, `id` TEXT NOT NULL, `item1` TEXT, `item2` TEXT, `item3` TEXT, `item4` TEXT, `question` TEXT, `url` TEXT, `model` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`model`, `subject`, `id`))";
    private static final String IDENTITY_HASH = "drive_question_v1";

    private volatile BaseDao _driveQuestionDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version; opening a file stored with another version makes Room look for
        // a migration in the configuration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(CREATE_QUESTIONS);
                _db.execSQL(androidx.room.RoomMasterTable.CREATE_QUERY);
                // A later open compares this stored hash against both hash arguments passed below.
                _db.execSQL(androidx.room.RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `DriveQuestionBean`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final TableInfo _existing = TableInfo.read(_db, "DriveQuestionBean");
                // Only column names are compared, in any order. Types, nullability and the key are
                // not checked, so any table with these eleven names passes.
                final boolean _valid = _existing.columns.keySet().equals(new HashSet<>(java.util.Arrays.asList(
                        "answer", "explains", "id", "item1", "item2", "item3", "item4", "question", "url", "model", "subject")));
                // On a mismatch, the message carries the table as it was actually read.
                return new RoomOpenHelper.ValidationResult(_valid, _valid ? null : "DriveQuestionBean(" + _existing + ")");
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only this one table is tracked, so queries observing it are invalidated after writes to
        // it.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "DriveQuestionBean");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the configuration allows main-thread queries, because
        // the delete and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DriveQuestionBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves write-ahead-log pages into the main file so that VACUUM can
            // shrink it. VACUUM is skipped while an outer transaction is still open, because
            // SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public BaseDao getDriveQuestionDao() {
        // Double-checked creation: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock keeps two threads from each making a DAO.
        if (_driveQuestionDao != null) {
            return _driveQuestionDao;
        }
        synchronized (this) {
            if (_driveQuestionDao == null) {
                _driveQuestionDao = new DriveQuestionDao(this);
            }
            return _driveQuestionDao;
        }
    }
}

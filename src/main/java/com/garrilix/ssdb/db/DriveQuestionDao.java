/*
 * Stores and loads DriveQuestionBean rows in the DriveQuestionBean SQLite table through Room's
 * support library. The constructor builds three statement adapters: an insert-or-replace, a delete
 * and an update, the last two matching rows on model, subject and id. Each adapter binds bean
 * getters to numbered placeholders. Every write method runs its adapter inside a transaction on
 * the shared RoomDatabase and marks it successful only after the adapter returns, so an exception
 * rolls the write back. The one read method binds model and subject into a pooled query and copies
 * each cursor row into a new bean through its setters; every column is bound and read as a string,
 * with null mapped to SQL NULL both ways.
 */
package com.garrilix.ssdb.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrilix.ssdb.bean.DriveQuestionBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DriveQuestionDao extends BaseDao {
    /**
     * Shared connection owner used for every query and for beginning, marking and ending each
     * write transaction.
     */
    private final RoomDatabase database;

    /**
     * Kept as fields so each insert call reuses the same adapter and its statement text instead of
     * rebuilding them per call.
     */
    private final EntityInsertionAdapter<DriveQuestionBean> insertAdapter;

    /**
     * Binds only the three matching columns, so any other field values on the bean passed to
     * delete have no effect on which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<DriveQuestionBean> deleteAdapter;

    /**
     * Binds fourteen values per bean: eleven for SET and three for WHERE.
     */
    private final EntityDeletionOrUpdateAdapter<DriveQuestionBean> updateAdapter;

    public DriveQuestionDao(RoomDatabase database) {
        this.database = database;
        // With OR REPLACE, an inserted row that conflicts on a unique or primary key constraint
        // replaces the existing row instead of raising an error.
        this.insertAdapter = new EntityInsertionAdapter<DriveQuestionBean>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DriveQuestionBean` (`answer`,`explains`,`id`,`item1`,`item2`,`item3`,`item4`,`question`,`url`,`model`,`subject`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions are 1-based and must follow the column order listed in createQuery, for
            // example answer at 1 and subject at 11; reordering either side alone would write
            // values into the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, DriveQuestionBean value) {
                if (value.getAnswer() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAnswer());
                }
                if (value.getExplains() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getExplains());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
                if (value.getItem1() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getItem1());
                }
                if (value.getItem2() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getItem2());
                }
                if (value.getItem3() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getItem3());
                }
                if (value.getItem4() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getItem4());
                }
                if (value.getQuestion() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getQuestion());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUrl());
                }
                if (value.getModel() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getModel());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSubject());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DriveQuestionBean>(database) {
            @Override
            public String createQuery() {
                // A NULL bound here never equals anything under SQL comparison, so a bean whose
                // model, subject or id is null deletes no row.
                return "DELETE FROM `DriveQuestionBean` WHERE `model` = ? AND `subject` = ? AND `id` = ?";
            }

            // Position 1 is model, 2 is subject and 3 is id, matching the WHERE clause order.
            @Override
            public void bind(SupportSQLiteStatement stmt, DriveQuestionBean value) {
                if (value.getModel() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getModel());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubject());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DriveQuestionBean>(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation aborts the statement and throws, which
                // also stops the enclosing transaction from being marked successful.
                return "UPDATE OR ABORT `DriveQuestionBean` SET `answer` = ?,`explains` = ?,`id` = ?,`item1` = ?,`item2` = ?,`item3` = ?,`item4` = ?,`question` = ?,`url` = ?,`model` = ?,`subject` = ? WHERE `model` = ? AND `subject` = ? AND `id` = ?";
            }

            // Positions 1 to 11 carry the new values and 12 to 14 the WHERE values, all read from
            // the same bean; the row matched is therefore one whose model, subject and id already
            // equal the bean's, so this statement cannot move a row to a new key.
            @Override
            public void bind(SupportSQLiteStatement stmt, DriveQuestionBean value) {
                if (value.getAnswer() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAnswer());
                }
                if (value.getExplains() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getExplains());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
                if (value.getItem1() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getItem1());
                }
                if (value.getItem2() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getItem2());
                }
                if (value.getItem3() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getItem3());
                }
                if (value.getItem4() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getItem4());
                }
                if (value.getQuestion() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getQuestion());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUrl());
                }
                if (value.getModel() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getModel());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSubject());
                }
                // These three repeat getters already bound at 10, 11 and 3, now as the WHERE
                // arguments.
                if (value.getModel() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getModel());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSubject());
                }
                if (value.getId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getId());
                }
            }
        };
    }

    /**
     * Empty because every column is read and written as a plain string, so no type converter is
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * A null model or subject is bound as NULL and, since "= NULL" never matches in SQL, yields an
     * empty list rather than an error.
     */
    @Override
    public List<DriveQuestionBean> queryByModelAndSubject(String model, String subject) {
        // Multiplying the text id by 1 makes SQLite sort numerically: ids "1", "10", "2" come back
        // as 1, 2, 10 rather than in string order; text with no leading digits converts to 0 and
        // sorts first.
        final String _sql = "SELECT * FROM DriveQuestionBean WHERE model = ? And subject =? order by id*1";
        // The statement comes from Room's pool sized for two arguments and must be released in the
        // finally block so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (model == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, model);
        }
        _argIndex = 2;
        if (subject == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, subject);
        }
        // Room throws here if the call is made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // The false argument asks for no copy of the cursor and the null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are resolved once before the loop; a missing column throws
            // immediately instead of failing per row.
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfExplains = CursorUtil.getColumnIndexOrThrow(_cursor, "explains");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item1");
            final int _cursorIndexOfItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "item2");
            final int _cursorIndexOfItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "item3");
            final int _cursorIndexOfItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "item4");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            // Presized to the cursor's row count so the list does not grow while rows are added.
            final List<DriveQuestionBean> _result = new ArrayList<DriveQuestionBean>(_cursor.getCount());
            // Each row becomes a fresh bean; a NULL column leaves the matching field null rather
            // than an empty string.
            while (_cursor.moveToNext()) {
                final DriveQuestionBean _item;
                _item = new DriveQuestionBean();
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                    _tmpAnswer = null;
                } else {
                    _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                }
                _item.setAnswer(_tmpAnswer);
                final String _tmpExplains;
                if (_cursor.isNull(_cursorIndexOfExplains)) {
                    _tmpExplains = null;
                } else {
                    _tmpExplains = _cursor.getString(_cursorIndexOfExplains);
                }
                _item.setExplains(_tmpExplains);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpItem1;
                if (_cursor.isNull(_cursorIndexOfItem)) {
                    _tmpItem1 = null;
                } else {
                    _tmpItem1 = _cursor.getString(_cursorIndexOfItem);
                }
                _item.setItem1(_tmpItem1);
                final String _tmpItem2;
                if (_cursor.isNull(_cursorIndexOfItem2)) {
                    _tmpItem2 = null;
                } else {
                    _tmpItem2 = _cursor.getString(_cursorIndexOfItem2);
                }
                _item.setItem2(_tmpItem2);
                final String _tmpItem3;
                if (_cursor.isNull(_cursorIndexOfItem3)) {
                    _tmpItem3 = null;
                } else {
                    _tmpItem3 = _cursor.getString(_cursorIndexOfItem3);
                }
                _item.setItem3(_tmpItem3);
                final String _tmpItem4;
                if (_cursor.isNull(_cursorIndexOfItem4)) {
                    _tmpItem4 = null;
                } else {
                    _tmpItem4 = _cursor.getString(_cursorIndexOfItem4);
                }
                _item.setItem4(_tmpItem4);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                _item.setQuestion(_tmpQuestion);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }
                _item.setModel(_tmpModel);
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                _item.setSubject(_tmpSubject);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the single delete in its own transaction; when no row matches, nothing changes and no
     * error is raised.
     */
    @Override
    public void delete(DriveQuestionBean bean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the total rows changed across all beans, for example three beans where only two
     * match existing rows returns 2.
     */
    @Override
    public int update(DriveQuestionBean... beans) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple runs the update once per bean on one statement and sums the
            // affected-row counts.
            _total += updateAdapter.handleMultiple(beans);
            // Reached only if every bean updated without throwing; otherwise endTransaction rolls
            // back the whole batch, including earlier beans.
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the SQLite row id of the inserted or replacing row.
     */
    @Override
    public long insert(DriveQuestionBean bean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // With OR REPLACE a key conflict does not fail the insert; the old row is removed and
            // the new one takes its place.
            long _result = insertAdapter.insertAndReturnId(bean);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * All beans are written in one transaction, so a failure on any bean rolls back the ones
     * already inserted.
     */
    @Override
    public long[] insert(DriveQuestionBean... beans) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The returned array holds one row id per bean, in argument order.
            long[] _result = insertAdapter.insertAndReturnIdsArray(beans);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same behaviour as the varargs insert but takes and returns lists; row ids follow the input
     * list's iteration order.
     */
    @Override
    public List<Long> insert(List<? extends DriveQuestionBean> beans) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> _result = insertAdapter.insertAndReturnIdsList(beans);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }
}

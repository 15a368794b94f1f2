/*
 * Carries out DramaDao's queries on a RoomDatabase. The insert goes through an
 * EntityInsertionAdapter and the delete through a shared prepared statement, each inside a
 * transaction, and both selects use one cursor-to-entity helper. Every method runs synchronously
 * on the calling thread and first asserts that it is not inside a suspending Room transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** Room's generated implementation of {@link DramaDao} (written by hand: no annotation processor). */
public final class DramaDao_Impl implements DramaDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Drama> __insertionAdapterOfDrama;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DramaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDrama = new EntityInsertionAdapter<Drama>(__db) {
            @Override
            public String createQuery() {
                // The column order must match the bind indexes below: 1 dramaId, 2 json, 3 time.
                return "INSERT OR REPLACE INTO `drama_history` (`dramaId`,`json`,`time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Drama value) {
                stmt.bindLong(1, value.getDramaId());
                stmt.bindString(2, value.getJson());
                stmt.bindLong(3, value.getTime());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM drama_history";
            }
        };
    }

    @Override
    public void insert(Drama drama) {
        __db.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing. Without setTransactionSuccessful,
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDrama.insert(drama);
            __db.setTransactionSuccessful();
        } finally {
            // Runs in finally so that an insert that throws still ends the transaction, rolled
            // back.
            __db.endTransaction();
        }
    }

    @Override
    public List<Drama> getAll() {
        return query("SELECT * FROM drama_history ORDER BY time DESC");
    }

    @Override
    public List<Drama> findAll() {
        return query("SELECT * FROM drama_history ORDER BY time DESC LIMIT 10");
    }

    private List<Drama> query(String sql) {
        // Takes a query object from Room's pool with zero bind arguments, since neither select has
        // a placeholder. The release in finally returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, so SELECT * works whatever the table's
            // column order. A missing column throws.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "dramaId");
            final int _json = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // The list is sized to the row count. An empty table gives an empty list, not null.
            final List<Drama> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new Drama(_cursor.getLong(_id), _cursor.getString(_json), _cursor.getLong(_time)));
            }
            return _result;
        } finally {
            // Runs in finally, so the cursor is closed and the query released even if reading a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released to its holder only
        // after the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}

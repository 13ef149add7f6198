/*
 * Stores, removes and reads PitchInfo rows in one SQLite table through Room. The constructor
 * builds three reusable statements on the given database: an insert-or-replace over six columns, a
 * delete keyed on accId, and a delete of every row. Each write method wraps one of these in a
 * transaction. The reads acquire a pooled query, map each cursor row back into a PitchInfo through
 * its setters, and release the cursor and the query afterwards. observeByAccId binds its argument
 * immediately but runs the query only when the returned Maybe is subscribed.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.PitchInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Maybe;

public final class PitchInfoDaoImpl implements PitchInfoDao {
    /**
     * Database that every statement and query in this class runs against; it also owns the
     * transactions opened by the write methods.
     */
    public final RoomDatabase __db;

    /**
     * Binds a PitchInfo into the six placeholders of the insert statement in column order: accId,
     * md5, offset, type, pitch, updateTime.
     */
    public final EntityInsertionAdapter<PitchInfo> __insertionAdapterOfPitchInfo;

    /**
     * Deletes by accId alone; the other fields of the passed entity play no part in choosing the
     * row.
     */
    public final EntityDeletionOrUpdateAdapter<PitchInfo> __deleteAdapterOfPitchInfo;

    /**
     * Shared statement that clears the table; it is acquired and released around each deleteAll
     * call so the compiled statement can be reused.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PitchInfoDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPitchInfo = new EntityInsertionAdapter<PitchInfo>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PitchInfo entity) {
                // Null strings are bound as SQL NULL rather than passed to bindString; the numeric
                // columns are bound without a null check.
                if (entity.getAccId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAccId());
                }
                if (entity.getMd5() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMd5());
                }
                statement.bindLong(3, entity.getOffset());
                statement.bindLong(4, entity.getType());
                if (entity.getPitch() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPitch());
                }
                statement.bindLong(6, entity.getUpdateTime());
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing key or unique constraint
                // overwrite the old row instead of failing the insert.
                return "INSERT OR REPLACE INTO `PitchInfo` (`accId`,`md5`,`offset`,`type`,`pitch`,`updateTime`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.__deleteAdapterOfPitchInfo = new EntityDeletionOrUpdateAdapter<PitchInfo>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PitchInfo entity) {
                // With a null accId the WHERE clause compares against NULL, which SQL never treats
                // as equal, so no row is removed.
                if (entity.getAccId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAccId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `PitchInfo` WHERE `accId` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PitchInfo";
                return _query;
            }
        };
    }

    @Override
    public void insert(final PitchInfo data) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the change back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPitchInfo.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final PitchInfo data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's accId and runs the delete; an entity with no matching row
            // leaves the table unchanged.
            __deleteAdapterOfPitchInfo.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken from the shared pool before the transaction and handed back in
        // the finally block after endTransaction, so a later deleteAll can reuse it even when this
        // one fails.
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

    @Override
    public List<PitchInfo> getAll() {
        // SQLite table names are case-insensitive, so pitchInfo here reaches the same PitchInfo
        // table the writes use; with no ORDER BY, rows come back in whatever order SQLite yields.
        final String _sql = "SELECT * FROM pitchInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, then reused for every row of the
            // cursor.
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndex(_cursor, "accId");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndex(_cursor, "md5");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndex(_cursor, "offset");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfPitch = CursorUtil.getColumnIndex(_cursor, "pitch");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
            // Presized to the row count; an empty table yields an empty list, not null.
            final List<PitchInfo> _result = new ArrayList<PitchInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PitchInfo _item;
                _item = new PitchInfo();
                _item.setAccId(_cursor.getString(_cursorIndexOfAccId));
                _item.setMd5(_cursor.getString(_cursorIndexOfMd5));
                _item.setOffset(_cursor.getInt(_cursorIndexOfOffset));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                _item.setPitch(_cursor.getString(_cursorIndexOfPitch));
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PitchInfo findByAccId(final String accId) {
        // Only the first matching row is mapped; no match returns null, and a null accId binds
        // NULL, so it also returns null.
        final String _sql = "SELECT * FROM pitchInfo WHERE accId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (accId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndex(_cursor, "accId");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndex(_cursor, "md5");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndex(_cursor, "offset");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfPitch = CursorUtil.getColumnIndex(_cursor, "pitch");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
            final PitchInfo _result;
            if (_cursor.moveToFirst()) {
                _result = new PitchInfo();
                _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
                _result.setMd5(_cursor.getString(_cursorIndexOfMd5));
                _result.setOffset(_cursor.getInt(_cursorIndexOfOffset));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                _result.setPitch(_cursor.getString(_cursorIndexOfPitch));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Maybe<PitchInfo> observeByAccId(final String accId) {
        // The argument is bound now, when observeByAccId is called, so every later subscription
        // queries the accId given here.
        final String _sql = "SELECT * FROM pitchInfo WHERE accId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accId);
        }
        // fromCallable runs the query again on each subscription; a null result makes the Maybe
        // complete empty instead of emitting an item.
        return Maybe.fromCallable(new Callable<PitchInfo>() {
            @Override
            public PitchInfo call() {
                // Only the cursor is closed after each run; the bound query stays held so another
                // subscription can run it again.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAccId = CursorUtil.getColumnIndex(_cursor, "accId");
                    final int _cursorIndexOfMd5 = CursorUtil.getColumnIndex(_cursor, "md5");
                    final int _cursorIndexOfOffset = CursorUtil.getColumnIndex(_cursor, "offset");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfPitch = CursorUtil.getColumnIndex(_cursor, "pitch");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
                    final PitchInfo _result;
                    if (_cursor.moveToFirst()) {
                        _result = new PitchInfo();
                        _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
                        _result.setMd5(_cursor.getString(_cursorIndexOfMd5));
                        _result.setOffset(_cursor.getInt(_cursorIndexOfOffset));
                        _result.setType(_cursor.getInt(_cursorIndexOfType));
                        _result.setPitch(_cursor.getString(_cursorIndexOfPitch));
                        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable object is finalized by the
            // garbage collector, not after each run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}

package qs.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltatro.ultimatetv.data.entity.LyricInfo;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * DAO for LyricInfo rows. Writes run inside a transaction after asserting that no suspending
 * transaction is active.
 */
public final class LyricDaoImpl implements LyricDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<LyricInfo> __insertionAdapterOfLyricInfo;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LyricDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLyricInfo = new EntityInsertionAdapter<LyricInfo>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final LyricInfo entity) {
                // Bind indices follow the column order in createQuery: 1 accId, 2 content, 3 fmt,
                // 4 krcId, 5 lyricFilePath, 6 adjust, 7 updateTime.
                statement.bindString(1, entity.getAccId());
                bindNullable(statement, 2, entity.getContent());
                bindNullable(statement, 3, entity.getFmt());
                bindNullable(statement, 4, entity.getKrcId());
                bindNullable(statement, 5, entity.getLyricFilePath());
                statement.bindLong(6, entity.getAdjust());
                statement.bindLong(7, entity.getUpdateTime());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `LyricInfo` (`accId`,`content`,`fmt`,`krcId`,`lyricFilePath`,`adjust`,`updateTime`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM lyricinfo";
            }
        };
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void insert(final LyricInfo lyricInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLyricInfo.insert(lyricInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LyricInfo get(final String accId) {
        final RoomSQLiteQuery _statement = acquireByAccId(accId);
        __db.assertNotSuspendingTransaction();
        try {
            return readFirst(_statement);
        } finally {
            _statement.release();
        }
    }

    @Override
    public Maybe<LyricInfo> load(final String accId) {
        // The bound statement is reused by every run of call() and released in finalize.
        final RoomSQLiteQuery _statement = acquireByAccId(accId);
        return Maybe.fromCallable(new Callable<LyricInfo>() {
            @Override
            public LyricInfo call() throws Exception {
                return readFirst(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private static RoomSQLiteQuery acquireByAccId(String accId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lyricinfo WHERE accId = ?", 1);
        if (accId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accId);
        }
        return _statement;
    }

    /** The first row of the query, or null when nothing matches. */
    private LyricInfo readFirst(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final LyricInfo _result = new LyricInfo();
            _result.setAccId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "accId")));
            _result.setContent(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content")));
            _result.setFmt(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "fmt")));
            _result.setKrcId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "krcId")));
            _result.setLyricFilePath(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lyricFilePath")));
            _result.setAdjust(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "adjust")));
            _result.setUpdateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime")));
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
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

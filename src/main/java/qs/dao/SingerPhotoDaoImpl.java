package qs.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;

import java.util.concurrent.Callable;

import app.data.converter.StringListConverter;
import io.reactivex.Maybe;

/**
 * DAO for SingerPhotoInfo rows by singer id. The list column passes through the shared
 * StringListConverter on write and read, as in SingerPhotoInfoDaoImpl.
 */
public final class SingerPhotoDaoImpl implements SingerPhotoDao {
    public final RoomDatabase __db;

    private final StringListConverter converter = new StringListConverter();

    public final EntityInsertionAdapter<SingerPhotoInfo> __insertionAdapterOfSingerPhotoInfo;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SingerPhotoDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSingerPhotoInfo = new EntityInsertionAdapter<SingerPhotoInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SingerPhotoInfo` (`singerId`,`singerName`,`singerImg`,`list`,`updateTime`,`accId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SingerPhotoInfo entity) {
                bindNullable(statement, 1, entity.getSingerId());
                bindNullable(statement, 2, entity.getSingerName());
                bindNullable(statement, 3, entity.getSingerImg());
                bindNullable(statement, 4, converter.listToString(entity.getList()));
                statement.bindLong(5, entity.getUpdateTime());
                bindNullable(statement, 6, entity.getAccId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM singerphotoinfo";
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
    public void insert(final SingerPhotoInfo info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSingerPhotoInfo.insert(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public SingerPhotoInfo get(final String singerId) {
        final RoomSQLiteQuery _statement = acquireBySingerId(singerId);
        __db.assertNotSuspendingTransaction();
        try {
            return readFirst(_statement);
        } finally {
            _statement.release();
        }
    }

    @Override
    public Maybe<SingerPhotoInfo> load(final String singerId) {
        // The bound statement is reused by every run of call() and released in finalize.
        final RoomSQLiteQuery _statement = acquireBySingerId(singerId);
        return Maybe.fromCallable(new Callable<SingerPhotoInfo>() {
            @Override
            public SingerPhotoInfo call() throws Exception {
                return readFirst(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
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

    private static RoomSQLiteQuery acquireBySingerId(String singerId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM singerphotoinfo WHERE singerId = ?", 1);
        if (singerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, singerId);
        }
        return _statement;
    }

    /** The first row of the query, or null when nothing matches. */
    private SingerPhotoInfo readFirst(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final SingerPhotoInfo _result = new SingerPhotoInfo();
            _result.setSingerId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "singerId")));
            _result.setSingerName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "singerName")));
            _result.setSingerImg(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg")));
            _result.setList(converter.stringToList(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "list"))));
            _result.setUpdateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime")));
            _result.setAccId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "accId")));
            return _result;
        } finally {
            _cursor.close();
        }
    }
}

package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltatro.ultimatetv.data.entity.MvInfo;

/**
 * DAO for MvInfo rows. Writes run inside a transaction after asserting that no suspending
 * transaction is active.
 */
public final class MvInfoDaoImpl implements MvInfoDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<MvInfo> __insertionAdapterOfMvInfo;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MvInfoDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMvInfo = new EntityInsertionAdapter<MvInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MvInfo` (`accId`,`mvId`,`mvUrlLd`,`mvUrlSd`,`mvUrlHd`,`mvUrlQHd`,`mvUrlFhd`,`offset`,`trial`,`playableCode`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final MvInfo entity) {
                AccompanimentInfoDaoImpl.bindString(statement, 1, entity.getAccId());
                AccompanimentInfoDaoImpl.bindString(statement, 2, entity.getMvId());
                AccompanimentInfoDaoImpl.bindString(statement, 3, entity.getMvUrlLd());
                AccompanimentInfoDaoImpl.bindString(statement, 4, entity.getMvUrlSd());
                AccompanimentInfoDaoImpl.bindString(statement, 5, entity.getMvUrlHd());
                AccompanimentInfoDaoImpl.bindString(statement, 6, entity.getMvUrlQHd());
                AccompanimentInfoDaoImpl.bindString(statement, 7, entity.getMvUrlFhd());
                statement.bindLong(8, entity.getOffset());
                statement.bindLong(9, entity.isTrial() ? 1 : 0);
                statement.bindLong(10, entity.getPlayableCode());
                statement.bindLong(11, entity.getUpdateTime());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM mvinfo";
            }
        };
    }

    @Override
    public void insert(final MvInfo mvInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMvInfo.insert(mvInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public MvInfo getByAccId(final String accId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mvinfo WHERE accId = ?", 1);
        if (accId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final MvInfo _result = new MvInfo();
            _result.setAccId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "accId")));
            _result.setMvId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mvId")));
            _result.setMvUrlLd(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlLd")));
            _result.setMvUrlSd(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlSd")));
            _result.setMvUrlHd(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlHd")));
            _result.setMvUrlQHd(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlQHd")));
            _result.setMvUrlFhd(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlFhd")));
            _result.setOffset(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "offset")));
            _result.setTrial(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "trial")) != 0);
            _result.setPlayableCode(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode")));
            _result.setUpdateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime")));
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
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

package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltatro.ultimatetv.data.entity.FavAccInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for FavAccInfo rows, keyed by (accId, userId). insert and insertOrReplace both add or
 * replace (as the interface declares them).
 */
public final class FavAccInfoDaoImpl implements FavAccInfoDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<FavAccInfo> __insertionAdapterOfFavAccInfo;

    public final EntityDeletionOrUpdateAdapter<FavAccInfo> __deletionAdapterOfFavAccInfo;

    public final EntityDeletionOrUpdateAdapter<FavAccInfo> __updateAdapterOfFavAccInfo;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FavAccInfoDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavAccInfo = new EntityInsertionAdapter<FavAccInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FavAccInfo` (`accId`,`userId`,`playlistId`,`songId`,`songExtraId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FavAccInfo entity) {
                bindRow(statement, entity);
            }
        };
        this.__deletionAdapterOfFavAccInfo = new EntityDeletionOrUpdateAdapter<FavAccInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FavAccInfo` WHERE `accId` = ? AND `userId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FavAccInfo entity) {
                AccompanimentInfoDaoImpl.bindString(statement, 1, entity.getAccId());
                AccompanimentInfoDaoImpl.bindString(statement, 2, entity.getUserId());
            }
        };
        this.__updateAdapterOfFavAccInfo = new EntityDeletionOrUpdateAdapter<FavAccInfo>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `FavAccInfo` SET `accId` = ?,`userId` = ?,`playlistId` = ?,`songId` = ?,`songExtraId` = ? WHERE `accId` = ? AND `userId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FavAccInfo entity) {
                bindRow(statement, entity);
                AccompanimentInfoDaoImpl.bindString(statement, 6, entity.getAccId());
                AccompanimentInfoDaoImpl.bindString(statement, 7, entity.getUserId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FavAccInfo";
            }
        };
    }

    private static void bindRow(SupportSQLiteStatement statement, FavAccInfo entity) {
        AccompanimentInfoDaoImpl.bindString(statement, 1, entity.getAccId());
        AccompanimentInfoDaoImpl.bindString(statement, 2, entity.getUserId());
        AccompanimentInfoDaoImpl.bindString(statement, 3, entity.getPlaylistId());
        AccompanimentInfoDaoImpl.bindString(statement, 4, entity.getSongId());
        AccompanimentInfoDaoImpl.bindString(statement, 5, entity.getSongExtraId());
    }

    private static FavAccInfo readRow(Cursor _cursor) {
        final FavAccInfo _item = new FavAccInfo();
        _item.setAccId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "accId")));
        _item.setUserId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")));
        _item.setPlaylistId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId")));
        _item.setSongId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "songId")));
        _item.setSongExtraId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "songExtraId")));
        return _item;
    }

    private static RoomSQLiteQuery acquire(String sql, String... args) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                _statement.bindNull(i + 1);
            } else {
                _statement.bindString(i + 1, args[i]);
            }
        }
        return _statement;
    }

    private List<FavAccInfo> queryList(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<FavAccInfo> _result = new ArrayList<FavAccInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(readRow(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private FavAccInfo queryFirst(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? readRow(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavAccInfo> getAll() {
        return queryList(acquire("SELECT * FROM FavAccInfo"));
    }

    @Override
    public List<FavAccInfo> getAllByUserId(final String userId) {
        return queryList(acquire("SELECT * FROM FavAccInfo WHERE userId = ?", userId));
    }

    @Override
    public FavAccInfo getFirst() {
        return queryFirst(acquire("SELECT * FROM FavAccInfo LIMIT 1"));
    }

    @Override
    public FavAccInfo findByAccId(final String accId) {
        return queryFirst(acquire("SELECT * FROM FavAccInfo WHERE accId = ?", accId));
    }

    @Override
    public FavAccInfo findByUserIdAndAccId(final String userId, final String accId) {
        return queryFirst(acquire("SELECT * FROM FavAccInfo WHERE  userId = ? and accId = ?", userId, accId));
    }

    @Override
    public void insert(final FavAccInfo favAccInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavAccInfo.insert(favAccInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrReplace(final FavAccInfo favAccInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavAccInfo.insert(favAccInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final FavAccInfo favAccInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfFavAccInfo.handle(favAccInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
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

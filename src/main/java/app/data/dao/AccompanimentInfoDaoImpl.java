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

import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * DAO for AccompanimentInfo rows. Writes run inside a transaction after asserting that no
 * suspending transaction is active; reads map every column the query returns, so the joined
 * queries with AccToSing read the same way as the plain ones.
 */
public final class AccompanimentInfoDaoImpl implements AccompanimentInfoDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AccompanimentInfo> __insertionAdapterOfAccompanimentInfo;

    public final EntityDeletionOrUpdateAdapter<AccompanimentInfo> __deletionAdapterOfAccompanimentInfo;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

    public final SharedSQLiteStatement __preparedStmtOfUpdateHqLocalPath;

    public AccompanimentInfoDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccompanimentInfo = new EntityInsertionAdapter<AccompanimentInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AccompanimentInfo` (`accId`,`songName`,`singerName`,`singerId`,`albumURL`,`albumURLLarge`,`url`,`duration`,`bitRate`,`fileSize`,`hasOriginal`,`playableCode`,`hasPitch`,`isHQ`,`hasMv`,`adjust`,`status`,`updateTime`,`localPath`,`hqLocalPath`,`localFileSize`,`hqLocalFileSize`,`freeToken`,`freeTokenExpire`,`formSource`,`fromSourceId`,`trialLeft`,`accAdjustVolume`,`originAdjustVolume`,`isDeviceMediaAssets`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AccompanimentInfo entity) {
                bindAccompanimentInfo(statement, entity);
            }
        };
        this.__deletionAdapterOfAccompanimentInfo = new EntityDeletionOrUpdateAdapter<AccompanimentInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `AccompanimentInfo` WHERE `accId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AccompanimentInfo entity) {
                bindString(statement, 1, entity.getAccId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM accompanimentinfo";
            }
        };
        this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE accompanimentinfo SET localPath=? , hasOriginal=?, localFileSize=? WHERE accId = ?";
            }
        };
        this.__preparedStmtOfUpdateHqLocalPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE accompanimentinfo SET hqLocalPath=? ,hasOriginal=?, hqLocalFileSize=? WHERE accId = ?";
            }
        };
    }

    /** Binds a text value, or NULL for null. */
    static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Binds the 30 columns in the order of the insert statement; AccSungDaoImpl binds the same
     * columns and then its sungTime.
     */
    static void bindAccompanimentInfo(SupportSQLiteStatement statement, AccompanimentInfo entity) {
        bindString(statement, 1, entity.getAccId());
        bindString(statement, 2, entity.getSongName());
        bindString(statement, 3, entity.getSingerName());
        bindString(statement, 4, entity.getSingerId());
        bindString(statement, 5, entity.getAlbumURL());
        bindString(statement, 6, entity.getAlbumURLLarge());
        bindString(statement, 7, entity.getUrl());
        statement.bindLong(8, entity.getDuration());
        statement.bindLong(9, entity.getBitRate());
        statement.bindLong(10, entity.getFileSize());
        statement.bindLong(11, entity.hasOriginal() ? 1 : 0);
        statement.bindLong(12, entity.getPlayableCode());
        statement.bindLong(13, entity.hasPitch() ? 1 : 0);
        statement.bindLong(14, entity.isHQ() ? 1 : 0);
        statement.bindLong(15, entity.hasMv() ? 1 : 0);
        statement.bindLong(16, entity.getAdjust());
        statement.bindLong(17, entity.getStatus());
        statement.bindLong(18, entity.getUpdateTime());
        bindString(statement, 19, entity.getLocalPath());
        bindString(statement, 20, entity.getHqLocalPath());
        statement.bindLong(21, entity.getLocalFileSize());
        statement.bindLong(22, entity.getHqLocalFileSize());
        bindString(statement, 23, entity.getFreeToken());
        bindString(statement, 24, entity.getFreeTokenExpire());
        bindString(statement, 25, entity.getFormSource());
        bindString(statement, 26, entity.getFromSourceId());
        statement.bindLong(27, entity.getTrialLeft());
        statement.bindDouble(28, entity.getAccAdjustVolume());
        statement.bindDouble(29, entity.getOriginAdjustVolume());
        statement.bindLong(30, entity.isDeviceMediaAssets() ? 1 : 0);
    }

    /** Fills the item from the cursor's current row, skipping the columns the query lacks. */
    static void readAccompanimentInfo(Cursor _cursor, AccompanimentInfo _item) {
        int _index;
        _index = CursorUtil.getColumnIndex(_cursor, "accId");
        if (_index != -1) {
            _item.setAccId(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "songName");
        if (_index != -1) {
            _item.setSongName(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "singerName");
        if (_index != -1) {
            _item.setSingerName(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "singerId");
        if (_index != -1) {
            _item.setSingerId(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "albumURL");
        if (_index != -1) {
            _item.setAlbumURL(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "albumURLLarge");
        if (_index != -1) {
            _item.setAlbumURLLarge(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "url");
        if (_index != -1) {
            _item.setUrl(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "duration");
        if (_index != -1) {
            _item.setDuration(_cursor.getInt(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "bitRate");
        if (_index != -1) {
            _item.setBitRate(_cursor.getInt(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "fileSize");
        if (_index != -1) {
            _item.setFileSize(_cursor.getLong(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "hasOriginal");
        if (_index != -1) {
            _item.setHasOriginal(_cursor.getInt(_index) != 0);
        }
        _index = CursorUtil.getColumnIndex(_cursor, "playableCode");
        if (_index != -1) {
            _item.setPlayableCode(_cursor.getInt(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "hasPitch");
        if (_index != -1) {
            _item.setHasPitch(_cursor.getInt(_index) != 0);
        }
        _index = CursorUtil.getColumnIndex(_cursor, "isHQ");
        if (_index != -1) {
            _item.setHQ(_cursor.getInt(_index) != 0);
        }
        _index = CursorUtil.getColumnIndex(_cursor, "hasMv");
        if (_index != -1) {
            _item.setHasMv(_cursor.getInt(_index) != 0);
        }
        _index = CursorUtil.getColumnIndex(_cursor, "adjust");
        if (_index != -1) {
            _item.setAdjust(_cursor.getInt(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "status");
        if (_index != -1) {
            _item.setStatus(_cursor.getInt(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "updateTime");
        if (_index != -1) {
            _item.setUpdateTime(_cursor.getLong(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "localPath");
        if (_index != -1) {
            _item.setLocalPath(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "hqLocalPath");
        if (_index != -1) {
            _item.setHqLocalPath(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "localFileSize");
        if (_index != -1) {
            _item.setLocalFileSize(_cursor.getLong(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "hqLocalFileSize");
        if (_index != -1) {
            _item.setHqLocalFileSize(_cursor.getLong(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "freeToken");
        if (_index != -1) {
            _item.setFreeToken(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "freeTokenExpire");
        if (_index != -1) {
            _item.setFreeTokenExpire(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "formSource");
        if (_index != -1) {
            _item.setFormSource(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "fromSourceId");
        if (_index != -1) {
            _item.setFromSourceId(_cursor.getString(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "trialLeft");
        if (_index != -1) {
            _item.setTrialLeft(_cursor.getInt(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "accAdjustVolume");
        if (_index != -1) {
            _item.setAccAdjustVolume(_cursor.getFloat(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "originAdjustVolume");
        if (_index != -1) {
            _item.setOriginAdjustVolume(_cursor.getFloat(_index));
        }
        _index = CursorUtil.getColumnIndex(_cursor, "isDeviceMediaAssets");
        if (_index != -1) {
            _item.setDeviceMediaAssets(_cursor.getInt(_index) != 0);
        }
    }

    @Override
    public List<AccompanimentInfo> getAll() {
        return queryList("SELECT * FROM accompanimentinfo ORDER BY UpdateTime DESC");
    }

    @Override
    public List<AccompanimentInfo> getAllOrdered() {
        return queryList("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC");
    }

    @Override
    public Maybe<List<AccompanimentInfo>> observeAllOrdered() {
        return Maybe.fromCallable(new Callable<List<AccompanimentInfo>>() {
            @Override
            public List<AccompanimentInfo> call() throws Exception {
                return queryList("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC");
            }
        });
    }

    @Override
    public AccompanimentInfo getEarliest() {
        return queryFirst(RoomSQLiteQuery.acquire("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC LIMIT 1", 0));
    }

    @Override
    public AccompanimentInfo findByAccIdAndHasOriginal(final String accId, final boolean hasOrigin) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM accompanimentinfo WHERE accId = ? and hasOriginal=? LIMIT 1", 2);
        if (accId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accId);
        }
        _statement.bindLong(2, hasOrigin ? 1 : 0);
        return queryFirst(_statement);
    }

    @Override
    public AccompanimentInfo findByAccId(final String accId) {
        return queryFirst(acquireByAccId(accId));
    }

    @Override
    public Maybe<AccompanimentInfo> observeByAccId(final String accId) {
        return Maybe.fromCallable(new Callable<AccompanimentInfo>() {
            @Override
            public AccompanimentInfo call() throws Exception {
                return queryFirst(acquireByAccId(accId));
            }
        });
    }

    @Override
    public void insertAll(final AccompanimentInfo... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccompanimentInfo.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrReplace(final AccompanimentInfo user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccompanimentInfo.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final AccompanimentInfo user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAccompanimentInfo.handle(user);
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

    @Override
    public void updateLocalPath(final String localPath, final String accId, final boolean hasOrigin, final long localFileSize) {
        update(__preparedStmtOfUpdateLocalPath, localPath, accId, hasOrigin, localFileSize);
    }

    @Override
    public void updateHqLocalPath(final String hqLocalPath, final String accId, final boolean hasOrigin, final long hqLocalFileSize) {
        update(__preparedStmtOfUpdateHqLocalPath, hqLocalPath, accId, hasOrigin, hqLocalFileSize);
    }

    /** Runs one of the two path updates: path, original flag and size set on the accId's row. */
    private void update(SharedSQLiteStatement shared, String path, String accId, boolean hasOrigin, long size) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = shared.acquire();
        bindString(_stmt, 1, path);
        _stmt.bindLong(2, hasOrigin ? 1 : 0);
        _stmt.bindLong(3, size);
        bindString(_stmt, 4, accId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            shared.release(_stmt);
        }
    }

    private static RoomSQLiteQuery acquireByAccId(String accId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM accompanimentinfo WHERE accId = ?", 1);
        if (accId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accId);
        }
        return _statement;
    }

    private List<AccompanimentInfo> queryList(String sql) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<AccompanimentInfo> _result = new ArrayList<AccompanimentInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccompanimentInfo _item = new AccompanimentInfo();
                readAccompanimentInfo(_cursor, _item);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** The first row of the query, or null; the statement is released afterwards. */
    private AccompanimentInfo queryFirst(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final AccompanimentInfo _result = new AccompanimentInfo();
            readAccompanimentInfo(_cursor, _result);
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

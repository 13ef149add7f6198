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

import com.zaltatro.ultimatetv.data.entity.AccSung;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * DAO for AccSung rows (the sung list): the AccompanimentInfo columns plus sungTime. Writes run
 * inside a transaction after asserting that no suspending transaction is active.
 */
public final class AccSungDaoImpl implements AccSungDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AccSung> __insertionAdapterOfAccSung;

    public final EntityDeletionOrUpdateAdapter<AccSung> __deletionAdapterOfAccSung;

    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

    public AccSungDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccSung = new EntityInsertionAdapter<AccSung>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AccSung` (`accId`,`songName`,`singerName`,`singerId`,`albumURL`,`albumURLLarge`,`url`,`duration`,`bitRate`,`fileSize`,`hasOriginal`,`playableCode`,`hasPitch`,`isHQ`,`hasMv`,`adjust`,`status`,`updateTime`,`localPath`,`hqLocalPath`,`localFileSize`,`hqLocalFileSize`,`freeToken`,`freeTokenExpire`,`formSource`,`fromSourceId`,`trialLeft`,`accAdjustVolume`,`originAdjustVolume`,`isDeviceMediaAssets`,`sungTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AccSung entity) {
                AccompanimentInfoDaoImpl.bindAccompanimentInfo(statement, entity);
                statement.bindLong(31, entity.getSungTime());
            }
        };
        this.__deletionAdapterOfAccSung = new EntityDeletionOrUpdateAdapter<AccSung>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `AccSung` WHERE `accId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AccSung entity) {
                AccompanimentInfoDaoImpl.bindString(statement, 1, entity.getAccId());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM accsung WHERE accId = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM accsung";
            }
        };
        this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE accsung SET localPath=? WHERE accId = ?";
            }
        };
    }

    @Override
    public void insertAll(final AccSung... accSungs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccSung.insert(accSungs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final AccSung accSung) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccSung.insert(accSung);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Maybe<List<AccSung>> observeAllBySungTimeAsc() {
        return Maybe.fromCallable(new Callable<List<AccSung>>() {
            @Override
            public List<AccSung> call() throws Exception {
                return queryList("SELECT * FROM accsung ORDER BY sungTime ASC");
            }
        });
    }

    @Override
    public Maybe<List<AccSung>> observeAllBySungTimeDesc() {
        return Maybe.fromCallable(new Callable<List<AccSung>>() {
            @Override
            public List<AccSung> call() throws Exception {
                return queryList("SELECT * FROM accsung ORDER BY sungTime DESC");
            }
        });
    }

    @Override
    public void deleteById(final String accId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        AccompanimentInfoDaoImpl.bindString(_stmt, 1, accId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public Maybe<AccSung> observeByAccId(final String accId) {
        return Maybe.fromCallable(new Callable<AccSung>() {
            @Override
            public AccSung call() throws Exception {
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM accsung WHERE accId = ?", 1);
                if (accId == null) {
                    _statement.bindNull(1);
                } else {
                    _statement.bindString(1, accId);
                }
                return queryFirst(_statement);
            }
        });
    }

    @Override
    public AccSung getLatest() {
        return queryFirst(RoomSQLiteQuery.acquire("SELECT * FROM AccSung ORDER BY sungTime DESC LIMIT 1", 0));
    }

    @Override
    public AccSung getEarliest() {
        return queryFirst(RoomSQLiteQuery.acquire("SELECT * FROM AccSung ORDER BY sungTime ASC LIMIT 1", 0));
    }

    @Override
    public void delete(final AccSung entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAccSung.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int countAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(accId) FROM accsung", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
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

    @Override
    public void updateLocalPath(final String accId, final String localPath) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPath.acquire();
        AccompanimentInfoDaoImpl.bindString(_stmt, 1, localPath);
        AccompanimentInfoDaoImpl.bindString(_stmt, 2, accId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLocalPath.release(_stmt);
        }
    }

    private static AccSung readAccSung(Cursor _cursor) {
        final AccSung _item = new AccSung();
        AccompanimentInfoDaoImpl.readAccompanimentInfo(_cursor, _item);
        final int _index = CursorUtil.getColumnIndex(_cursor, "sungTime");
        if (_index != -1) {
            _item.setSungTime(_cursor.getLong(_index));
        }
        return _item;
    }

    private List<AccSung> queryList(String sql) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<AccSung> _result = new ArrayList<AccSung>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(readAccSung(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** The first row of the query, or null; the statement is released afterwards. */
    private AccSung queryFirst(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? readAccSung(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Implements SingerPhotoInfoDao on a Room database. The constructor compiles an insert adapter, a
 * delete-by-key adapter and a shared delete-all statement, and each write method wraps one of them
 * in its own transaction on __db. The list field is kept as one text column, so writes pass it
 * through converter.listToString and reads through converter.stringToList. getAll and getByAccId
 * query at once on the calling thread, while observeBySingerId returns a lazy RxJava Maybe that
 * runs its query on subscription.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.converter.StringListConverter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class SingerPhotoInfoDaoImpl implements SingerPhotoInfoDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves the insert adapter and all three readers. Field initializers run
   * before the constructor body, so it exists before any adapter binds.
   */
  private final StringListConverter converter = new StringListConverter();

  private final EntityInsertionAdapter<SingerPhotoInfo> __insertionAdapterOfSingerPhotoInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntityDeletionOrUpdateAdapter<SingerPhotoInfo> __deletionAdapterOfSingerPhotoInfo;

  public SingerPhotoInfoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 6 follow the column list in the query; changing either alone shifts values
    // into the wrong columns.
    this.__insertionAdapterOfSingerPhotoInfo = new EntityInsertionAdapter<SingerPhotoInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SingerPhotoInfo` (`singerId`,`singerName`,`singerImg`,`list`,`updateTime`,`accId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SingerPhotoInfo value) {
        if (value.getSingerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSingerId());
        }
        if (value.getSingerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSingerName());
        }
        if (value.getSingerImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSingerImg());
        }
        // The list is flattened to one string before binding; a null result from the converter is
        // stored as NULL.
        final String _tmp = converter.listToString(value.getList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // updateTime is a primitive long, so it is always bound as a number, never NULL.
        stmt.bindLong(5, value.getUpdateTime());
        if (value.getAccId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM singerphotoinfo";
        return _query;
      }
    };
    // Only singerId is bound; the entity's other fields play no part in which row is removed.
    this.__deletionAdapterOfSingerPhotoInfo = new EntityDeletionOrUpdateAdapter<SingerPhotoInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SingerPhotoInfo` WHERE `singerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SingerPhotoInfo value) {
        if (value.getSingerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSingerId());
        }
      }
    };
  }

  @Override
  public void deleteSingerInfo(final SingerPhotoInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose singerId matches; a null singerId binds NULL and removes nothing.
      __deletionAdapterOfSingerPhotoInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingerInfo(final SingerPhotoInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert drops the row id, in line with the void signature; with INSERT OR REPLACE, a row
      // clashing on a unique constraint is replaced.
      __insertionAdapterOfSingerPhotoInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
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
  public List<SingerPhotoInfo> getAll() {
    // No WHERE or LIMIT: the whole table is loaded into one list in memory.
    final String _sql = "SELECT * FROM singerphotoinfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once; a missing column throws instead of reading wrong
      // data.
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final List<SingerPhotoInfo> _result = new ArrayList<SingerPhotoInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SingerPhotoInfo _item;
        _item = new SingerPhotoInfo();
        final String _tmpSingerId;
        _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
        _item.setSingerId(_tmpSingerId);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _item.setSingerName(_tmpSingerName);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _item.setSingerImg(_tmpSingerImg);
        final List<String> _tmpList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfList);
        // Reverses listToString from the write path, through the same converter instance.
        _tmpList = converter.stringToList(_tmp);
        _item.setList(_tmpList);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpAccId;
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _item.setAccId(_tmpAccId);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      // A one-shot query, so the pooled statement is released together with the cursor.
      _statement.release();
    }
  }

  @Override
  public io.reactivex.Maybe<SingerPhotoInfo> observeBySingerId(final String singerId) {
    final String _sql = "SELECT * FROM singerphotoinfo WHERE singerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (singerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, singerId);
    }
    // The query runs on subscription, not here; returning null from the callable makes the Maybe
    // complete without a value.
    return io.reactivex.Maybe.fromCallable(new Callable<SingerPhotoInfo>() {
      @Override
      public SingerPhotoInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
          final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
          final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
          final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
          final SingerPhotoInfo _result;
          // Only the first matching row is read; an empty result becomes null, which the Maybe
          // turns into an empty completion.
          if (_cursor.moveToFirst()) {
            _result = new SingerPhotoInfo();
            final String _tmpSingerId;
            _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
            _result.setSingerId(_tmpSingerId);
            final String _tmpSingerName;
            _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
            _result.setSingerName(_tmpSingerName);
            final String _tmpSingerImg;
            _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
            _result.setSingerImg(_tmpSingerImg);
            final List<String> _tmpList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfList);
            _tmpList = converter.stringToList(_tmp);
            _result.setList(_tmpList);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
            final String _tmpAccId;
            _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
            _result.setAccId(_tmpAccId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed per run, but the statement stays bound so a later subscription
          // can rerun it.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public SingerPhotoInfo getByAccId(final String accId) {
    final String _sql = "SELECT * FROM singerphotoinfo WHERE accId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null accId binds NULL, and `accId = NULL` never matches, so the method then returns null.
    if (accId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, accId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final SingerPhotoInfo _result;
      // With no ORDER BY, if several rows share this accId, the row used is whichever SQLite
      // returns first.
      if (_cursor.moveToFirst()) {
        _result = new SingerPhotoInfo();
        final String _tmpSingerId;
        _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
        _result.setSingerId(_tmpSingerId);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _result.setSingerName(_tmpSingerName);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _result.setSingerImg(_tmpSingerImg);
        final List<String> _tmpList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfList);
        _tmpList = converter.stringToList(_tmp);
        _result.setList(_tmpList);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpAccId;
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _result.setAccId(_tmpAccId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

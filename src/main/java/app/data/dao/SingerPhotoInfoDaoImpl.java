package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.converter.StringListConverter;
import qs.s3.v0;
import qs.s3.x0;
import qs.s3.y;
import qs.s3.z;
import qs.v3.b_2;
import qs.v3.c;
import db.sqlite.j;

/**
 * Data access for SingerPhotoInfo. The list column passes through the shared StringListConverter
 * on both write and read, so both directions must agree on the stored format.
 */
@SuppressWarnings("unchecked")
public final class SingerPhotoInfoDaoImpl implements SingerPhotoInfoDao {
  private final RoomDatabase __db;

  private final StringListConverter converter = new StringListConverter();

  private final z<SingerPhotoInfo> __insertionAdapterOfSingerPhotoInfo;

  private final x0 __preparedStmtOfDeleteAll;

  private final y<SingerPhotoInfo> __deletionAdapterOfSingerPhotoInfo;

  public SingerPhotoInfoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSingerPhotoInfo = new z<SingerPhotoInfo>(__db) {
      @Override
      public String d() {
        // Placeholders follow this column list: 4 is the converted list, 5 updateTime and 6 accId.
        // A row colliding on a uniqueness constraint is replaced.
        return "INSERT OR REPLACE INTO `SingerPhotoInfo` (`singerId`,`singerName`,`singerImg`,`list`,`updateTime`,`accId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(j stmt, SingerPhotoInfo value) {
        if (value.getSingerId() == null) {
          stmt.z0(1);
        } else {
          stmt.e(1, value.getSingerId());
        }
        if (value.getSingerName() == null) {
          stmt.z0(2);
        } else {
          stmt.e(2, value.getSingerName());
        }
        if (value.getSingerImg() == null) {
          stmt.z0(3);
        } else {
          stmt.e(3, value.getSingerImg());
        }
        // The list is converted before binding, and a null result is handled like any other null
        // text column. updateTime at 5 gets no null check.
        final String _tmp = converter.listToString(value.getList());
        if (_tmp == null) {
          stmt.z0(4);
        } else {
          stmt.e(4, _tmp);
        }
        stmt.M(5, value.getUpdateTime());
        if (value.getAccId() == null) {
          stmt.z0(6);
        } else {
          stmt.e(6, value.getAccId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new x0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM singerphotoinfo";
        return _query;
      }
    };
    this.__deletionAdapterOfSingerPhotoInfo = new y<SingerPhotoInfo>(__db) {
      @Override
      public String d() {
        // Deletes match on singerId only.
        return "DELETE FROM `SingerPhotoInfo` WHERE `singerId` = ?";
      }

      @Override
      public void g(j stmt, SingerPhotoInfo value) {
        if (value.getSingerId() == null) {
          stmt.z0(1);
        } else {
          stmt.e(1, value.getSingerId());
        }
      }
    };
  }

  @Override
  public void deleteSingerInfo(final SingerPhotoInfo info) {
    // endTransaction in finally rolls back if the delete throws before setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSingerPhotoInfo.h(info);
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
      __insertionAdapterOfSingerPhotoInfo.i(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and returned after endTransaction, even on
    // failure.
    final j _stmt = __preparedStmtOfDeleteAll.a();
    __db.beginTransaction();
    try {
      _stmt.u();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public List<SingerPhotoInfo> getAll() {
    // There is no LIMIT, so every stored row is loaded into memory at once.
    final String _sql = "SELECT * FROM singerphotoinfo";
    final v0 _statement = v0.V(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c.f(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSingerId = b_2.e(_cursor, "singerId");
      final int _cursorIndexOfSingerName = b_2.e(_cursor, "singerName");
      final int _cursorIndexOfSingerImg = b_2.e(_cursor, "singerImg");
      final int _cursorIndexOfList = b_2.e(_cursor, "list");
      final int _cursorIndexOfUpdateTime = b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfAccId = b_2.e(_cursor, "accId");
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
        // A NULL column comes back from Cursor.getString as null and reaches stringToList
        // unchanged.
        _tmp = _cursor.getString(_cursorIndexOfList);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.i1();
    }
  }

  @Override
  public qs.xf.q<SingerPhotoInfo> observeBySingerId(final String singerId) {
    final String _sql = "SELECT * FROM singerphotoinfo WHERE singerId = ?";
    // The bound statement is shared by every run of call() and released only in finalize. Repeated
    // runs therefore reuse the same singerId.
    final v0 _statement = v0.V(_sql, 1);
    if (singerId == null) {
      _statement.z0(1);
    } else {
      _statement.e(1, singerId);
    }
    return qs.xf.q.k0(new Callable<SingerPhotoInfo>() {
      @Override
      public SingerPhotoInfo call() throws Exception {
        final Cursor _cursor = c.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSingerId = b_2.e(_cursor, "singerId");
          final int _cursorIndexOfSingerName = b_2.e(_cursor, "singerName");
          final int _cursorIndexOfSingerImg = b_2.e(_cursor, "singerImg");
          final int _cursorIndexOfList = b_2.e(_cursor, "list");
          final int _cursorIndexOfUpdateTime = b_2.e(_cursor, "updateTime");
          final int _cursorIndexOfAccId = b_2.e(_cursor, "accId");
          final SingerPhotoInfo _result;
          // Only the first row is used. No match makes call() return null.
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
        }
      }

      @Override
      public void finalize() {
        _statement.i1();
      }
    });
  }

  @Override
  public SingerPhotoInfo getByAccId(final String accId) {
    final String _sql = "SELECT * FROM singerphotoinfo WHERE accId = ?";
    final v0 _statement = v0.V(_sql, 1);
    if (accId == null) {
      _statement.z0(1);
    } else {
      _statement.e(1, accId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c.f(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSingerId = b_2.e(_cursor, "singerId");
      final int _cursorIndexOfSingerName = b_2.e(_cursor, "singerName");
      final int _cursorIndexOfSingerImg = b_2.e(_cursor, "singerImg");
      final int _cursorIndexOfList = b_2.e(_cursor, "list");
      final int _cursorIndexOfUpdateTime = b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfAccId = b_2.e(_cursor, "accId");
      final SingerPhotoInfo _result;
      // Nothing orders the result, so if several rows share an accId, which one comes back is not
      // fixed. No match returns null.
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
      // This statement is released here because it serves a single query.
      _statement.i1();
    }
  }
}

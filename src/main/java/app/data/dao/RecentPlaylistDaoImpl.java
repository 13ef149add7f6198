/*
 * Stores RecentPlaylist rows in a Room database. The constructor builds one reusable SQL adapter
 * or statement per write operation, and each write method runs its statement in its own
 * transaction on the shared __db. Reads map cursor columns by name onto a new RecentPlaylist
 * through its setters. getPlayList queries at once on the calling thread, while getAllPlaylist
 * defers its query into an RxJava Maybe that runs each time it is subscribed. Inserts and updates
 * use SQLite's OR REPLACE conflict clause, so a constraint clash replaces the existing row instead
 * of failing.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao;
import com.zaltatro.ultimatetv.data.entity.RecentPlaylist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class RecentPlaylistDaoImpl implements RecentPlaylistDao {
  /**
   * Database that every adapter and query here runs against; each method's transaction calls also
   * go through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE; its bind method fills the eleven placeholders in column
   * order.
   */
  private final EntityInsertionAdapter<RecentPlaylist> __insertionAdapterOfRecentPlaylist;

  /**
   * Deletes by the playlistId value only; the entity's other fields play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<RecentPlaylist> __deletionAdapterOfRecentPlaylist;

  /**
   * Rewrites every column of the row whose playlistId matches the entity's current playlistId.
   */
  private final EntityDeletionOrUpdateAdapter<RecentPlaylist> __updateAdapterOfRecentPlaylist;

  /**
   * Shared statements are compiled once and handed out by acquire; each method that takes one
   * gives it back with release so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentPlaylistDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 11 follow the column list in the query; reordering one side
    // without the other would store values in the wrong columns.
    this.__insertionAdapterOfRecentPlaylist = new EntityInsertionAdapter<RecentPlaylist>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecentPlaylist` (`playlistId`,`playlistName`,`picImg`,`playlistExtraId`,`updateTime`,`createTime`,`total`,`intro`,`playCount`,`authorName`,`playedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentPlaylist value) {
        // Each nullable String is bound as SQL NULL when absent, because bindString is not given
        // null.
        if (value.getPlaylistId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlaylistId());
        }
        if (value.getPlaylistName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistName());
        }
        if (value.getPicImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicImg());
        }
        if (value.getPlaylistExtraId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlaylistExtraId());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
        // total, playCount and playedTime are primitives bound with bindLong, so this path never
        // writes NULL into those columns.
        stmt.bindLong(7, value.getTotal());
        if (value.getIntro() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIntro());
        }
        stmt.bindLong(9, value.getPlayCount());
        if (value.getAuthorName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthorName());
        }
        stmt.bindLong(11, value.getPlayedTime());
      }
    };
    this.__deletionAdapterOfRecentPlaylist = new EntityDeletionOrUpdateAdapter<RecentPlaylist>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecentPlaylist` WHERE `playlistId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentPlaylist value) {
        if (value.getPlaylistId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlaylistId());
        }
      }
    };
    this.__updateAdapterOfRecentPlaylist = new EntityDeletionOrUpdateAdapter<RecentPlaylist>(__db) {
      @Override
      public String createQuery() {
        // playlistId appears twice: placeholder 1 sets the new key value and placeholder 12
        // selects the row. Both come from the same getter, so this update cannot change a row's
        // key.
        return "UPDATE OR REPLACE `RecentPlaylist` SET `playlistId` = ?,`playlistName` = ?,`picImg` = ?,`playlistExtraId` = ?,`updateTime` = ?,`createTime` = ?,`total` = ?,`intro` = ?,`playCount` = ?,`authorName` = ?,`playedTime` = ? WHERE `playlistId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentPlaylist value) {
        if (value.getPlaylistId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlaylistId());
        }
        if (value.getPlaylistName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistName());
        }
        if (value.getPicImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicImg());
        }
        if (value.getPlaylistExtraId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlaylistExtraId());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
        stmt.bindLong(7, value.getTotal());
        if (value.getIntro() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIntro());
        }
        stmt.bindLong(9, value.getPlayCount());
        if (value.getAuthorName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthorName());
        }
        stmt.bindLong(11, value.getPlayedTime());
        // Binds the WHERE key at placeholder 12; if playlistId is null the clause compares with
        // NULL and matches no row, so nothing is updated.
        if (value.getPlaylistId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlaylistId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same delete as the entity adapter, but keyed by a raw id so callers need no
        // RecentPlaylist instance.
        final String _query = "DELETE FROM recentplaylist WHERE playlistId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in the table is removed.
        final String _query = "DELETE FROM recentplaylist";
        return _query;
      }
    };
  }

  @Override
  public void delete(final RecentPlaylist playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's playlistId and runs the delete, and the affected-row count it
      // reports is dropped. A throw before setTransactionSuccessful makes endTransaction roll
      // back.
      __deletionAdapterOfRecentPlaylist.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released only after endTransaction in finally, so
    // the statement returns to the pool even when the delete throws.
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
  public void deleteById(final String playlistId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id is bound as NULL; `playlistId = NULL` is never true in SQL, so a null argument
    // deletes nothing.
    if (playlistId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, playlistId);
    }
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
  public io.reactivex.Maybe<List<RecentPlaylist>> getAllPlaylist() {
    // Newest first by playedTime, capped at 1000 rows: with 1200 stored rows only the 1000 most
    // recently played come back, and the older 200 stay in the table.
    final String _sql = "SELECT * FROM recentplaylist ORDER BY playedTime DESC LIMIT 1000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and reruns it for each subscriber, on
    // whatever thread subscribes. Unlike the blocking methods, it does not call
    // assertNotSuspendingTransaction.
    return io.reactivex.Maybe.fromCallable(new Callable<List<RecentPlaylist>>() {
      @Override
      public List<RecentPlaylist> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // here instead of yielding misaligned values.
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfPicImg = CursorUtil.getColumnIndexOrThrow(_cursor, "picImg");
          final int _cursorIndexOfPlaylistExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistExtraId");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
          // Capacity is presized from the row count so the list does not grow while filling.
          final List<RecentPlaylist> _result = new ArrayList<RecentPlaylist>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentPlaylist _item;
            _item = new RecentPlaylist();
            final String _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            _item.setPlaylistId(_tmpPlaylistId);
            final String _tmpPlaylistName;
            _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            _item.setPlaylistName(_tmpPlaylistName);
            final String _tmpPicImg;
            _tmpPicImg = _cursor.getString(_cursorIndexOfPicImg);
            _item.setPicImg(_tmpPicImg);
            final String _tmpPlaylistExtraId;
            _tmpPlaylistExtraId = _cursor.getString(_cursorIndexOfPlaylistExtraId);
            _item.setPlaylistExtraId(_tmpPlaylistExtraId);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final int _tmpTotal;
            // Primitive columns are read without a null check; the write path binds them with
            // bindLong, so rows written through this class hold numbers there.
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
            final String _tmpIntro;
            _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            _item.setIntro(_tmpIntro);
            final int _tmpPlayCount;
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            _item.setPlayCount(_tmpPlayCount);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            _item.setAuthorName(_tmpAuthorName);
            final long _tmpPlayedTime;
            _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
            _item.setPlayedTime(_tmpPlayedTime);
            _result.add(_item);
          }
          // An empty table yields an empty list, so the Maybe emits an empty list rather than
          // completing without a value.
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays acquired and bound so a later
          // subscription can run it again.
          _cursor.close();
        }
      }

      // Releases the acquired query only when this callable is garbage-collected, tying the
      // statement's lifetime to the Maybe rather than to a single run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public RecentPlaylist getPlayList(final String playlistId) {
    // Blocking lookup on the calling thread; at most one row is read.
    final String _sql = "SELECT * FROM recentplaylist WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Null binds NULL, which no equality comparison matches, so a null id returns null.
    if (playlistId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, playlistId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
      final int _cursorIndexOfPicImg = CursorUtil.getColumnIndexOrThrow(_cursor, "picImg");
      final int _cursorIndexOfPlaylistExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistExtraId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
      final RecentPlaylist _result;
      // moveToFirst is false on an empty result, which gives a null return instead of an
      // exception; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new RecentPlaylist();
        final String _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        _result.setPlaylistId(_tmpPlaylistId);
        final String _tmpPlaylistName;
        _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
        _result.setPlaylistName(_tmpPlaylistName);
        final String _tmpPicImg;
        _tmpPicImg = _cursor.getString(_cursorIndexOfPicImg);
        _result.setPicImg(_tmpPicImg);
        final String _tmpPlaylistExtraId;
        _tmpPlaylistExtraId = _cursor.getString(_cursorIndexOfPlaylistExtraId);
        _result.setPlaylistExtraId(_tmpPlaylistExtraId);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _result.setIntro(_tmpIntro);
        final int _tmpPlayCount;
        _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
        _result.setPlayCount(_tmpPlayCount);
        final String _tmpAuthorName;
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _result.setAuthorName(_tmpAuthorName);
        final long _tmpPlayedTime;
        _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
        _result.setPlayedTime(_tmpPlayedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The query runs exactly once here, so the pooled statement is released together with the
      // cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final RecentPlaylist playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the written row, or -1 if nothing was
      // inserted. With OR REPLACE, a clash deletes the old row and inserts the new one.
      long _result = __insertionAdapterOfRecentPlaylist.insertAndReturnId(playlist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecentPlaylist playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by the entity's playlistId; if no row has that id, nothing changes and no error is
      // raised.
      __updateAdapterOfRecentPlaylist.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

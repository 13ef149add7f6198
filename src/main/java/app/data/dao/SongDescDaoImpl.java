/*
 * Stores, updates, removes and reads song description records in one SQLite table through Room,
 * mapping forty-two table columns to the record's getters and setters of the same names. The
 * constructor builds the write helpers once: three entity adapters that bind a record's getters to
 * numbered placeholders, plus two shared statements for the single-column update and the full
 * wipe. Every write method checks that no suspending transaction is active, opens a transaction,
 * runs its statement and marks success before ending it, so an exception rolls the write back. The
 * four read methods acquire a pooled query, run it without copying the cursor, look up each column
 * index by name, copy rows into fresh records through setters, and close the cursor and release
 * the query in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltatro.ultimatetv.data.entity.SongDescInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the DAO interface against the single database passed to the constructor. The insert,
 * delete and update SQL and the two shared statements are fixed there, while each read method
 * builds its SQL text on every call and takes a query object from Room's pool.
 */
public final class SongDescDaoImpl implements SongDescInfoDao {
  /**
   * Database that every helper and method runs against; its beginTransaction,
   * setTransactionSuccessful and endTransaction calls wrap each write, and DBUtil.query runs each
   * read through it.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole record with INSERT OR REPLACE, so a record that conflicts with an existing row
   * on a uniqueness constraint replaces that row instead of making the insert fail.
   */
  public final EntityInsertionAdapter<SongDescInfo> __insertionAdapterOfSongDescInfo;

  /**
   * Deletes the row whose songId equals the record's songId; no other field of the record is
   * consulted, so two records that differ only in other fields delete the same row.
   */
  public final EntityDeletionOrUpdateAdapter<SongDescInfo> __deletionAdapterOfSongDescInfo;

  /**
   * Rewrites all forty-two columns of the row matched by songId with the record's current getter
   * values, including columns the caller may not have meant to change.
   */
  public final EntityDeletionOrUpdateAdapter<SongDescInfo> __updateAdapterOfSongDescInfo;

  /**
   * Compiled statement reused across calls to updatePlayableCode; callers take it with acquire and
   * must give it back with release so the next caller can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdatePlayableCode;

  /**
   * Shared statement behind deleteAll; its SQL has no placeholders, so nothing is bound between
   * acquire and execution.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the five write helpers from the given database. The adapters and shared statements ask
   * their createQuery for SQL only when a statement is first needed, so constructing this object
   * does not touch the database.
   */
  public SongDescDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies the insert SQL and the binding of one record; the base
    // adapter handles acquiring, executing and releasing its statement.
    this.__insertionAdapterOfSongDescInfo = new EntityInsertionAdapter<SongDescInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the placeholder numbers used by bind below: songId is 1, the
        // eight URL variants are 5 to 12, the eight size columns are 13 to 20, the three flags are
        // 26 to 28 and hasAccompany is 42. Adding or moving a column means renumbering every bind
        // call after it, and the update SQL and its binding must follow the same order.
        return "INSERT OR REPLACE INTO `SongDescInfo` (`songId`,`songName`,`singerName`,`tryUrl`,`songUrl`,`songUrlHq`,`songUrlSq`,`songUrlPq`,`songUrlVq`,`songUrlMq`,`songUrlDolbySq`,`songUrlAq`,`songSize`,`songSizeHq`,`songSizeSq`,`songSizePq`,`songSizeVq`,`songSizeMq`,`songSizeDolbySq`,`songSizeAq`,`duration`,`playableCode`,`trySize`,`tryBeginPos`,`tryEndPos`,`tryPlayable`,`isVipUser`,`isVipSong`,`singerId`,`singerImg`,`albumId`,`albumName`,`albumImg`,`albumImgMini`,`albumImgSmall`,`albumImgMedium`,`albumImgLarge`,`mvId`,`songSupportQuality`,`vipConfigStr`,`whiteListQualityStr`,`hasAccompany`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final SongDescInfo entity) {
        if (entity.getSongId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSongId());
        }
        if (entity.getSongName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSongName());
        }
        if (entity.getSingerName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSingerName());
        }
        if (entity.getTryUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTryUrl());
        }
        if (entity.getSongUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSongUrl());
        }
        if (entity.getSongUrlHq() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSongUrlHq());
        }
        if (entity.getSongUrlSq() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSongUrlSq());
        }
        if (entity.getSongUrlPq() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSongUrlPq());
        }
        if (entity.getSongUrlVq() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSongUrlVq());
        }
        if (entity.getSongUrlMq() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSongUrlMq());
        }
        if (entity.getSongUrlDolbySq() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSongUrlDolbySq());
        }
        if (entity.getSongUrlAq() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSongUrlAq());
        }
        // Sizes, duration, playableCode and the try range come from primitive getters, so they are
        // bound straight into positions 13 to 25 with no null branch; a record never sets these
        // columns to NULL through this adapter.
        statement.bindLong(13, entity.getSongSize());
        statement.bindLong(14, entity.getSongSizeHq());
        statement.bindLong(15, entity.getSongSizeSq());
        statement.bindLong(16, entity.getSongSizePq());
        statement.bindLong(17, entity.getSongSizeVq());
        statement.bindLong(18, entity.getSongSizeMq());
        statement.bindLong(19, entity.getSongSizeDolbySq());
        statement.bindLong(20, entity.getSongSizeAq());
        statement.bindLong(21, entity.getDuration());
        statement.bindLong(22, entity.getPlayableCode());
        statement.bindLong(23, entity.getTrySize());
        statement.bindLong(24, entity.getTryBeginPos());
        statement.bindLong(25, entity.getTryEndPos());
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read methods
        // turn any nonzero value back into true, so a record written here with tryPlayable true
        // reads back with tryPlayable true.
        final int _tmp = entity.isTryPlayable() ? 1 : 0;
        statement.bindLong(26, _tmp);
        final int _tmp_1 = entity.isVipUser() ? 1 : 0;
        statement.bindLong(27, _tmp_1);
        final int _tmp_2 = entity.isVipSong() ? 1 : 0;
        statement.bindLong(28, _tmp_2);
        // Binding resumes at position 29, right after the three flag columns, and from here on the
        // string columns run in the same order as singerId through whiteListQualityStr in the
        // column list above.
        if (entity.getSingerId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSingerId());
        }
        if (entity.getSingerImg() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getSingerImg());
        }
        if (entity.getAlbumId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAlbumId());
        }
        if (entity.getAlbumName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getAlbumName());
        }
        if (entity.getAlbumImg() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getAlbumImg());
        }
        if (entity.getAlbumImgMini() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getAlbumImgMini());
        }
        if (entity.getAlbumImgSmall() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getAlbumImgSmall());
        }
        if (entity.getAlbumImgMedium() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getAlbumImgMedium());
        }
        if (entity.getAlbumImgLarge() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getAlbumImgLarge());
        }
        if (entity.getMvId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getMvId());
        }
        if (entity.getSongSupportQuality() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getSongSupportQuality());
        }
        if (entity.getVipConfigStr() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getVipConfigStr());
        }
        if (entity.getWhiteListQualityStr() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getWhiteListQualityStr());
        }
        // hasAccompany is bound as a plain number rather than through the 1-or-0 boolean
        // conversion, so whatever integer the record holds is stored unchanged; a value of 2 is
        // stored as 2.
        statement.bindLong(42, entity.getHasAccompany());
      }
    };
    // Delete adapter whose only input from the record is its songId; the base class executes the
    // statement and reports how many rows it removed.
    this.__deletionAdapterOfSongDescInfo = new EntityDeletionOrUpdateAdapter<SongDescInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null songId is bound as NULL, and `songId` = NULL is never true in SQL, so deleting a
        // record that has no id removes nothing and raises no error.
        return "DELETE FROM `SongDescInfo` WHERE `songId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final SongDescInfo entity) {
        if (entity.getSongId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSongId());
        }
      }
    };
    // Update adapter that rewrites every column of one row, keyed by the record's own songId.
    this.__updateAdapterOfSongDescInfo = new EntityDeletionOrUpdateAdapter<SongDescInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Forty-three placeholders: the forty-two SET columns in the same order as the insert,
        // then the WHERE key at 43. OR REPLACE lets the update remove another row that the new
        // values would clash with on a uniqueness constraint instead of failing. Because songId is
        // set from the same getter as the WHERE key, the matched row keeps its key.
        return "UPDATE OR REPLACE `SongDescInfo` SET `songId` = ?,`songName` = ?,`singerName` = ?,`tryUrl` = ?,`songUrl` = ?,`songUrlHq` = ?,`songUrlSq` = ?,`songUrlPq` = ?,`songUrlVq` = ?,`songUrlMq` = ?,`songUrlDolbySq` = ?,`songUrlAq` = ?,`songSize` = ?,`songSizeHq` = ?,`songSizeSq` = ?,`songSizePq` = ?,`songSizeVq` = ?,`songSizeMq` = ?,`songSizeDolbySq` = ?,`songSizeAq` = ?,`duration` = ?,`playableCode` = ?,`trySize` = ?,`tryBeginPos` = ?,`tryEndPos` = ?,`tryPlayable` = ?,`isVipUser` = ?,`isVipSong` = ?,`singerId` = ?,`singerImg` = ?,`albumId` = ?,`albumName` = ?,`albumImg` = ?,`albumImgMini` = ?,`albumImgSmall` = ?,`albumImgMedium` = ?,`albumImgLarge` = ?,`mvId` = ?,`songSupportQuality` = ?,`vipConfigStr` = ?,`whiteListQualityStr` = ?,`hasAccompany` = ? WHERE `songId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final SongDescInfo entity) {
        if (entity.getSongId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSongId());
        }
        if (entity.getSongName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSongName());
        }
        if (entity.getSingerName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSingerName());
        }
        if (entity.getTryUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTryUrl());
        }
        if (entity.getSongUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSongUrl());
        }
        if (entity.getSongUrlHq() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSongUrlHq());
        }
        if (entity.getSongUrlSq() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSongUrlSq());
        }
        if (entity.getSongUrlPq() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSongUrlPq());
        }
        if (entity.getSongUrlVq() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSongUrlVq());
        }
        if (entity.getSongUrlMq() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSongUrlMq());
        }
        if (entity.getSongUrlDolbySq() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSongUrlDolbySq());
        }
        if (entity.getSongUrlAq() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSongUrlAq());
        }
        statement.bindLong(13, entity.getSongSize());
        statement.bindLong(14, entity.getSongSizeHq());
        statement.bindLong(15, entity.getSongSizeSq());
        statement.bindLong(16, entity.getSongSizePq());
        statement.bindLong(17, entity.getSongSizeVq());
        statement.bindLong(18, entity.getSongSizeMq());
        statement.bindLong(19, entity.getSongSizeDolbySq());
        statement.bindLong(20, entity.getSongSizeAq());
        statement.bindLong(21, entity.getDuration());
        statement.bindLong(22, entity.getPlayableCode());
        statement.bindLong(23, entity.getTrySize());
        statement.bindLong(24, entity.getTryBeginPos());
        statement.bindLong(25, entity.getTryEndPos());
        // The three flags again become 1 or 0 at positions 26 to 28, so a row rewritten by the
        // update holds only 0 or 1 in these columns, just as after an insert.
        final int _tmp = entity.isTryPlayable() ? 1 : 0;
        statement.bindLong(26, _tmp);
        final int _tmp_1 = entity.isVipUser() ? 1 : 0;
        statement.bindLong(27, _tmp_1);
        final int _tmp_2 = entity.isVipSong() ? 1 : 0;
        statement.bindLong(28, _tmp_2);
        if (entity.getSingerId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSingerId());
        }
        if (entity.getSingerImg() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getSingerImg());
        }
        if (entity.getAlbumId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAlbumId());
        }
        if (entity.getAlbumName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getAlbumName());
        }
        if (entity.getAlbumImg() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getAlbumImg());
        }
        if (entity.getAlbumImgMini() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getAlbumImgMini());
        }
        if (entity.getAlbumImgSmall() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getAlbumImgSmall());
        }
        if (entity.getAlbumImgMedium() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getAlbumImgMedium());
        }
        if (entity.getAlbumImgLarge() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getAlbumImgLarge());
        }
        if (entity.getMvId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getMvId());
        }
        if (entity.getSongSupportQuality() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getSongSupportQuality());
        }
        if (entity.getVipConfigStr() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getVipConfigStr());
        }
        if (entity.getWhiteListQualityStr() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getWhiteListQualityStr());
        }
        // hasAccompany fills the last SET placeholder, 42, as a plain integer, exactly as in the
        // insert binding.
        statement.bindLong(42, entity.getHasAccompany());
        // The WHERE key is bound last at position 43 from the same getter as position 1. With
        // songId "a", both 1 and 43 hold "a"; with a null songId, the WHERE clause compares
        // against NULL, matches nothing and the update changes no row.
        if (entity.getSongId() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getSongId());
        }
      }
    };
    // Single-column update keyed by songId. The lower-case table name still resolves to the same
    // table because SQLite matches table names without regard to case.
    this.__preparedStmtOfUpdatePlayableCode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new playableCode and placeholder 2 the songId; updatePlayableCode
        // binds them in that order.
        final String _query = "UPDATE songdescinfo SET playableCode = ? WHERE songId = ? ";
        return _query;
      }
    };
    // Statement used by deleteAll to clear the whole table in one call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row is removed; running it on an empty table changes nothing
        // and raises no error.
        final String _query = "DELETE FROM songdescinfo";
        return _query;
      }
    };
  }

  @Override
  public void insertSongDesc(final SongDescInfo data) {
    // Room's check that this blocking call is not being made while a suspending transaction is in
    // progress; it throws rather than let the write run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it and the outer
    // transaction decides whether the insert is finally committed.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the record through bind above, executes
      // it and releases the statement again.
      __insertionAdapterOfSongDescInfo.insert(data);
      // Reaching this line is what marks the work for commit; an exception thrown by insert jumps
      // straight to the finally block instead.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, success or failure, so the transaction is never left open on the
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSongDesc(final SongDescInfo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so callers cannot tell
      // whether a row was actually deleted.
      __deletionAdapterOfSongDescInfo.handle(data);
      // Commit is marked only after the delete ran without throwing; otherwise endTransaction
      // rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSongDesc(final SongDescInfo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count returned by handle is discarded, so a missed update
      // is silent.
      __updateAdapterOfSongDescInfo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlayableCode(final long playableCode, final String songId) {
    // Same suspending-transaction check as the other writes, made before the shared statement is
    // taken.
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when no other caller holds it, so repeated
    // calls reuse one statement; it must be returned with release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayableCode.acquire();
    int _argIndex = 1;
    // Placeholders follow the SQL text: index 1 is the new code and index 2, set next, is the
    // songId in the WHERE clause.
    _stmt.bindLong(_argIndex, playableCode);
    _argIndex = 2;
    // A null songId is bound as NULL so bindString never receives null; the comparison with NULL
    // then matches no row.
    if (songId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songId);
    }
    // Binding happens before the transaction opens, so only execution and commit sit inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which this method ignores; with
      // two rows sharing the songId, both would get the new code.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally, so the shared statement goes back
      // even when execution throws; keeping it past release would clash with the next caller that
      // acquires it.
      __preparedStmtOfUpdatePlayableCode.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction starts so the finally block always has a statement to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows at once; the count of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, committing only if the delete reached
      // setTransactionSuccessful, then releases the shared statement.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SongDescInfo> getAll() {
    final String _sql = "SELECT * FROM songdescinfo";
    // Pooled query object with zero arguments, matching the placeholder-free SQL; it goes back to
    // the pool in the finally block so later queries can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads perform the same suspending-transaction check as the writes before the query runs.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal, so rows are read straight from the live cursor until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name rather than assumed from SELECT * order, so the
      // mapping keeps working if the table's columns are reordered; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfTryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tryUrl");
      final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrl");
      final int _cursorIndexOfSongUrlHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlHq");
      final int _cursorIndexOfSongUrlSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlSq");
      final int _cursorIndexOfSongUrlPq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlPq");
      final int _cursorIndexOfSongUrlVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlVq");
      final int _cursorIndexOfSongUrlMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlMq");
      final int _cursorIndexOfSongUrlDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlDolbySq");
      final int _cursorIndexOfSongUrlAq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlAq");
      final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
      final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
      final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
      final int _cursorIndexOfSongSizePq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizePq");
      final int _cursorIndexOfSongSizeVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeVq");
      final int _cursorIndexOfSongSizeMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeMq");
      final int _cursorIndexOfSongSizeDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeDolbySq");
      final int _cursorIndexOfSongSizeAq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeAq");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfTrySize = CursorUtil.getColumnIndexOrThrow(_cursor, "trySize");
      final int _cursorIndexOfTryBeginPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBeginPos");
      final int _cursorIndexOfTryEndPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEndPos");
      final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tryPlayable");
      final int _cursorIndexOfVipUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipUser");
      final int _cursorIndexOfVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMini");
      final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgSmall");
      final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
      final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgLarge");
      final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
      final int _cursorIndexOfSongSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "songSupportQuality");
      final int _cursorIndexOfVipConfigStr = CursorUtil.getColumnIndexOrThrow(_cursor, "vipConfigStr");
      final int _cursorIndexOfWhiteListQualityStr = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteListQualityStr");
      final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany");
      // getCount sizes the list up front; for a table of 3 rows the list starts with capacity 3
      // and ends holding 3 records.
      final List<SongDescInfo> _result = new ArrayList<SongDescInfo>(_cursor.getCount());
      // The cursor starts before the first row, so each call to moveToNext advances to one row and
      // the loop stops after the last; on an empty cursor the body never runs.
      while (_cursor.moveToNext()) {
        final SongDescInfo _item;
        // Each row gets a fresh record, so the returned list holds independent objects and
        // changing one does not affect the others.
        _item = new SongDescInfo();
        final String _tmpSongId;
        // String columns are tested with isNull first, so a stored NULL becomes Java null
        // explicitly before the setter is called; the same pattern repeats for every text column
        // below.
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _tmpSongId = null;
        } else {
          _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        }
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null;
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        }
        _item.setSongName(_tmpSongName);
        final String _tmpSingerName;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSingerName = null;
        } else {
          _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        }
        _item.setSingerName(_tmpSingerName);
        final String _tmpTryUrl;
        if (_cursor.isNull(_cursorIndexOfTryUrl)) {
          _tmpTryUrl = null;
        } else {
          _tmpTryUrl = _cursor.getString(_cursorIndexOfTryUrl);
        }
        _item.setTryUrl(_tmpTryUrl);
        final String _tmpSongUrl;
        if (_cursor.isNull(_cursorIndexOfSongUrl)) {
          _tmpSongUrl = null;
        } else {
          _tmpSongUrl = _cursor.getString(_cursorIndexOfSongUrl);
        }
        _item.setSongUrl(_tmpSongUrl);
        final String _tmpSongUrlHq;
        if (_cursor.isNull(_cursorIndexOfSongUrlHq)) {
          _tmpSongUrlHq = null;
        } else {
          _tmpSongUrlHq = _cursor.getString(_cursorIndexOfSongUrlHq);
        }
        _item.setSongUrlHq(_tmpSongUrlHq);
        final String _tmpSongUrlSq;
        if (_cursor.isNull(_cursorIndexOfSongUrlSq)) {
          _tmpSongUrlSq = null;
        } else {
          _tmpSongUrlSq = _cursor.getString(_cursorIndexOfSongUrlSq);
        }
        _item.setSongUrlSq(_tmpSongUrlSq);
        final String _tmpSongUrlPq;
        if (_cursor.isNull(_cursorIndexOfSongUrlPq)) {
          _tmpSongUrlPq = null;
        } else {
          _tmpSongUrlPq = _cursor.getString(_cursorIndexOfSongUrlPq);
        }
        _item.setSongUrlPq(_tmpSongUrlPq);
        final String _tmpSongUrlVq;
        if (_cursor.isNull(_cursorIndexOfSongUrlVq)) {
          _tmpSongUrlVq = null;
        } else {
          _tmpSongUrlVq = _cursor.getString(_cursorIndexOfSongUrlVq);
        }
        _item.setSongUrlVq(_tmpSongUrlVq);
        final String _tmpSongUrlMq;
        if (_cursor.isNull(_cursorIndexOfSongUrlMq)) {
          _tmpSongUrlMq = null;
        } else {
          _tmpSongUrlMq = _cursor.getString(_cursorIndexOfSongUrlMq);
        }
        _item.setSongUrlMq(_tmpSongUrlMq);
        final String _tmpSongUrlDolbySq;
        if (_cursor.isNull(_cursorIndexOfSongUrlDolbySq)) {
          _tmpSongUrlDolbySq = null;
        } else {
          _tmpSongUrlDolbySq = _cursor.getString(_cursorIndexOfSongUrlDolbySq);
        }
        _item.setSongUrlDolbySq(_tmpSongUrlDolbySq);
        final String _tmpSongUrlAq;
        if (_cursor.isNull(_cursorIndexOfSongUrlAq)) {
          _tmpSongUrlAq = null;
        } else {
          _tmpSongUrlAq = _cursor.getString(_cursorIndexOfSongUrlAq);
        }
        _item.setSongUrlAq(_tmpSongUrlAq);
        // Numeric columns are read with getInt and no null check; a NULL stored in one of these
        // columns reads as 0 on Android's SQLite cursor.
        _item.setSongSize(_cursor.getInt(_cursorIndexOfSongSize));
        _item.setSongSizeHq(_cursor.getInt(_cursorIndexOfSongSizeHq));
        _item.setSongSizeSq(_cursor.getInt(_cursorIndexOfSongSizeSq));
        _item.setSongSizePq(_cursor.getInt(_cursorIndexOfSongSizePq));
        _item.setSongSizeVq(_cursor.getInt(_cursorIndexOfSongSizeVq));
        _item.setSongSizeMq(_cursor.getInt(_cursorIndexOfSongSizeMq));
        _item.setSongSizeDolbySq(_cursor.getInt(_cursorIndexOfSongSizeDolbySq));
        _item.setSongSizeAq(_cursor.getInt(_cursorIndexOfSongSizeAq));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        // playableCode is read back through the same getInt path, so a value written by
        // updatePlayableCode appears here on the next read.
        _item.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
        _item.setTrySize(_cursor.getInt(_cursorIndexOfTrySize));
        _item.setTryBeginPos(_cursor.getInt(_cursorIndexOfTryBeginPos));
        _item.setTryEndPos(_cursor.getInt(_cursorIndexOfTryEndPos));
        final boolean _tmpTryPlayable;
        final int _tmp;
        // Flags read back as nonzero-is-true: a stored 1 gives true, 0 gives false, and any other
        // number such as 2 also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfTryPlayable);
        _tmpTryPlayable = _tmp != 0;
        _item.setTryPlayable(_tmpTryPlayable);
        final boolean _tmpVipUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVipUser);
        _tmpVipUser = _tmp_1 != 0;
        _item.setVipUser(_tmpVipUser);
        final boolean _tmpVipSong;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVipSong);
        _tmpVipSong = _tmp_2 != 0;
        _item.setVipSong(_tmpVipSong);
        // Text columns from singerId onward are read with the same isNull-then-getString pattern
        // as the URL columns above.
        final String _tmpSingerId;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSingerId = null;
        } else {
          _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
        }
        _item.setSingerId(_tmpSingerId);
        final String _tmpSingerImg;
        if (_cursor.isNull(_cursorIndexOfSingerImg)) {
          _tmpSingerImg = null;
        } else {
          _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        }
        _item.setSingerImg(_tmpSingerImg);
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        _item.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        if (_cursor.isNull(_cursorIndexOfAlbumName)) {
          _tmpAlbumName = null;
        } else {
          _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        }
        _item.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        if (_cursor.isNull(_cursorIndexOfAlbumImg)) {
          _tmpAlbumImg = null;
        } else {
          _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        }
        _item.setAlbumImg(_tmpAlbumImg);
        final String _tmpAlbumImgMini;
        if (_cursor.isNull(_cursorIndexOfAlbumImgMini)) {
          _tmpAlbumImgMini = null;
        } else {
          _tmpAlbumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
        }
        _item.setAlbumImgMini(_tmpAlbumImgMini);
        final String _tmpAlbumImgSmall;
        if (_cursor.isNull(_cursorIndexOfAlbumImgSmall)) {
          _tmpAlbumImgSmall = null;
        } else {
          _tmpAlbumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
        }
        _item.setAlbumImgSmall(_tmpAlbumImgSmall);
        final String _tmpAlbumImgMedium;
        if (_cursor.isNull(_cursorIndexOfAlbumImgMedium)) {
          _tmpAlbumImgMedium = null;
        } else {
          _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
        }
        _item.setAlbumImgMedium(_tmpAlbumImgMedium);
        final String _tmpAlbumImgLarge;
        if (_cursor.isNull(_cursorIndexOfAlbumImgLarge)) {
          _tmpAlbumImgLarge = null;
        } else {
          _tmpAlbumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
        }
        _item.setAlbumImgLarge(_tmpAlbumImgLarge);
        final String _tmpMvId;
        if (_cursor.isNull(_cursorIndexOfMvId)) {
          _tmpMvId = null;
        } else {
          _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
        }
        _item.setMvId(_tmpMvId);
        final String _tmpSongSupportQuality;
        if (_cursor.isNull(_cursorIndexOfSongSupportQuality)) {
          _tmpSongSupportQuality = null;
        } else {
          _tmpSongSupportQuality = _cursor.getString(_cursorIndexOfSongSupportQuality);
        }
        _item.setSongSupportQuality(_tmpSongSupportQuality);
        final String _tmpVipConfigStr;
        if (_cursor.isNull(_cursorIndexOfVipConfigStr)) {
          _tmpVipConfigStr = null;
        } else {
          _tmpVipConfigStr = _cursor.getString(_cursorIndexOfVipConfigStr);
        }
        _item.setVipConfigStr(_tmpVipConfigStr);
        final String _tmpWhiteListQualityStr;
        if (_cursor.isNull(_cursorIndexOfWhiteListQualityStr)) {
          _tmpWhiteListQualityStr = null;
        } else {
          _tmpWhiteListQualityStr = _cursor.getString(_cursorIndexOfWhiteListQualityStr);
        }
        _item.setWhiteListQualityStr(_tmpWhiteListQualityStr);
        // hasAccompany stays an integer on the record, matching how the adapters bind it on write,
        // so no 1-or-0 conversion happens here.
        _item.setHasAccompany(_cursor.getInt(_cursorIndexOfHasAccompany));
        // Every row is added in cursor order, so the list length equals the number of rows the
        // query returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so neither leaks
      // when mapping a row throws; the returned list no longer depends on either.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SongDescInfo getBySongId(final String id) {
    final String _sql = "SELECT * FROM songdescinfo WHERE songId = ?";
    // Acquires a pooled query sized for one argument; the argument count must match the single
    // placeholder in the SQL text above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and since songId = NULL is never true, the query then finds
    // nothing and the method returns null without error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor comes from the live database without copying, and it stays open until the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once per call, before the row is read, exactly as in getAll.
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfTryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tryUrl");
      final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrl");
      final int _cursorIndexOfSongUrlHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlHq");
      final int _cursorIndexOfSongUrlSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlSq");
      final int _cursorIndexOfSongUrlPq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlPq");
      final int _cursorIndexOfSongUrlVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlVq");
      final int _cursorIndexOfSongUrlMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlMq");
      final int _cursorIndexOfSongUrlDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlDolbySq");
      final int _cursorIndexOfSongUrlAq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlAq");
      final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
      final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
      final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
      final int _cursorIndexOfSongSizePq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizePq");
      final int _cursorIndexOfSongSizeVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeVq");
      final int _cursorIndexOfSongSizeMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeMq");
      final int _cursorIndexOfSongSizeDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeDolbySq");
      final int _cursorIndexOfSongSizeAq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeAq");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfTrySize = CursorUtil.getColumnIndexOrThrow(_cursor, "trySize");
      final int _cursorIndexOfTryBeginPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBeginPos");
      final int _cursorIndexOfTryEndPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEndPos");
      final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tryPlayable");
      final int _cursorIndexOfVipUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipUser");
      final int _cursorIndexOfVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMini");
      final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgSmall");
      final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
      final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgLarge");
      final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
      final int _cursorIndexOfSongSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "songSupportQuality");
      final int _cursorIndexOfVipConfigStr = CursorUtil.getColumnIndexOrThrow(_cursor, "vipConfigStr");
      final int _cursorIndexOfWhiteListQualityStr = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteListQualityStr");
      final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany");
      final SongDescInfo _result;
      // moveToFirst returns false on an empty result, which selects the null branch below;
      // otherwise only this first row is mapped into the returned record.
      if (_cursor.moveToFirst()) {
        _result = new SongDescInfo();
        final String _tmpSongId;
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _tmpSongId = null;
        } else {
          _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        }
        _result.setSongId(_tmpSongId);
        final String _tmpSongName;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null;
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        }
        _result.setSongName(_tmpSongName);
        final String _tmpSingerName;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSingerName = null;
        } else {
          _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        }
        _result.setSingerName(_tmpSingerName);
        final String _tmpTryUrl;
        if (_cursor.isNull(_cursorIndexOfTryUrl)) {
          _tmpTryUrl = null;
        } else {
          _tmpTryUrl = _cursor.getString(_cursorIndexOfTryUrl);
        }
        _result.setTryUrl(_tmpTryUrl);
        final String _tmpSongUrl;
        if (_cursor.isNull(_cursorIndexOfSongUrl)) {
          _tmpSongUrl = null;
        } else {
          _tmpSongUrl = _cursor.getString(_cursorIndexOfSongUrl);
        }
        _result.setSongUrl(_tmpSongUrl);
        final String _tmpSongUrlHq;
        if (_cursor.isNull(_cursorIndexOfSongUrlHq)) {
          _tmpSongUrlHq = null;
        } else {
          _tmpSongUrlHq = _cursor.getString(_cursorIndexOfSongUrlHq);
        }
        _result.setSongUrlHq(_tmpSongUrlHq);
        final String _tmpSongUrlSq;
        if (_cursor.isNull(_cursorIndexOfSongUrlSq)) {
          _tmpSongUrlSq = null;
        } else {
          _tmpSongUrlSq = _cursor.getString(_cursorIndexOfSongUrlSq);
        }
        _result.setSongUrlSq(_tmpSongUrlSq);
        final String _tmpSongUrlPq;
        if (_cursor.isNull(_cursorIndexOfSongUrlPq)) {
          _tmpSongUrlPq = null;
        } else {
          _tmpSongUrlPq = _cursor.getString(_cursorIndexOfSongUrlPq);
        }
        _result.setSongUrlPq(_tmpSongUrlPq);
        final String _tmpSongUrlVq;
        if (_cursor.isNull(_cursorIndexOfSongUrlVq)) {
          _tmpSongUrlVq = null;
        } else {
          _tmpSongUrlVq = _cursor.getString(_cursorIndexOfSongUrlVq);
        }
        _result.setSongUrlVq(_tmpSongUrlVq);
        final String _tmpSongUrlMq;
        if (_cursor.isNull(_cursorIndexOfSongUrlMq)) {
          _tmpSongUrlMq = null;
        } else {
          _tmpSongUrlMq = _cursor.getString(_cursorIndexOfSongUrlMq);
        }
        _result.setSongUrlMq(_tmpSongUrlMq);
        final String _tmpSongUrlDolbySq;
        if (_cursor.isNull(_cursorIndexOfSongUrlDolbySq)) {
          _tmpSongUrlDolbySq = null;
        } else {
          _tmpSongUrlDolbySq = _cursor.getString(_cursorIndexOfSongUrlDolbySq);
        }
        _result.setSongUrlDolbySq(_tmpSongUrlDolbySq);
        final String _tmpSongUrlAq;
        if (_cursor.isNull(_cursorIndexOfSongUrlAq)) {
          _tmpSongUrlAq = null;
        } else {
          _tmpSongUrlAq = _cursor.getString(_cursorIndexOfSongUrlAq);
        }
        _result.setSongUrlAq(_tmpSongUrlAq);
        // Sizes, duration, playableCode and the try range are read with getInt, so a stored NULL
        // in any of them reads as 0.
        _result.setSongSize(_cursor.getInt(_cursorIndexOfSongSize));
        _result.setSongSizeHq(_cursor.getInt(_cursorIndexOfSongSizeHq));
        _result.setSongSizeSq(_cursor.getInt(_cursorIndexOfSongSizeSq));
        _result.setSongSizePq(_cursor.getInt(_cursorIndexOfSongSizePq));
        _result.setSongSizeVq(_cursor.getInt(_cursorIndexOfSongSizeVq));
        _result.setSongSizeMq(_cursor.getInt(_cursorIndexOfSongSizeMq));
        _result.setSongSizeDolbySq(_cursor.getInt(_cursorIndexOfSongSizeDolbySq));
        _result.setSongSizeAq(_cursor.getInt(_cursorIndexOfSongSizeAq));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
        _result.setTrySize(_cursor.getInt(_cursorIndexOfTrySize));
        _result.setTryBeginPos(_cursor.getInt(_cursorIndexOfTryBeginPos));
        _result.setTryEndPos(_cursor.getInt(_cursorIndexOfTryEndPos));
        final boolean _tmpTryPlayable;
        final int _tmp;
        // The three flags are rebuilt from integers: any nonzero value becomes true and 0 becomes
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfTryPlayable);
        _tmpTryPlayable = _tmp != 0;
        _result.setTryPlayable(_tmpTryPlayable);
        final boolean _tmpVipUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVipUser);
        _tmpVipUser = _tmp_1 != 0;
        _result.setVipUser(_tmpVipUser);
        final boolean _tmpVipSong;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVipSong);
        _tmpVipSong = _tmp_2 != 0;
        _result.setVipSong(_tmpVipSong);
        final String _tmpSingerId;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSingerId = null;
        } else {
          _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
        }
        _result.setSingerId(_tmpSingerId);
        final String _tmpSingerImg;
        if (_cursor.isNull(_cursorIndexOfSingerImg)) {
          _tmpSingerImg = null;
        } else {
          _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        }
        _result.setSingerImg(_tmpSingerImg);
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        _result.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        if (_cursor.isNull(_cursorIndexOfAlbumName)) {
          _tmpAlbumName = null;
        } else {
          _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        }
        _result.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        if (_cursor.isNull(_cursorIndexOfAlbumImg)) {
          _tmpAlbumImg = null;
        } else {
          _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        }
        _result.setAlbumImg(_tmpAlbumImg);
        final String _tmpAlbumImgMini;
        if (_cursor.isNull(_cursorIndexOfAlbumImgMini)) {
          _tmpAlbumImgMini = null;
        } else {
          _tmpAlbumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
        }
        _result.setAlbumImgMini(_tmpAlbumImgMini);
        final String _tmpAlbumImgSmall;
        if (_cursor.isNull(_cursorIndexOfAlbumImgSmall)) {
          _tmpAlbumImgSmall = null;
        } else {
          _tmpAlbumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
        }
        _result.setAlbumImgSmall(_tmpAlbumImgSmall);
        final String _tmpAlbumImgMedium;
        if (_cursor.isNull(_cursorIndexOfAlbumImgMedium)) {
          _tmpAlbumImgMedium = null;
        } else {
          _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
        }
        _result.setAlbumImgMedium(_tmpAlbumImgMedium);
        final String _tmpAlbumImgLarge;
        if (_cursor.isNull(_cursorIndexOfAlbumImgLarge)) {
          _tmpAlbumImgLarge = null;
        } else {
          _tmpAlbumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
        }
        _result.setAlbumImgLarge(_tmpAlbumImgLarge);
        final String _tmpMvId;
        if (_cursor.isNull(_cursorIndexOfMvId)) {
          _tmpMvId = null;
        } else {
          _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
        }
        _result.setMvId(_tmpMvId);
        final String _tmpSongSupportQuality;
        if (_cursor.isNull(_cursorIndexOfSongSupportQuality)) {
          _tmpSongSupportQuality = null;
        } else {
          _tmpSongSupportQuality = _cursor.getString(_cursorIndexOfSongSupportQuality);
        }
        _result.setSongSupportQuality(_tmpSongSupportQuality);
        final String _tmpVipConfigStr;
        if (_cursor.isNull(_cursorIndexOfVipConfigStr)) {
          _tmpVipConfigStr = null;
        } else {
          _tmpVipConfigStr = _cursor.getString(_cursorIndexOfVipConfigStr);
        }
        _result.setVipConfigStr(_tmpVipConfigStr);
        final String _tmpWhiteListQualityStr;
        if (_cursor.isNull(_cursorIndexOfWhiteListQualityStr)) {
          _tmpWhiteListQualityStr = null;
        } else {
          _tmpWhiteListQualityStr = _cursor.getString(_cursorIndexOfWhiteListQualityStr);
        }
        _result.setWhiteListQualityStr(_tmpWhiteListQualityStr);
        // hasAccompany is copied as the stored integer, with no boolean conversion.
        _result.setHasAccompany(_cursor.getInt(_cursorIndexOfHasAccompany));
      } else {
        // No matching row gives null rather than an empty record, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeded or threw; the
      // returned record does not depend on either.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SongDescInfo getBySongIdForVipUser(final String id, final boolean isVipUser) {
    final String _sql = "SELECT * FROM songdescinfo WHERE songId = ? and isVipUser = ?";
    // Pooled query sized for two arguments, one per placeholder: the songId first, then the flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as NULL, so the first condition is never true and the method returns null
    // regardless of the flag.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // The boolean is bound as 1 or 0, so the filter compares stored integers exactly. Rows written
    // through this DAO hold only 0 or 1 in isVipUser, so each such row matches exactly one of the
    // two calls: asking with true finds a row holding 1, and asking with false finds a row holding
    // 0.
    final int _tmp = isVipUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Runs the two-argument query on the live cursor without copying it into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name before the first row is read; a missing column throws
      // before any mapping starts.
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfTryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tryUrl");
      final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrl");
      final int _cursorIndexOfSongUrlHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlHq");
      final int _cursorIndexOfSongUrlSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlSq");
      final int _cursorIndexOfSongUrlPq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlPq");
      final int _cursorIndexOfSongUrlVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlVq");
      final int _cursorIndexOfSongUrlMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlMq");
      final int _cursorIndexOfSongUrlDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlDolbySq");
      final int _cursorIndexOfSongUrlAq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlAq");
      final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
      final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
      final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
      final int _cursorIndexOfSongSizePq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizePq");
      final int _cursorIndexOfSongSizeVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeVq");
      final int _cursorIndexOfSongSizeMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeMq");
      final int _cursorIndexOfSongSizeDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeDolbySq");
      final int _cursorIndexOfSongSizeAq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeAq");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfTrySize = CursorUtil.getColumnIndexOrThrow(_cursor, "trySize");
      final int _cursorIndexOfTryBeginPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBeginPos");
      final int _cursorIndexOfTryEndPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEndPos");
      final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tryPlayable");
      final int _cursorIndexOfVipUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipUser");
      final int _cursorIndexOfVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMini");
      final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgSmall");
      final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
      final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgLarge");
      final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
      final int _cursorIndexOfSongSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "songSupportQuality");
      final int _cursorIndexOfVipConfigStr = CursorUtil.getColumnIndexOrThrow(_cursor, "vipConfigStr");
      final int _cursorIndexOfWhiteListQualityStr = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteListQualityStr");
      final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany");
      final SongDescInfo _result;
      // An empty result, whether from an unknown songId or a flag mismatch, selects the null
      // branch; otherwise only the first matching row is read.
      if (_cursor.moveToFirst()) {
        _result = new SongDescInfo();
        final String _tmpSongId;
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _tmpSongId = null;
        } else {
          _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        }
        _result.setSongId(_tmpSongId);
        final String _tmpSongName;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null;
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        }
        _result.setSongName(_tmpSongName);
        final String _tmpSingerName;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSingerName = null;
        } else {
          _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        }
        _result.setSingerName(_tmpSingerName);
        final String _tmpTryUrl;
        if (_cursor.isNull(_cursorIndexOfTryUrl)) {
          _tmpTryUrl = null;
        } else {
          _tmpTryUrl = _cursor.getString(_cursorIndexOfTryUrl);
        }
        _result.setTryUrl(_tmpTryUrl);
        final String _tmpSongUrl;
        if (_cursor.isNull(_cursorIndexOfSongUrl)) {
          _tmpSongUrl = null;
        } else {
          _tmpSongUrl = _cursor.getString(_cursorIndexOfSongUrl);
        }
        _result.setSongUrl(_tmpSongUrl);
        final String _tmpSongUrlHq;
        if (_cursor.isNull(_cursorIndexOfSongUrlHq)) {
          _tmpSongUrlHq = null;
        } else {
          _tmpSongUrlHq = _cursor.getString(_cursorIndexOfSongUrlHq);
        }
        _result.setSongUrlHq(_tmpSongUrlHq);
        final String _tmpSongUrlSq;
        if (_cursor.isNull(_cursorIndexOfSongUrlSq)) {
          _tmpSongUrlSq = null;
        } else {
          _tmpSongUrlSq = _cursor.getString(_cursorIndexOfSongUrlSq);
        }
        _result.setSongUrlSq(_tmpSongUrlSq);
        final String _tmpSongUrlPq;
        if (_cursor.isNull(_cursorIndexOfSongUrlPq)) {
          _tmpSongUrlPq = null;
        } else {
          _tmpSongUrlPq = _cursor.getString(_cursorIndexOfSongUrlPq);
        }
        _result.setSongUrlPq(_tmpSongUrlPq);
        final String _tmpSongUrlVq;
        if (_cursor.isNull(_cursorIndexOfSongUrlVq)) {
          _tmpSongUrlVq = null;
        } else {
          _tmpSongUrlVq = _cursor.getString(_cursorIndexOfSongUrlVq);
        }
        _result.setSongUrlVq(_tmpSongUrlVq);
        final String _tmpSongUrlMq;
        if (_cursor.isNull(_cursorIndexOfSongUrlMq)) {
          _tmpSongUrlMq = null;
        } else {
          _tmpSongUrlMq = _cursor.getString(_cursorIndexOfSongUrlMq);
        }
        _result.setSongUrlMq(_tmpSongUrlMq);
        final String _tmpSongUrlDolbySq;
        if (_cursor.isNull(_cursorIndexOfSongUrlDolbySq)) {
          _tmpSongUrlDolbySq = null;
        } else {
          _tmpSongUrlDolbySq = _cursor.getString(_cursorIndexOfSongUrlDolbySq);
        }
        _result.setSongUrlDolbySq(_tmpSongUrlDolbySq);
        final String _tmpSongUrlAq;
        if (_cursor.isNull(_cursorIndexOfSongUrlAq)) {
          _tmpSongUrlAq = null;
        } else {
          _tmpSongUrlAq = _cursor.getString(_cursorIndexOfSongUrlAq);
        }
        _result.setSongUrlAq(_tmpSongUrlAq);
        _result.setSongSize(_cursor.getInt(_cursorIndexOfSongSize));
        _result.setSongSizeHq(_cursor.getInt(_cursorIndexOfSongSizeHq));
        _result.setSongSizeSq(_cursor.getInt(_cursorIndexOfSongSizeSq));
        _result.setSongSizePq(_cursor.getInt(_cursorIndexOfSongSizePq));
        _result.setSongSizeVq(_cursor.getInt(_cursorIndexOfSongSizeVq));
        _result.setSongSizeMq(_cursor.getInt(_cursorIndexOfSongSizeMq));
        _result.setSongSizeDolbySq(_cursor.getInt(_cursorIndexOfSongSizeDolbySq));
        _result.setSongSizeAq(_cursor.getInt(_cursorIndexOfSongSizeAq));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        // playableCode is read through getInt like the other numeric columns, so a stored NULL
        // reads as 0.
        _result.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
        _result.setTrySize(_cursor.getInt(_cursorIndexOfTrySize));
        _result.setTryBeginPos(_cursor.getInt(_cursorIndexOfTryBeginPos));
        _result.setTryEndPos(_cursor.getInt(_cursorIndexOfTryEndPos));
        final boolean _tmpTryPlayable;
        final int _tmp_1;
        // Locals here are numbered from _tmp_1 because _tmp already holds the bound flag above;
        // the nonzero-is-true rule still applies to tryPlayable.
        _tmp_1 = _cursor.getInt(_cursorIndexOfTryPlayable);
        _tmpTryPlayable = _tmp_1 != 0;
        _result.setTryPlayable(_tmpTryPlayable);
        final boolean _tmpVipUser;
        final int _tmp_2;
        // Since the WHERE clause filtered on this column, the flag set here equals the isVipUser
        // argument for any row written by this DAO.
        _tmp_2 = _cursor.getInt(_cursorIndexOfVipUser);
        _tmpVipUser = _tmp_2 != 0;
        _result.setVipUser(_tmpVipUser);
        final boolean _tmpVipSong;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVipSong);
        _tmpVipSong = _tmp_3 != 0;
        _result.setVipSong(_tmpVipSong);
        final String _tmpSingerId;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSingerId = null;
        } else {
          _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
        }
        _result.setSingerId(_tmpSingerId);
        final String _tmpSingerImg;
        if (_cursor.isNull(_cursorIndexOfSingerImg)) {
          _tmpSingerImg = null;
        } else {
          _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        }
        _result.setSingerImg(_tmpSingerImg);
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        _result.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        if (_cursor.isNull(_cursorIndexOfAlbumName)) {
          _tmpAlbumName = null;
        } else {
          _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        }
        _result.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        if (_cursor.isNull(_cursorIndexOfAlbumImg)) {
          _tmpAlbumImg = null;
        } else {
          _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        }
        _result.setAlbumImg(_tmpAlbumImg);
        final String _tmpAlbumImgMini;
        if (_cursor.isNull(_cursorIndexOfAlbumImgMini)) {
          _tmpAlbumImgMini = null;
        } else {
          _tmpAlbumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
        }
        _result.setAlbumImgMini(_tmpAlbumImgMini);
        final String _tmpAlbumImgSmall;
        if (_cursor.isNull(_cursorIndexOfAlbumImgSmall)) {
          _tmpAlbumImgSmall = null;
        } else {
          _tmpAlbumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
        }
        _result.setAlbumImgSmall(_tmpAlbumImgSmall);
        final String _tmpAlbumImgMedium;
        if (_cursor.isNull(_cursorIndexOfAlbumImgMedium)) {
          _tmpAlbumImgMedium = null;
        } else {
          _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
        }
        _result.setAlbumImgMedium(_tmpAlbumImgMedium);
        final String _tmpAlbumImgLarge;
        if (_cursor.isNull(_cursorIndexOfAlbumImgLarge)) {
          _tmpAlbumImgLarge = null;
        } else {
          _tmpAlbumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
        }
        _result.setAlbumImgLarge(_tmpAlbumImgLarge);
        final String _tmpMvId;
        if (_cursor.isNull(_cursorIndexOfMvId)) {
          _tmpMvId = null;
        } else {
          _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
        }
        _result.setMvId(_tmpMvId);
        final String _tmpSongSupportQuality;
        if (_cursor.isNull(_cursorIndexOfSongSupportQuality)) {
          _tmpSongSupportQuality = null;
        } else {
          _tmpSongSupportQuality = _cursor.getString(_cursorIndexOfSongSupportQuality);
        }
        _result.setSongSupportQuality(_tmpSongSupportQuality);
        final String _tmpVipConfigStr;
        if (_cursor.isNull(_cursorIndexOfVipConfigStr)) {
          _tmpVipConfigStr = null;
        } else {
          _tmpVipConfigStr = _cursor.getString(_cursorIndexOfVipConfigStr);
        }
        _result.setVipConfigStr(_tmpVipConfigStr);
        final String _tmpWhiteListQualityStr;
        if (_cursor.isNull(_cursorIndexOfWhiteListQualityStr)) {
          _tmpWhiteListQualityStr = null;
        } else {
          _tmpWhiteListQualityStr = _cursor.getString(_cursorIndexOfWhiteListQualityStr);
        }
        _result.setWhiteListQualityStr(_tmpWhiteListQualityStr);
        // hasAccompany keeps its stored integer value, as in the other read methods.
        _result.setHasAccompany(_cursor.getInt(_cursorIndexOfHasAccompany));
      } else {
        // Null tells the caller that no row has this songId with the requested flag; it does not
        // say which of the two conditions failed.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path so neither the cursor nor the pooled query outlives this call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SongDescInfo getFirst() {
    // LIMIT 1 keeps the result to at most one row, so the single moveToFirst below reads
    // everything the query can return.
    final String _sql = "SELECT * FROM songdescinfo LIMIT 1";
    // Zero arguments, since the SQL has no placeholders; the query object is still released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The single-row cursor is read directly from the database without a copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name as in the other reads, so the mapping does not depend on the
      // table's column order.
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfTryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tryUrl");
      final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrl");
      final int _cursorIndexOfSongUrlHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlHq");
      final int _cursorIndexOfSongUrlSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlSq");
      final int _cursorIndexOfSongUrlPq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlPq");
      final int _cursorIndexOfSongUrlVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlVq");
      final int _cursorIndexOfSongUrlMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlMq");
      final int _cursorIndexOfSongUrlDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlDolbySq");
      final int _cursorIndexOfSongUrlAq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlAq");
      final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
      final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
      final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
      final int _cursorIndexOfSongSizePq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizePq");
      final int _cursorIndexOfSongSizeVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeVq");
      final int _cursorIndexOfSongSizeMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeMq");
      final int _cursorIndexOfSongSizeDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeDolbySq");
      final int _cursorIndexOfSongSizeAq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeAq");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfTrySize = CursorUtil.getColumnIndexOrThrow(_cursor, "trySize");
      final int _cursorIndexOfTryBeginPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBeginPos");
      final int _cursorIndexOfTryEndPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEndPos");
      final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tryPlayable");
      final int _cursorIndexOfVipUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipUser");
      final int _cursorIndexOfVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMini");
      final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgSmall");
      final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
      final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgLarge");
      final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
      final int _cursorIndexOfSongSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "songSupportQuality");
      final int _cursorIndexOfVipConfigStr = CursorUtil.getColumnIndexOrThrow(_cursor, "vipConfigStr");
      final int _cursorIndexOfWhiteListQualityStr = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteListQualityStr");
      final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany");
      final SongDescInfo _result;
      // An empty table makes moveToFirst return false and the method return null; otherwise the
      // one row is mapped.
      if (_cursor.moveToFirst()) {
        // The returned record is a new object on every call, even when the same row comes back
        // twice.
        _result = new SongDescInfo();
        final String _tmpSongId;
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _tmpSongId = null;
        } else {
          _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        }
        _result.setSongId(_tmpSongId);
        final String _tmpSongName;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null;
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        }
        _result.setSongName(_tmpSongName);
        final String _tmpSingerName;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSingerName = null;
        } else {
          _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        }
        _result.setSingerName(_tmpSingerName);
        final String _tmpTryUrl;
        if (_cursor.isNull(_cursorIndexOfTryUrl)) {
          _tmpTryUrl = null;
        } else {
          _tmpTryUrl = _cursor.getString(_cursorIndexOfTryUrl);
        }
        _result.setTryUrl(_tmpTryUrl);
        final String _tmpSongUrl;
        if (_cursor.isNull(_cursorIndexOfSongUrl)) {
          _tmpSongUrl = null;
        } else {
          _tmpSongUrl = _cursor.getString(_cursorIndexOfSongUrl);
        }
        _result.setSongUrl(_tmpSongUrl);
        final String _tmpSongUrlHq;
        if (_cursor.isNull(_cursorIndexOfSongUrlHq)) {
          _tmpSongUrlHq = null;
        } else {
          _tmpSongUrlHq = _cursor.getString(_cursorIndexOfSongUrlHq);
        }
        _result.setSongUrlHq(_tmpSongUrlHq);
        final String _tmpSongUrlSq;
        if (_cursor.isNull(_cursorIndexOfSongUrlSq)) {
          _tmpSongUrlSq = null;
        } else {
          _tmpSongUrlSq = _cursor.getString(_cursorIndexOfSongUrlSq);
        }
        _result.setSongUrlSq(_tmpSongUrlSq);
        final String _tmpSongUrlPq;
        if (_cursor.isNull(_cursorIndexOfSongUrlPq)) {
          _tmpSongUrlPq = null;
        } else {
          _tmpSongUrlPq = _cursor.getString(_cursorIndexOfSongUrlPq);
        }
        _result.setSongUrlPq(_tmpSongUrlPq);
        final String _tmpSongUrlVq;
        if (_cursor.isNull(_cursorIndexOfSongUrlVq)) {
          _tmpSongUrlVq = null;
        } else {
          _tmpSongUrlVq = _cursor.getString(_cursorIndexOfSongUrlVq);
        }
        _result.setSongUrlVq(_tmpSongUrlVq);
        final String _tmpSongUrlMq;
        if (_cursor.isNull(_cursorIndexOfSongUrlMq)) {
          _tmpSongUrlMq = null;
        } else {
          _tmpSongUrlMq = _cursor.getString(_cursorIndexOfSongUrlMq);
        }
        _result.setSongUrlMq(_tmpSongUrlMq);
        final String _tmpSongUrlDolbySq;
        if (_cursor.isNull(_cursorIndexOfSongUrlDolbySq)) {
          _tmpSongUrlDolbySq = null;
        } else {
          _tmpSongUrlDolbySq = _cursor.getString(_cursorIndexOfSongUrlDolbySq);
        }
        _result.setSongUrlDolbySq(_tmpSongUrlDolbySq);
        final String _tmpSongUrlAq;
        if (_cursor.isNull(_cursorIndexOfSongUrlAq)) {
          _tmpSongUrlAq = null;
        } else {
          _tmpSongUrlAq = _cursor.getString(_cursorIndexOfSongUrlAq);
        }
        _result.setSongUrlAq(_tmpSongUrlAq);
        // Numeric columns use getInt with no null branch, so a NULL stored in any of them reads
        // back as 0.
        _result.setSongSize(_cursor.getInt(_cursorIndexOfSongSize));
        _result.setSongSizeHq(_cursor.getInt(_cursorIndexOfSongSizeHq));
        _result.setSongSizeSq(_cursor.getInt(_cursorIndexOfSongSizeSq));
        _result.setSongSizePq(_cursor.getInt(_cursorIndexOfSongSizePq));
        _result.setSongSizeVq(_cursor.getInt(_cursorIndexOfSongSizeVq));
        _result.setSongSizeMq(_cursor.getInt(_cursorIndexOfSongSizeMq));
        _result.setSongSizeDolbySq(_cursor.getInt(_cursorIndexOfSongSizeDolbySq));
        _result.setSongSizeAq(_cursor.getInt(_cursorIndexOfSongSizeAq));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
        _result.setTrySize(_cursor.getInt(_cursorIndexOfTrySize));
        _result.setTryBeginPos(_cursor.getInt(_cursorIndexOfTryBeginPos));
        _result.setTryEndPos(_cursor.getInt(_cursorIndexOfTryEndPos));
        final boolean _tmpTryPlayable;
        final int _tmp;
        // The flags follow the nonzero-is-true rule: a stored 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfTryPlayable);
        _tmpTryPlayable = _tmp != 0;
        _result.setTryPlayable(_tmpTryPlayable);
        final boolean _tmpVipUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVipUser);
        _tmpVipUser = _tmp_1 != 0;
        _result.setVipUser(_tmpVipUser);
        final boolean _tmpVipSong;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVipSong);
        _tmpVipSong = _tmp_2 != 0;
        _result.setVipSong(_tmpVipSong);
        final String _tmpSingerId;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSingerId = null;
        } else {
          _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
        }
        _result.setSingerId(_tmpSingerId);
        final String _tmpSingerImg;
        if (_cursor.isNull(_cursorIndexOfSingerImg)) {
          _tmpSingerImg = null;
        } else {
          _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        }
        _result.setSingerImg(_tmpSingerImg);
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        _result.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        if (_cursor.isNull(_cursorIndexOfAlbumName)) {
          _tmpAlbumName = null;
        } else {
          _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        }
        _result.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        if (_cursor.isNull(_cursorIndexOfAlbumImg)) {
          _tmpAlbumImg = null;
        } else {
          _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        }
        _result.setAlbumImg(_tmpAlbumImg);
        final String _tmpAlbumImgMini;
        if (_cursor.isNull(_cursorIndexOfAlbumImgMini)) {
          _tmpAlbumImgMini = null;
        } else {
          _tmpAlbumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
        }
        _result.setAlbumImgMini(_tmpAlbumImgMini);
        final String _tmpAlbumImgSmall;
        if (_cursor.isNull(_cursorIndexOfAlbumImgSmall)) {
          _tmpAlbumImgSmall = null;
        } else {
          _tmpAlbumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
        }
        _result.setAlbumImgSmall(_tmpAlbumImgSmall);
        final String _tmpAlbumImgMedium;
        if (_cursor.isNull(_cursorIndexOfAlbumImgMedium)) {
          _tmpAlbumImgMedium = null;
        } else {
          _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
        }
        _result.setAlbumImgMedium(_tmpAlbumImgMedium);
        final String _tmpAlbumImgLarge;
        if (_cursor.isNull(_cursorIndexOfAlbumImgLarge)) {
          _tmpAlbumImgLarge = null;
        } else {
          _tmpAlbumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
        }
        _result.setAlbumImgLarge(_tmpAlbumImgLarge);
        final String _tmpMvId;
        if (_cursor.isNull(_cursorIndexOfMvId)) {
          _tmpMvId = null;
        } else {
          _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
        }
        _result.setMvId(_tmpMvId);
        final String _tmpSongSupportQuality;
        if (_cursor.isNull(_cursorIndexOfSongSupportQuality)) {
          _tmpSongSupportQuality = null;
        } else {
          _tmpSongSupportQuality = _cursor.getString(_cursorIndexOfSongSupportQuality);
        }
        _result.setSongSupportQuality(_tmpSongSupportQuality);
        final String _tmpVipConfigStr;
        if (_cursor.isNull(_cursorIndexOfVipConfigStr)) {
          _tmpVipConfigStr = null;
        } else {
          _tmpVipConfigStr = _cursor.getString(_cursorIndexOfVipConfigStr);
        }
        _result.setVipConfigStr(_tmpVipConfigStr);
        final String _tmpWhiteListQualityStr;
        if (_cursor.isNull(_cursorIndexOfWhiteListQualityStr)) {
          _tmpWhiteListQualityStr = null;
        } else {
          _tmpWhiteListQualityStr = _cursor.getString(_cursorIndexOfWhiteListQualityStr);
        }
        _result.setWhiteListQualityStr(_tmpWhiteListQualityStr);
        // hasAccompany is copied as the stored integer, matching how the adapters write it.
        _result.setHasAccompany(_cursor.getInt(_cursorIndexOfHasAccompany));
      } else {
        // Null here means the table holds no rows at all, since the query applies no filter.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool on every path, so an exception
      // while mapping leaks neither.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Keeps a history of recently played MVs in the RecentMv table through Room. The constructor
 * builds one reusable adapter or shared statement for each kind of write, all bound to the
 * database passed in. Each write method wraps its adapter or statement in begin, mark successful
 * and end transaction steps, so an exception before the success mark rolls the change back. Reads
 * build a fresh pooled query on each call: getAllMv defers its query until the returned Maybe is
 * subscribed, while getMv and getRecentMvCount run at once on the calling thread. Single-row
 * writes and lookups find their row through mvId in the WHERE clause.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.dao.RecentMvDao;
import com.zaltatro.ultimatetv.data.entity.RecentMv;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Maybe;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every field is assigned once in the constructor and never reassigned, so all adapters and shared
 * statements stay tied to the database given there.
 */
public final class RecentMvDaoImpl implements RecentMvDao {
    /**
     * Database used by every transaction, query and shared statement in this class; the adapters
     * below are created against this same instance.
     */
    public final RoomDatabase __db;

    /**
     * Compiled INSERT OR REPLACE used by both insert overloads.
     */
    public final EntityInsertionAdapter<RecentMv> __insertionAdapterOfRecentMv;

    /**
     * Binds only mvId, so delete(RecentMv) removes the row by key whatever the entity's other
     * fields hold.
     */
    public final EntityDeletionOrUpdateAdapter<RecentMv> __deletionAdapterOfRecentMv;

    /**
     * Used by both update overloads; rewrites every column of the row whose mvId equals the
     * entity's mvId.
     */
    public final EntityDeletionOrUpdateAdapter<RecentMv> __updateAdapterOfRecentMv;

    /**
     * Shared compiled statement for deleteById; each use must acquire it and then release it so
     * the next caller can take it again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Shared compiled statement for deleteAll, acquired and released around each call in the same
     * way.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RecentMvDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentMv = new EntityInsertionAdapter<RecentMv>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite remove any row that conflicts on a unique or primary key
                // and then write the new one, so recording an MV already in the history overwrites
                // it instead of failing. The twelve placeholders are filled by bind in the listed
                // column order.
                return "INSERT OR REPLACE INTO `RecentMv` (`mvId`,`mvName`,`singerId`,`singerName`,`duration`,`mvImg`,`intro`,`songId`,`accompanyId`,`authorName`,`playedTime`,`playedCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentMv entity) {
                // Placeholder indexes are 1-based and must match the column list above. A null
                // string is bound as SQL NULL because bindString rejects null.
                if (entity.getMvId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMvId());
                }
                if (entity.getMvName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMvName());
                }
                if (entity.getSingerId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSingerId());
                }
                if (entity.getSingerName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSingerName());
                }
                // duration, playedTime and playedCount are bound with bindLong and have no null
                // branch, unlike the text columns.
                statement.bindLong(5, entity.getDuration());
                if (entity.getMvImg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMvImg());
                }
                if (entity.getIntro() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIntro());
                }
                if (entity.getSongId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getSongId());
                }
                if (entity.getAccompanyId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAccompanyId());
                }
                if (entity.getAuthorName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAuthorName());
                }
                statement.bindLong(11, entity.getPlayedTime());
                statement.bindLong(12, entity.getPlayedCount());
            }
        };
        this.__deletionAdapterOfRecentMv = new EntityDeletionOrUpdateAdapter<RecentMv>(__db) {
            @Override
            public String createQuery() {
                // With a null mvId the test `mvId = NULL` is never true in SQL, so such an entity
                // deletes nothing.
                return "DELETE FROM `RecentMv` WHERE `mvId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentMv entity) {
                if (entity.getMvId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMvId());
                }
            }
        };
        this.__updateAdapterOfRecentMv = new EntityDeletionOrUpdateAdapter<RecentMv>(__db) {
            @Override
            public String createQuery() {
                // Thirteen placeholders: twelve SET values followed by the WHERE key. OR REPLACE
                // lets the update go through even if the new values collide with another row on a
                // unique key; SQLite then deletes that other row.
                return "UPDATE OR REPLACE `RecentMv` SET `mvId` = ?,`mvName` = ?,`singerId` = ?,`singerName` = ?,`duration` = ?,`mvImg` = ?,`intro` = ?,`songId` = ?,`accompanyId` = ?,`authorName` = ?,`playedTime` = ?,`playedCount` = ? WHERE `mvId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentMv entity) {
                if (entity.getMvId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMvId());
                }
                if (entity.getMvName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMvName());
                }
                if (entity.getSingerId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSingerId());
                }
                if (entity.getSingerName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSingerName());
                }
                statement.bindLong(5, entity.getDuration());
                if (entity.getMvImg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMvImg());
                }
                if (entity.getIntro() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIntro());
                }
                if (entity.getSongId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getSongId());
                }
                if (entity.getAccompanyId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAccompanyId());
                }
                if (entity.getAuthorName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAuthorName());
                }
                statement.bindLong(11, entity.getPlayedTime());
                statement.bindLong(12, entity.getPlayedCount());
                // The 13th parameter reuses the entity's own mvId as the key, so this adapter
                // never moves a row to a new mvId. Example: an entity with mvId "a" and
                // playedCount 3 sets playedCount to 3 on the row keyed "a", and changes nothing if
                // no such row exists.
                if (entity.getMvId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getMvId());
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Lower-case recentmv names the same table as `RecentMv`, because SQLite matches
                // table names without regard to case.
                final String _query = "DELETE FROM recentmv WHERE mvId =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so the whole history is cleared in one statement.
                final String _query = "DELETE FROM recentmv";
                return _query;
            }
        };
    }

    @Override
    public long insert(final RecentMv info) {
        // Room guard that throws on blocking access from a context inherited from a suspending
        // transaction; every blocking method here calls it before touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite gives the written row.
            final long _result = __insertionAdapterOfRecentMv.insertAndReturnId(info);
            // Marked successful only after the insert returns; if it throws, this step is skipped
            // and endTransaction in finally rolls the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final RecentMv info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is dropped. An entity whose mvId matches no row
            // changes nothing and raises no error.
            __updateAdapterOfRecentMv.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final RecentMv info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with update, a missing row is not reported; the call simply removes zero rows.
            __deletionAdapterOfRecentMv.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<RecentMv> info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is inserted inside this one transaction, so if any insert throws, none
            // of the rows are kept. The ids come back in list order, and an empty list gives an
            // empty list.
            List<Long> _result = __insertionAdapterOfRecentMv.insertAndReturnIdsList(info);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<RecentMv> info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows are updated in one transaction; an empty list commits with no change.
            __updateAdapterOfRecentMv.handleMultiple(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final String mvId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. Release in the
        // finally block hands it back for the next deleteById.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and since `mvId = NULL` never matches, the call then deletes
        // nothing.
        if (mvId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mvId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, in finally, so the statement is returned even when
            // execution throws.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Runs inside a transaction like the other writes; the count of removed rows is not
            // returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Maybe<List<RecentMv>> getAllMv() {
        // Newest first by playedTime and capped at 1000 rows. Older entries beyond that stay in
        // the table but are not returned.
        final String _sql = "SELECT * FROM recentmv ORDER BY playedTime DESC LIMIT 1000";
        // The pooled query is acquired once here, not per subscription, and is released only in
        // the callable's finalize, so every subscription to the returned Maybe reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Nothing runs until subscription, and the query then runs on the subscribing thread. The
        // list is never null, so even an empty table ends in onSuccess with an empty list, not
        // onComplete.
        return Maybe.fromCallable(new Callable<List<RecentMv>>() {
            @Override
            public List<RecentMv> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws IllegalArgumentException rather than reading the wrong field.
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfMvName = CursorUtil.getColumnIndexOrThrow(_cursor, "mvName");
                    final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfMvImg = CursorUtil.getColumnIndexOrThrow(_cursor, "mvImg");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
                    final int _cursorIndexOfAccompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "accompanyId");
                    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
                    final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
                    final int _cursorIndexOfPlayedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playedCount");
                    // Pre-sized to the cursor's row count, which the LIMIT keeps at 1000 or fewer.
                    final List<RecentMv> _result = new ArrayList<RecentMv>(_cursor.getCount());
                    // The cursor starts before the first row, so each pass maps exactly one row to
                    // a new RecentMv, in query order.
                    while (_cursor.moveToNext()) {
                        final RecentMv _item;
                        _item = new RecentMv();
                        final String _tmpMvId;
                        // getString returns null for a NULL column, so text fields stored as NULL
                        // by bind come back as null.
                        _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                        _item.setMvId(_tmpMvId);
                        final String _tmpMvName;
                        _tmpMvName = _cursor.getString(_cursorIndexOfMvName);
                        _item.setMvName(_tmpMvName);
                        final String _tmpSingerId;
                        _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
                        _item.setSingerId(_tmpSingerId);
                        final String _tmpSingerName;
                        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                        _item.setSingerName(_tmpSingerName);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final String _tmpMvImg;
                        _tmpMvImg = _cursor.getString(_cursorIndexOfMvImg);
                        _item.setMvImg(_tmpMvImg);
                        final String _tmpIntro;
                        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                        _item.setIntro(_tmpIntro);
                        final String _tmpSongId;
                        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                        _item.setSongId(_tmpSongId);
                        final String _tmpAccompanyId;
                        _tmpAccompanyId = _cursor.getString(_cursorIndexOfAccompanyId);
                        _item.setAccompanyId(_tmpAccompanyId);
                        final String _tmpAuthorName;
                        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        _item.setAuthorName(_tmpAuthorName);
                        final long _tmpPlayedTime;
                        _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
                        _item.setPlayedTime(_tmpPlayedTime);
                        final int _tmpPlayedCount;
                        _tmpPlayedCount = _cursor.getInt(_cursorIndexOfPlayedCount);
                        _item.setPlayedCount(_tmpPlayedCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query must stay usable for later
                    // subscriptions.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query to Room when the callable is garbage-collected, not
                // when the Maybe finishes.
                _statement.release();
            }
        });
    }

    @Override
    public RecentMv getMv(final String mvId) {
        // Blocking lookup that runs on the calling thread, unlike getAllMv.
        final String _sql = "SELECT * FROM recentmv WHERE mvId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the method then returns null.
        if (mvId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mvId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
            final int _cursorIndexOfMvName = CursorUtil.getColumnIndexOrThrow(_cursor, "mvName");
            final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfMvImg = CursorUtil.getColumnIndexOrThrow(_cursor, "mvImg");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfAccompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "accompanyId");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
            final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
            final int _cursorIndexOfPlayedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playedCount");
            final RecentMv _result;
            // Only the first row is mapped; any further rows are ignored, and an empty result
            // yields null.
            if(_cursor.moveToFirst()) {
                _result = new RecentMv();
                final String _tmpMvId;
                _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                _result.setMvId(_tmpMvId);
                final String _tmpMvName;
                _tmpMvName = _cursor.getString(_cursorIndexOfMvName);
                _result.setMvName(_tmpMvName);
                final String _tmpSingerId;
                _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
                _result.setSingerId(_tmpSingerId);
                final String _tmpSingerName;
                _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                _result.setSingerName(_tmpSingerName);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                _result.setDuration(_tmpDuration);
                final String _tmpMvImg;
                _tmpMvImg = _cursor.getString(_cursorIndexOfMvImg);
                _result.setMvImg(_tmpMvImg);
                final String _tmpIntro;
                _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                _result.setIntro(_tmpIntro);
                final String _tmpSongId;
                _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                _result.setSongId(_tmpSongId);
                final String _tmpAccompanyId;
                _tmpAccompanyId = _cursor.getString(_cursorIndexOfAccompanyId);
                _result.setAccompanyId(_tmpAccompanyId);
                final String _tmpAuthorName;
                _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                _result.setAuthorName(_tmpAuthorName);
                final long _tmpPlayedTime;
                _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
                _result.setPlayedTime(_tmpPlayedTime);
                final int _tmpPlayedCount;
                _tmpPlayedCount = _cursor.getInt(_cursorIndexOfPlayedCount);
                _result.setPlayedCount(_tmpPlayedCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are released here, because nothing uses them
            // after this method returns.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getRecentMvCount() {
        // COUNT(*) always yields exactly one row, so an empty table returns 0 through the normal
        // path and the else branch below is only a guard.
        final String _sql = "SELECT COUNT(*) FROM recentmv";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is the single COUNT(*) value.
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Keeps a history of recently played resources in the RecentResourceInfo table through Room. The
 * constructor builds an insert adapter, a delete adapter and an update adapter, plus shared
 * statements for deleting by id and deleting everything, all bound to one database. Each write
 * method wraps its work in begin, mark successful and end transaction steps, so an exception
 * before the success mark rolls it back. getAllResourceInfo returns a deferred Maybe whose query
 * runs on subscription, while getResourceInfo runs a blocking lookup at once. Single-row
 * operations find their row by resourceId.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.dao.RecentResourceInfoDao;
import com.zaltatro.ultimatetv.data.entity.RecentResourceInfo;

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
 * Every field is assigned once in the constructor and never reassigned.
 */
public final class RecentResourceInfoDaoImpl implements RecentResourceInfoDao {
    public final RoomDatabase __db;

    /**
     * Compiled INSERT OR REPLACE used by insert.
     */
    public final EntityInsertionAdapter<RecentResourceInfo> __insertionAdapterOfRecentResourceInfo;

    /**
     * Binds only resourceId, so delete(RecentResourceInfo) matches the row by key alone.
     */
    public final EntityDeletionOrUpdateAdapter<RecentResourceInfo> __deletionAdapterOfRecentResourceInfo;

    public final EntityDeletionOrUpdateAdapter<RecentResourceInfo> __updateAdapterOfRecentResourceInfo;

    /**
     * Shared compiled statement for deleteById; it must be released after every acquire so it can
     * be taken again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RecentResourceInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentResourceInfo = new EntityInsertionAdapter<RecentResourceInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE removes any row conflicting on a unique or primary key before
                // writing, so playing the same resource again overwrites its entry. The six
                // placeholders are filled by bind in this column order.
                return "INSERT OR REPLACE INTO `RecentResourceInfo` (`resourceId`,`resourceType`,`resourceName`,`resourcePic`,`singerName`,`playedTime`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentResourceInfo entity) {
                // 1-based indexes follow the column list above; null strings are bound as SQL NULL
                // because bindString rejects null.
                if (entity.getResourceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getResourceId());
                }
                if (entity.getResourceType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getResourceType());
                }
                if (entity.getResourceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResourceName());
                }
                if (entity.getResourcePic() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getResourcePic());
                }
                if (entity.getSingerName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSingerName());
                }
                // playedTime is bound with bindLong without a null branch.
                statement.bindLong(6, entity.getPlayedTime());
            }
        };
        this.__deletionAdapterOfRecentResourceInfo = new EntityDeletionOrUpdateAdapter<RecentResourceInfo>(__db) {
            @Override
            public String createQuery() {
                // A null resourceId makes the test `resourceId = NULL`, which is never true, so
                // nothing is deleted.
                return "DELETE FROM `RecentResourceInfo` WHERE `resourceId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentResourceInfo entity) {
                if (entity.getResourceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getResourceId());
                }
            }
        };
        this.__updateAdapterOfRecentResourceInfo = new EntityDeletionOrUpdateAdapter<RecentResourceInfo>(__db) {
            @Override
            public String createQuery() {
                // Seven placeholders: six SET values, then the WHERE key. OR REPLACE lets SQLite
                // delete another row that the new values would collide with on a unique key.
                return "UPDATE OR REPLACE `RecentResourceInfo` SET `resourceId` = ?,`resourceType` = ?,`resourceName` = ?,`resourcePic` = ?,`singerName` = ?,`playedTime` = ? WHERE `resourceId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentResourceInfo entity) {
                if (entity.getResourceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getResourceId());
                }
                if (entity.getResourceType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getResourceType());
                }
                if (entity.getResourceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResourceName());
                }
                if (entity.getResourcePic() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getResourcePic());
                }
                if (entity.getSingerName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSingerName());
                }
                statement.bindLong(6, entity.getPlayedTime());
                // The 7th parameter reuses the entity's own resourceId as the key, so the row
                // keeps its id. Example: an entity with resourceId "r1" and a newer playedTime
                // rewrites only row "r1", and changes nothing if "r1" is absent.
                if (entity.getResourceId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getResourceId());
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Lower-case recentresourceinfo refers to the same table as `RecentResourceInfo`,
                // since SQLite table names ignore case.
                final String _query = "DELETE FROM recentresourceinfo WHERE resourceId =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so the whole history is cleared.
                final String _query = "DELETE FROM recentresourceinfo";
                return _query;
            }
        };
    }

    @Override
    public long insert(final RecentResourceInfo info) {
        // Room guard against blocking access from a context inherited from a suspending
        // transaction; it runs before any database work.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite gives the written row. If the insert throws, the success
            // mark below is skipped and endTransaction rolls the insert back.
            final long _result = __insertionAdapterOfRecentResourceInfo.insertAndReturnId(info);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final RecentResourceInfo info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count is dropped; an entity whose resourceId matches no row changes
            // nothing and raises no error.
            __updateAdapterOfRecentResourceInfo.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final RecentResourceInfo info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A missing row is not reported; zero rows are removed silently.
            __deletionAdapterOfRecentResourceInfo.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final String resourceId) {
        __db.assertNotSuspendingTransaction();
        // Acquired and bound before the transaction; release in finally returns the compiled
        // statement for the next deleteById.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL, so the delete matches no row.
        if (resourceId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, resourceId);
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
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Runs inside a transaction like every other write; the removed-row count is not
            // returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Maybe<List<RecentResourceInfo>> getAllResourceInfo() {
        // Newest first by playedTime and limited to 1000 rows; rows beyond that stay stored but
        // are not returned.
        final String _sql = "SELECT * FROM recentresourceinfo  ORDER BY playedTime DESC LIMIT 1000";
        // Acquired once per getAllResourceInfo call and shared by every subscription to the Maybe;
        // it is released only in the callable's finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Deferred until subscription, and run on the subscribing thread. The list is never null,
        // so an empty table still ends in onSuccess with an empty list.
        return Maybe.fromCallable(new Callable<List<RecentResourceInfo>>() {
            @Override
            public List<RecentResourceInfo> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once; a missing column throws
                    // IllegalArgumentException.
                    final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
                    final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
                    final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceName");
                    final int _cursorIndexOfResourcePic = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePic");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
                    final List<RecentResourceInfo> _result = new ArrayList<RecentResourceInfo>(_cursor.getCount());
                    // Each pass maps one row into a new RecentResourceInfo, in query order;
                    // getString gives null for NULL text columns.
                    while (_cursor.moveToNext()) {
                        final RecentResourceInfo _item;
                        _item = new RecentResourceInfo();
                        final String _tmpResourceId;
                        _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                        _item.setResourceId(_tmpResourceId);
                        final String _tmpResourceType;
                        _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
                        _item.setResourceType(_tmpResourceType);
                        final String _tmpResourceName;
                        _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
                        _item.setResourceName(_tmpResourceName);
                        final String _tmpResourcePic;
                        _tmpResourcePic = _cursor.getString(_cursorIndexOfResourcePic);
                        _item.setResourcePic(_tmpResourcePic);
                        final String _tmpSingerName;
                        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                        _item.setSingerName(_tmpSingerName);
                        final long _tmpPlayedTime;
                        _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
                        _item.setPlayedTime(_tmpPlayedTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed, because the query stays in use for later
                    // subscriptions.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public RecentResourceInfo getResourceInfo(final String resourceId) {
        final String _sql = "SELECT * FROM recentresourceinfo WHERE resourceId = ?";
        // Blocking lookup that runs on the calling thread.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (resourceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, resourceId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
            final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceName");
            final int _cursorIndexOfResourcePic = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePic");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
            final RecentResourceInfo _result;
            // Only the first row is mapped; an empty result, including any lookup with a null id,
            // yields null.
            if(_cursor.moveToFirst()) {
                _result = new RecentResourceInfo();
                final String _tmpResourceId;
                _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                _result.setResourceId(_tmpResourceId);
                final String _tmpResourceType;
                _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
                _result.setResourceType(_tmpResourceType);
                final String _tmpResourceName;
                _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
                _result.setResourceName(_tmpResourceName);
                final String _tmpResourcePic;
                _tmpResourcePic = _cursor.getString(_cursorIndexOfResourcePic);
                _result.setResourcePic(_tmpResourcePic);
                final String _tmpSingerName;
                _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                _result.setSingerName(_tmpSingerName);
                final long _tmpPlayedTime;
                _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
                _result.setPlayedTime(_tmpPlayedTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and returns the pooled query on every path, including when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}

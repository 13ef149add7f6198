package com.zaltatro.ultimatetv.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGCacheFile;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for KGCacheFile rows (the files the cache cleaner tracks). Writes run inside a transaction
 * after asserting that no suspending transaction is active.
 */
public final class KGCacheFileDao_Impl implements KGCacheFileDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<KGCacheFile> __insertionAdapterOfKGCacheFile;

    public final EntityDeletionOrUpdateAdapter<KGCacheFile> __deletionAdapterOfKGCacheFile;

    public final SharedSQLiteStatement __preparedStmtOfUpdateAccessTime;

    public KGCacheFileDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKGCacheFile = new EntityInsertionAdapter<KGCacheFile>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `KGCacheFile` (`fileKey`,`filePath`,`fileSize`,`accessTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final KGCacheFile entity) {
                bindString(statement, 1, entity.getFileKey());
                bindString(statement, 2, entity.getFilePath());
                statement.bindLong(3, entity.getFileSize());
                statement.bindLong(4, entity.getAccessTime());
            }
        };
        this.__deletionAdapterOfKGCacheFile = new EntityDeletionOrUpdateAdapter<KGCacheFile>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `KGCacheFile` WHERE `fileKey` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final KGCacheFile entity) {
                bindString(statement, 1, entity.getFileKey());
            }
        };
        this.__preparedStmtOfUpdateAccessTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE KGCacheFile SET accessTime = ? WHERE fileKey = ?";
            }
        };
    }

    static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public List<KGCacheFile> getAll() {
        return queryList("SELECT * FROM KGCacheFile");
    }

    @Override
    public List<KGCacheFile> getAllOrderByAccessTime() {
        return queryList("SELECT * FROM KGCacheFile ORDER BY accessTime ASC");
    }

    @Override
    public void save(final KGCacheFile file) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKGCacheFile.insert(file);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final KGCacheFile file) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfKGCacheFile.handle(file);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAccessTime(final String fileKey, final long accessTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccessTime.acquire();
        _stmt.bindLong(1, accessTime);
        bindString(_stmt, 2, fileKey);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAccessTime.release(_stmt);
        }
    }

    private List<KGCacheFile> queryList(String sql) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
            final List<KGCacheFile> _result = new ArrayList<KGCacheFile>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KGCacheFile _item = new KGCacheFile();
                _item.setFileKey(_cursor.getString(_cursorIndexOfFileKey));
                _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
                _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
                _item.setAccessTime(_cursor.getLong(_cursorIndexOfAccessTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

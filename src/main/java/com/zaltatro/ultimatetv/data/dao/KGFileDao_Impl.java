package com.zaltatro.ultimatetv.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for KGFile rows (downloaded song files), read by song id or file key.
 */
public final class KGFileDao_Impl implements KGFileDao {
    public final RoomDatabase __db;

    public KGFileDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<KGFile> getFilesBySongId(final String songId) {
        return query("SELECT * FROM KGFile WHERE songId = ?", songId);
    }

    @Override
    public KGFile getFileByKey(final String fileKey) {
        List<KGFile> files = query("SELECT * FROM KGFile WHERE fileKey = ?", fileKey);
        return files.isEmpty() ? null : files.get(0);
    }

    private List<KGFile> query(String sql, String arg) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        if (arg == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, arg);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            final int _cursorIndexOfQualityType = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityType");
            final List<KGFile> _result = new ArrayList<KGFile>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KGFile _item = new KGFile();
                _item.setFileKey(_cursor.getString(_cursorIndexOfFileKey));
                _item.setSongId(_cursor.getString(_cursorIndexOfSongId));
                _item.setSongName(_cursor.getString(_cursorIndexOfSongName));
                _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
                _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
                _item.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                _item.setQualityType(_cursor.getInt(_cursorIndexOfQualityType));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

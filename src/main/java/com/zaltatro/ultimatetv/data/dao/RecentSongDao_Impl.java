package com.zaltatro.ultimatetv.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltatro.ultimatetv.data.entity.RecentSong;

/**
 * DAO for RecentSong rows (the local play history). Writes run inside a transaction after
 * asserting that no suspending transaction is active.
 */
public final class RecentSongDao_Impl implements RecentSongDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RecentSong> __insertionAdapterOfRecentSong;

    public final EntityDeletionOrUpdateAdapter<RecentSong> __updateAdapterOfRecentSong;

    public RecentSongDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentSong = new EntityInsertionAdapter<RecentSong>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 binds NULL, so SQLite assigns the next row id.
                return "INSERT OR REPLACE INTO `RecentSong` (`id`,`songId`,`songName`,`singerName`,`albumId`,`albumName`,`albumImg`,`albumImgMedium`,`mvId`,`isVipSong`,`playableCode`,`hasAccompany`,`playedTime`,`localFilePath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final RecentSong entity) {
                bindRow(statement, entity);
            }
        };
        this.__updateAdapterOfRecentSong = new EntityDeletionOrUpdateAdapter<RecentSong>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `RecentSong` SET `id` = ?,`songId` = ?,`songName` = ?,`singerName` = ?,`albumId` = ?,`albumName` = ?,`albumImg` = ?,`albumImgMedium` = ?,`mvId` = ?,`isVipSong` = ?,`playableCode` = ?,`hasAccompany` = ?,`playedTime` = ?,`localFilePath` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final RecentSong entity) {
                bindRow(statement, entity);
                statement.bindLong(15, entity.getId());
            }
        };
    }

    private static void bindRow(SupportSQLiteStatement statement, RecentSong entity) {
        statement.bindLong(1, entity.getId());
        KGCacheFileDao_Impl.bindString(statement, 2, entity.getSongId());
        KGCacheFileDao_Impl.bindString(statement, 3, entity.getSongName());
        KGCacheFileDao_Impl.bindString(statement, 4, entity.getSingerName());
        KGCacheFileDao_Impl.bindString(statement, 5, entity.getAlbumId());
        KGCacheFileDao_Impl.bindString(statement, 6, entity.getAlbumName());
        KGCacheFileDao_Impl.bindString(statement, 7, entity.getAlbumImg());
        KGCacheFileDao_Impl.bindString(statement, 8, entity.getAlbumImgMedium());
        KGCacheFileDao_Impl.bindString(statement, 9, entity.getMvId());
        statement.bindLong(10, entity.getIsVipSong());
        statement.bindLong(11, entity.getPlayableCode());
        statement.bindLong(12, entity.getHasAccompany());
        statement.bindLong(13, entity.getPlayedTime());
        KGCacheFileDao_Impl.bindString(statement, 14, entity.getLocalFilePath());
    }

    @Override
    public long insert(final RecentSong song) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfRecentSong.insertAndReturnId(song);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final RecentSong song) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRecentSong.handle(song);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public RecentSong getSong(final String songId) {
        return queryFirst("SELECT * FROM recentsong WHERE songId = ? ORDER BY playedTime DESC LIMIT 1", songId);
    }

    @Override
    public RecentSong getSongByPath(final String localFilePath) {
        return queryFirst("SELECT * FROM recentsong WHERE localFilePath = ? ORDER BY playedTime DESC LIMIT 1", localFilePath);
    }

    private RecentSong queryFirst(String sql, String arg) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        if (arg == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, arg);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final RecentSong _result = new RecentSong();
            _result.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
            _result.setSongId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "songId")));
            _result.setSongName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "songName")));
            _result.setSingerName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "singerName")));
            _result.setAlbumId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "albumId")));
            _result.setAlbumName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "albumName")));
            _result.setAlbumImg(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg")));
            _result.setAlbumImgMedium(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium")));
            _result.setMvId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mvId")));
            _result.setIsVipSong(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong")));
            _result.setPlayableCode(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode")));
            _result.setHasAccompany(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany")));
            _result.setPlayedTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime")));
            _result.setLocalFilePath(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath")));
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

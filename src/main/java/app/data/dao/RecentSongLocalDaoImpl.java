package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * Reads and writes rows of the RecentSongLocal table, keyed by user and song. Every write runs
 * inside its own transaction on __db; the single-row read returns null when nothing matches.
 */
public final class RecentSongLocalDaoImpl implements RecentSongLocalDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RecentSongLocal> __insertionAdapterOfRecentSongLocal;

    public final EntityDeletionOrUpdateAdapter<RecentSongLocal> __deletionAdapterOfRecentSongLocal;

    public final EntityDeletionOrUpdateAdapter<RecentSongLocal> __updateAdapterOfRecentSongLocal;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfDeleteBySongId;

    public RecentSongLocalDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentSongLocal = new EntityInsertionAdapter<RecentSongLocal>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RecentSongLocal` (`id`,`songId`,`songName`,`singerName`,`albumId`,`albumName`,`albumImg`,`albumImgMedium`,`mvId`,`isVipSong`,`playableCode`,`hasAccompany`,`playedTime`,`localFilePath`,`userId`,`playCount`,`opTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongLocal entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getSongId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSongId());
                }
                if (entity.getSongName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSongName());
                }
                if (entity.getSingerName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSingerName());
                }
                if (entity.getAlbumId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAlbumId());
                }
                if (entity.getAlbumName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAlbumName());
                }
                if (entity.getAlbumImg() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAlbumImg());
                }
                if (entity.getAlbumImgMedium() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAlbumImgMedium());
                }
                if (entity.getMvId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getMvId());
                }
                statement.bindLong(10, entity.getIsVipSong());
                statement.bindLong(11, entity.getPlayableCode());
                statement.bindLong(12, entity.getHasAccompany());
                statement.bindLong(13, entity.getPlayedTime());
                if (entity.getLocalFilePath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getLocalFilePath());
                }
                statement.bindString(15, entity.getUserId());
                statement.bindLong(16, entity.getPlayCount());
                statement.bindLong(17, entity.getOpTime());
            }
        };
        this.__deletionAdapterOfRecentSongLocal = new EntityDeletionOrUpdateAdapter<RecentSongLocal>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `RecentSongLocal` WHERE `userId` = ? AND `songId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongLocal entity) {
                statement.bindString(1, entity.getUserId());
                if (entity.getSongId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSongId());
                }
            }
        };
        this.__updateAdapterOfRecentSongLocal = new EntityDeletionOrUpdateAdapter<RecentSongLocal>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `RecentSongLocal` SET `id` = ?,`songId` = ?,`songName` = ?,`singerName` = ?,`albumId` = ?,`albumName` = ?,`albumImg` = ?,`albumImgMedium` = ?,`mvId` = ?,`isVipSong` = ?,`playableCode` = ?,`hasAccompany` = ?,`playedTime` = ?,`localFilePath` = ?,`userId` = ?,`playCount` = ?,`opTime` = ? WHERE `userId` = ? AND `songId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongLocal entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getSongId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSongId());
                }
                if (entity.getSongName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSongName());
                }
                if (entity.getSingerName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSingerName());
                }
                if (entity.getAlbumId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAlbumId());
                }
                if (entity.getAlbumName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAlbumName());
                }
                if (entity.getAlbumImg() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAlbumImg());
                }
                if (entity.getAlbumImgMedium() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAlbumImgMedium());
                }
                if (entity.getMvId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getMvId());
                }
                statement.bindLong(10, entity.getIsVipSong());
                statement.bindLong(11, entity.getPlayableCode());
                statement.bindLong(12, entity.getHasAccompany());
                statement.bindLong(13, entity.getPlayedTime());
                if (entity.getLocalFilePath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getLocalFilePath());
                }
                statement.bindString(15, entity.getUserId());
                statement.bindLong(16, entity.getPlayCount());
                statement.bindLong(17, entity.getOpTime());
                statement.bindString(18, entity.getUserId());
                if (entity.getSongId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getSongId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recentsonglocal";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBySongId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recentsonglocal WHERE userId = ? AND songId =?";
                return _query;
            }
        };
    }

    @Override
    public Maybe<List<RecentSongLocal>> observeAllByUserId(final String userId) {
        final String _sql = "SELECT * FROM recentsonglocal WHERE userId =? ORDER BY playedTime DESC LIMIT 1000";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex++;
        return Maybe.fromCallable(new Callable<List<RecentSongLocal>>() {
            @Override
            public List<RecentSongLocal> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
                    final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
                    final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
                    final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
                    final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
                    final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany");
                    final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
                    final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final List<RecentSongLocal> _result = new ArrayList<RecentSongLocal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongLocal _item;
                        _item = new RecentSongLocal();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpSongId;
                        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                        _item.setSongId(_tmpSongId);
                        final String _tmpSongName;
                        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                        _item.setSongName(_tmpSongName);
                        final String _tmpSingerName;
                        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                        _item.setSingerName(_tmpSingerName);
                        final String _tmpAlbumId;
                        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        _item.setAlbumId(_tmpAlbumId);
                        final String _tmpAlbumName;
                        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                        _item.setAlbumName(_tmpAlbumName);
                        final String _tmpAlbumImg;
                        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                        _item.setAlbumImg(_tmpAlbumImg);
                        final String _tmpAlbumImgMedium;
                        _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                        _item.setAlbumImgMedium(_tmpAlbumImgMedium);
                        final String _tmpMvId;
                        _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                        _item.setMvId(_tmpMvId);
                        final int _tmpIsVipSong;
                        _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                        _item.setIsVipSong(_tmpIsVipSong);
                        final int _tmpPlayableCode;
                        _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                        _item.setPlayableCode(_tmpPlayableCode);
                        final int _tmpHasAccompany;
                        _tmpHasAccompany = _cursor.getInt(_cursorIndexOfHasAccompany);
                        _item.setHasAccompany(_tmpHasAccompany);
                        final long _tmpPlayedTime;
                        _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
                        _item.setPlayedTime(_tmpPlayedTime);
                        final String _tmpLocalFilePath;
                        _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
                        _item.setLocalFilePath(_tmpLocalFilePath);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpPlayCount;
                        _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                        _item.setPlayCount(_tmpPlayCount);
                        final long _tmpOpTime;
                        _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                        _item.setOpTime(_tmpOpTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public RecentSongLocal getBySongId(final String userId, final String songId) {
        final String _sql = "SELECT * FROM recentsonglocal WHERE userId = ? AND songId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex++;
        if (songId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, songId);
        }
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
            final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
            final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
            final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
            final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
            final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
            final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany");
            final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
            final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
            final RecentSongLocal _result;
            if (_cursor.moveToFirst()) {
                final RecentSongLocal _item;
                _item = new RecentSongLocal();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpSongId;
                _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                _item.setSongId(_tmpSongId);
                final String _tmpSongName;
                _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                _item.setSongName(_tmpSongName);
                final String _tmpSingerName;
                _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                _item.setSingerName(_tmpSingerName);
                final String _tmpAlbumId;
                _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                _item.setAlbumId(_tmpAlbumId);
                final String _tmpAlbumName;
                _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                _item.setAlbumName(_tmpAlbumName);
                final String _tmpAlbumImg;
                _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                _item.setAlbumImg(_tmpAlbumImg);
                final String _tmpAlbumImgMedium;
                _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                _item.setAlbumImgMedium(_tmpAlbumImgMedium);
                final String _tmpMvId;
                _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                _item.setMvId(_tmpMvId);
                final int _tmpIsVipSong;
                _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                _item.setIsVipSong(_tmpIsVipSong);
                final int _tmpPlayableCode;
                _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                _item.setPlayableCode(_tmpPlayableCode);
                final int _tmpHasAccompany;
                _tmpHasAccompany = _cursor.getInt(_cursorIndexOfHasAccompany);
                _item.setHasAccompany(_tmpHasAccompany);
                final long _tmpPlayedTime;
                _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
                _item.setPlayedTime(_tmpPlayedTime);
                final String _tmpLocalFilePath;
                _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
                _item.setLocalFilePath(_tmpLocalFilePath);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final int _tmpPlayCount;
                _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                _item.setPlayCount(_tmpPlayCount);
                final long _tmpOpTime;
                _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                _item.setOpTime(_tmpOpTime);
                _result = _item;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insertSong(final RecentSongLocal song) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfRecentSongLocal.insertAndReturnId(song);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSong(final RecentSongLocal song) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRecentSongLocal.handle(song);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSong(final RecentSongLocal song) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfRecentSongLocal.handle(song);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Maybe<List<RecentSongLocal>> observeSince(final String userId, final long lstOpTime) {
        final String _sql = "SELECT * FROM recentsonglocal WHERE userId =? AND opTime > ? ORDER BY playedTime DESC LIMIT 1000";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, lstOpTime);
        _argIndex++;
        return Maybe.fromCallable(new Callable<List<RecentSongLocal>>() {
            @Override
            public List<RecentSongLocal> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
                    final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
                    final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
                    final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
                    final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
                    final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany");
                    final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
                    final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final List<RecentSongLocal> _result = new ArrayList<RecentSongLocal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongLocal _item;
                        _item = new RecentSongLocal();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpSongId;
                        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                        _item.setSongId(_tmpSongId);
                        final String _tmpSongName;
                        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                        _item.setSongName(_tmpSongName);
                        final String _tmpSingerName;
                        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                        _item.setSingerName(_tmpSingerName);
                        final String _tmpAlbumId;
                        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        _item.setAlbumId(_tmpAlbumId);
                        final String _tmpAlbumName;
                        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                        _item.setAlbumName(_tmpAlbumName);
                        final String _tmpAlbumImg;
                        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                        _item.setAlbumImg(_tmpAlbumImg);
                        final String _tmpAlbumImgMedium;
                        _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                        _item.setAlbumImgMedium(_tmpAlbumImgMedium);
                        final String _tmpMvId;
                        _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                        _item.setMvId(_tmpMvId);
                        final int _tmpIsVipSong;
                        _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                        _item.setIsVipSong(_tmpIsVipSong);
                        final int _tmpPlayableCode;
                        _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                        _item.setPlayableCode(_tmpPlayableCode);
                        final int _tmpHasAccompany;
                        _tmpHasAccompany = _cursor.getInt(_cursorIndexOfHasAccompany);
                        _item.setHasAccompany(_tmpHasAccompany);
                        final long _tmpPlayedTime;
                        _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
                        _item.setPlayedTime(_tmpPlayedTime);
                        final String _tmpLocalFilePath;
                        _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
                        _item.setLocalFilePath(_tmpLocalFilePath);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpPlayCount;
                        _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                        _item.setPlayCount(_tmpPlayCount);
                        final long _tmpOpTime;
                        _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                        _item.setOpTime(_tmpOpTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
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
    public void deleteBySongId(final String userId, final String songId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySongId.acquire();
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex++;
        if (songId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, songId);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBySongId.release(_stmt);
        }
    }

    @Override
    public List<RecentSongLocal> getBySongIds(final String userId, final List<String> songIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM recentsonglocal WHERE userId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND songId IN ");
        _stringBuilder.append("(");
        final int _inputSizeSongIds = songIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSongIds);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSizeSongIds;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex++;
        for (String _item : songIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
            final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
            final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
            final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
            final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
            final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
            final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany");
            final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
            final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
            final List<RecentSongLocal> _result = new ArrayList<RecentSongLocal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentSongLocal _item;
                _item = new RecentSongLocal();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpSongId;
                _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                _item.setSongId(_tmpSongId);
                final String _tmpSongName;
                _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                _item.setSongName(_tmpSongName);
                final String _tmpSingerName;
                _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                _item.setSingerName(_tmpSingerName);
                final String _tmpAlbumId;
                _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                _item.setAlbumId(_tmpAlbumId);
                final String _tmpAlbumName;
                _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                _item.setAlbumName(_tmpAlbumName);
                final String _tmpAlbumImg;
                _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                _item.setAlbumImg(_tmpAlbumImg);
                final String _tmpAlbumImgMedium;
                _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                _item.setAlbumImgMedium(_tmpAlbumImgMedium);
                final String _tmpMvId;
                _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                _item.setMvId(_tmpMvId);
                final int _tmpIsVipSong;
                _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                _item.setIsVipSong(_tmpIsVipSong);
                final int _tmpPlayableCode;
                _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                _item.setPlayableCode(_tmpPlayableCode);
                final int _tmpHasAccompany;
                _tmpHasAccompany = _cursor.getInt(_cursorIndexOfHasAccompany);
                _item.setHasAccompany(_tmpHasAccompany);
                final long _tmpPlayedTime;
                _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
                _item.setPlayedTime(_tmpPlayedTime);
                final String _tmpLocalFilePath;
                _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
                _item.setLocalFilePath(_tmpLocalFilePath);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final int _tmpPlayCount;
                _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                _item.setPlayCount(_tmpPlayCount);
                final long _tmpOpTime;
                _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                _item.setOpTime(_tmpOpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

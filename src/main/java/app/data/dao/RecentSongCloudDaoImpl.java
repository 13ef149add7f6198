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

import com.zaltatro.ultimatetv.data.entity.RecentSongCloud;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * Reads and writes rows of the RecentSongCloud table, keyed by user and song. Every write runs
 * inside its own transaction on __db; the single-row read returns null when nothing matches.
 */
public final class RecentSongCloudDaoImpl implements RecentSongCloudDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RecentSongCloud> __insertionAdapterOfRecentSongCloud;

    public final EntityDeletionOrUpdateAdapter<RecentSongCloud> __deletionAdapterOfRecentSongCloud;

    public final EntityDeletionOrUpdateAdapter<RecentSongCloud> __updateAdapterOfRecentSongCloud;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfDeleteBySongId;

    public RecentSongCloudDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentSongCloud = new EntityInsertionAdapter<RecentSongCloud>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RecentSongCloud` (`songId`,`userId`,`songName`,`singerName`,`albumId`,`albumName`,`albumImg`,`albumImgMedium`,`mvId`,`isVipSong`,`playableCode`,`playCount`,`opTime`,`action`,`deviceType`,`devicesInfo`,`isUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongCloud entity) {
                statement.bindString(1, entity.getSongId());
                statement.bindString(2, entity.getUserId());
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
                statement.bindLong(12, entity.getPlayCount());
                statement.bindLong(13, entity.getOpTime());
                statement.bindLong(14, entity.getAction());
                statement.bindLong(15, entity.getDeviceType());
                if (entity.getDevicesInfo() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getDevicesInfo());
                }
                final int _tmp17 = entity.isUpload() ? 1 : 0;
                statement.bindLong(17, _tmp17);
            }
        };
        this.__deletionAdapterOfRecentSongCloud = new EntityDeletionOrUpdateAdapter<RecentSongCloud>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `RecentSongCloud` WHERE `userId` = ? AND `songId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongCloud entity) {
                statement.bindString(1, entity.getUserId());
                statement.bindString(2, entity.getSongId());
            }
        };
        this.__updateAdapterOfRecentSongCloud = new EntityDeletionOrUpdateAdapter<RecentSongCloud>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `RecentSongCloud` SET `songId` = ?,`userId` = ?,`songName` = ?,`singerName` = ?,`albumId` = ?,`albumName` = ?,`albumImg` = ?,`albumImgMedium` = ?,`mvId` = ?,`isVipSong` = ?,`playableCode` = ?,`playCount` = ?,`opTime` = ?,`action` = ?,`deviceType` = ?,`devicesInfo` = ?,`isUpload` = ? WHERE `userId` = ? AND `songId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongCloud entity) {
                statement.bindString(1, entity.getSongId());
                statement.bindString(2, entity.getUserId());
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
                statement.bindLong(12, entity.getPlayCount());
                statement.bindLong(13, entity.getOpTime());
                statement.bindLong(14, entity.getAction());
                statement.bindLong(15, entity.getDeviceType());
                if (entity.getDevicesInfo() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getDevicesInfo());
                }
                final int _tmp17 = entity.isUpload() ? 1 : 0;
                statement.bindLong(17, _tmp17);
                statement.bindString(18, entity.getUserId());
                statement.bindString(19, entity.getSongId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recentsongcloud";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBySongId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recentsongcloud WHERE songId =?";
                return _query;
            }
        };
    }

    @Override
    public Maybe<List<RecentSongCloud>> getAllByUserId(final String userId) {
        final String _sql = "SELECT * FROM recentsongcloud WHERE userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex++;
        return Maybe.fromCallable(new Callable<List<RecentSongCloud>>() {
            @Override
            public List<RecentSongCloud> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
                    final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
                    final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
                    final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfDevicesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "devicesInfo");
                    final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
                    final List<RecentSongCloud> _result = new ArrayList<RecentSongCloud>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongCloud _item;
                        _item = new RecentSongCloud();
                        final String _tmpSongId;
                        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                        _item.setSongId(_tmpSongId);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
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
                        final int _tmpPlayCount;
                        _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                        _item.setPlayCount(_tmpPlayCount);
                        final long _tmpOpTime;
                        _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                        _item.setOpTime(_tmpOpTime);
                        final int _tmpAction;
                        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                        _item.setAction(_tmpAction);
                        final int _tmpDeviceType;
                        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                        _item.setDeviceType(_tmpDeviceType);
                        final String _tmpDevicesInfo;
                        _tmpDevicesInfo = _cursor.getString(_cursorIndexOfDevicesInfo);
                        _item.setDevicesInfo(_tmpDevicesInfo);
                        final boolean _tmpIsUpload;
                        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload) != 0;
                        _item.setUpload(_tmpIsUpload);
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
    public Maybe<List<RecentSongCloud>> getPendingSince(final String userId, final long lastTime) {
        final String _sql = "SELECT * FROM recentsongcloud WHERE userId = ? AND `action` = 1 AND opTime > ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, lastTime);
        _argIndex++;
        return Maybe.fromCallable(new Callable<List<RecentSongCloud>>() {
            @Override
            public List<RecentSongCloud> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
                    final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
                    final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
                    final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfDevicesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "devicesInfo");
                    final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
                    final List<RecentSongCloud> _result = new ArrayList<RecentSongCloud>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongCloud _item;
                        _item = new RecentSongCloud();
                        final String _tmpSongId;
                        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                        _item.setSongId(_tmpSongId);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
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
                        final int _tmpPlayCount;
                        _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                        _item.setPlayCount(_tmpPlayCount);
                        final long _tmpOpTime;
                        _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                        _item.setOpTime(_tmpOpTime);
                        final int _tmpAction;
                        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                        _item.setAction(_tmpAction);
                        final int _tmpDeviceType;
                        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                        _item.setDeviceType(_tmpDeviceType);
                        final String _tmpDevicesInfo;
                        _tmpDevicesInfo = _cursor.getString(_cursorIndexOfDevicesInfo);
                        _item.setDevicesInfo(_tmpDevicesInfo);
                        final boolean _tmpIsUpload;
                        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload) != 0;
                        _item.setUpload(_tmpIsUpload);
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
    public RecentSongCloud getBySongId(final String userId, final String songId) {
        final String _sql = "SELECT * FROM recentsongcloud WHERE userId = ? AND songId = ?";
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
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
            final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
            final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
            final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
            final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
            final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDevicesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "devicesInfo");
            final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
            final RecentSongCloud _result;
            if (_cursor.moveToFirst()) {
                final RecentSongCloud _item;
                _item = new RecentSongCloud();
                final String _tmpSongId;
                _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                _item.setSongId(_tmpSongId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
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
                final int _tmpPlayCount;
                _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                _item.setPlayCount(_tmpPlayCount);
                final long _tmpOpTime;
                _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                _item.setOpTime(_tmpOpTime);
                final int _tmpAction;
                _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                _item.setAction(_tmpAction);
                final int _tmpDeviceType;
                _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                _item.setDeviceType(_tmpDeviceType);
                final String _tmpDevicesInfo;
                _tmpDevicesInfo = _cursor.getString(_cursorIndexOfDevicesInfo);
                _item.setDevicesInfo(_tmpDevicesInfo);
                final boolean _tmpIsUpload;
                _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload) != 0;
                _item.setUpload(_tmpIsUpload);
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
    public long insertSong(final RecentSongCloud song) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfRecentSongCloud.insertAndReturnId(song);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<RecentSongCloud> songs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfRecentSongCloud.insertAndReturnIdsList(songs);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSong(final RecentSongCloud song) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRecentSongCloud.handle(song);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<RecentSongCloud> songs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRecentSongCloud.handleMultiple(songs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSong(final RecentSongCloud song) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfRecentSongCloud.handle(song);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBySongId(final long songId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySongId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, songId);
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
    public List<RecentSongCloud> getBySongIds(final String userId, final List<String> songIdList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM recentsongcloud WHERE userId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND songId IN ");
        _stringBuilder.append("(");
        final int _inputSizeSongIdList = songIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSongIdList);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSizeSongIdList;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex++;
        for (String _item : songIdList) {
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
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
            final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
            final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
            final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
            final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
            final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDevicesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "devicesInfo");
            final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
            final List<RecentSongCloud> _result = new ArrayList<RecentSongCloud>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentSongCloud _item;
                _item = new RecentSongCloud();
                final String _tmpSongId;
                _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                _item.setSongId(_tmpSongId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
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
                final int _tmpPlayCount;
                _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                _item.setPlayCount(_tmpPlayCount);
                final long _tmpOpTime;
                _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                _item.setOpTime(_tmpOpTime);
                final int _tmpAction;
                _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                _item.setAction(_tmpAction);
                final int _tmpDeviceType;
                _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                _item.setDeviceType(_tmpDeviceType);
                final String _tmpDevicesInfo;
                _tmpDevicesInfo = _cursor.getString(_cursorIndexOfDevicesInfo);
                _item.setDevicesInfo(_tmpDevicesInfo);
                final boolean _tmpIsUpload;
                _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload) != 0;
                _item.setUpload(_tmpIsUpload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Maybe<List<RecentSongCloud>> getByUserIdAndUploadState(final String userId, final boolean isUpload) {
        final String _sql = "SELECT * FROM recentsongcloud WHERE userId = ? AND isUpload = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex++;
        final int _tmpIsUpload = isUpload ? 1 : 0;
        _statement.bindLong(_argIndex, _tmpIsUpload);
        _argIndex++;
        return Maybe.fromCallable(new Callable<List<RecentSongCloud>>() {
            @Override
            public List<RecentSongCloud> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
                    final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
                    final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
                    final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfDevicesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "devicesInfo");
                    final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
                    final List<RecentSongCloud> _result = new ArrayList<RecentSongCloud>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongCloud _item;
                        _item = new RecentSongCloud();
                        final String _tmpSongId;
                        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                        _item.setSongId(_tmpSongId);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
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
                        final int _tmpPlayCount;
                        _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                        _item.setPlayCount(_tmpPlayCount);
                        final long _tmpOpTime;
                        _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                        _item.setOpTime(_tmpOpTime);
                        final int _tmpAction;
                        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                        _item.setAction(_tmpAction);
                        final int _tmpDeviceType;
                        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                        _item.setDeviceType(_tmpDeviceType);
                        final String _tmpDevicesInfo;
                        _tmpDevicesInfo = _cursor.getString(_cursorIndexOfDevicesInfo);
                        _item.setDevicesInfo(_tmpDevicesInfo);
                        final boolean _tmpIsUpload;
                        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload) != 0;
                        _item.setUpload(_tmpIsUpload);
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
}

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

import com.zaltatro.ultimatetv.data.entity.RecentSongMerge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * Reads and writes rows of the RecentSongMerge table, keyed by song. Every write runs inside its
 * own transaction on __db; the single-row read returns null and the opTime read 0 when nothing
 * matches.
 */
public final class RecentSongMergeDaoImpl implements RecentSongMergeDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RecentSongMerge> __insertionAdapterOfRecentSongMerge;

    public final EntityDeletionOrUpdateAdapter<RecentSongMerge> __deletionAdapterOfRecentSongMerge;

    public final EntityDeletionOrUpdateAdapter<RecentSongMerge> __updateAdapterOfRecentSongMerge;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public RecentSongMergeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentSongMerge = new EntityInsertionAdapter<RecentSongMerge>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RecentSongMerge` (`songId`,`songName`,`singerName`,`albumId`,`albumName`,`albumImg`,`albumImgMedium`,`mvId`,`isVipSong`,`playableCode`,`hasAccompany`,`playedTime`,`playCount`,`opTime`,`action`,`deviceType`,`devicesInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongMerge entity) {
                statement.bindString(1, entity.getSongId());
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
                if (entity.getAlbumId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAlbumId());
                }
                if (entity.getAlbumName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAlbumName());
                }
                if (entity.getAlbumImg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAlbumImg());
                }
                if (entity.getAlbumImgMedium() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAlbumImgMedium());
                }
                if (entity.getMvId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMvId());
                }
                statement.bindLong(9, entity.getIsVipSong());
                statement.bindLong(10, entity.getPlayableCode());
                statement.bindLong(11, entity.getHasAccompany());
                statement.bindLong(12, entity.getPlayedTime());
                statement.bindLong(13, entity.getPlayCount());
                statement.bindLong(14, entity.getOpTime());
                statement.bindLong(15, entity.getAction());
                statement.bindLong(16, entity.getDeviceType());
                if (entity.getDevicesInfo() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getDevicesInfo());
                }
            }
        };
        this.__deletionAdapterOfRecentSongMerge = new EntityDeletionOrUpdateAdapter<RecentSongMerge>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `RecentSongMerge` WHERE `songId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongMerge entity) {
                statement.bindString(1, entity.getSongId());
            }
        };
        this.__updateAdapterOfRecentSongMerge = new EntityDeletionOrUpdateAdapter<RecentSongMerge>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `RecentSongMerge` SET `songId` = ?,`songName` = ?,`singerName` = ?,`albumId` = ?,`albumName` = ?,`albumImg` = ?,`albumImgMedium` = ?,`mvId` = ?,`isVipSong` = ?,`playableCode` = ?,`hasAccompany` = ?,`playedTime` = ?,`playCount` = ?,`opTime` = ?,`action` = ?,`deviceType` = ?,`devicesInfo` = ? WHERE `songId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongMerge entity) {
                statement.bindString(1, entity.getSongId());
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
                if (entity.getAlbumId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAlbumId());
                }
                if (entity.getAlbumName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAlbumName());
                }
                if (entity.getAlbumImg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAlbumImg());
                }
                if (entity.getAlbumImgMedium() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAlbumImgMedium());
                }
                if (entity.getMvId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMvId());
                }
                statement.bindLong(9, entity.getIsVipSong());
                statement.bindLong(10, entity.getPlayableCode());
                statement.bindLong(11, entity.getHasAccompany());
                statement.bindLong(12, entity.getPlayedTime());
                statement.bindLong(13, entity.getPlayCount());
                statement.bindLong(14, entity.getOpTime());
                statement.bindLong(15, entity.getAction());
                statement.bindLong(16, entity.getDeviceType());
                if (entity.getDevicesInfo() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getDevicesInfo());
                }
                statement.bindString(18, entity.getSongId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recentsongmerge";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recentsongmerge WHERE songId =?";
                return _query;
            }
        };
    }

    @Override
    public long insertSong(final RecentSongMerge songs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfRecentSongMerge.insertAndReturnId(songs);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<RecentSongMerge> songs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfRecentSongMerge.insertAndReturnIdsList(songs);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<RecentSongMerge> songs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRecentSongMerge.handleMultiple(songs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSong(final RecentSongMerge songs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRecentSongMerge.handle(songs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSong(final RecentSongMerge song) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfRecentSongMerge.handle(song);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSongs(final List<RecentSongMerge> songs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfRecentSongMerge.handleMultiple(songs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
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
    public void deleteById(final String songId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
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
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteByIds(final List<String> songIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM recentsongmerge WHERE songId IN ");
        _stringBuilder.append("(");
        final int _inputSizeSongIds = songIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSongIds);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeSongIds;
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : songIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Maybe<List<RecentSongMerge>> getAll() {
        final String _sql = "SELECT * FROM recentsongmerge ORDER BY opTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        int _argIndex = 1;
        return Maybe.fromCallable(new Callable<List<RecentSongMerge>>() {
            @Override
            public List<RecentSongMerge> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfDevicesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "devicesInfo");
                    final List<RecentSongMerge> _result = new ArrayList<RecentSongMerge>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongMerge _item;
                        _item = new RecentSongMerge();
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
    public RecentSongMerge getBySongId(final String songId) {
        final String _sql = "SELECT * FROM recentsongmerge WHERE songId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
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
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDevicesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "devicesInfo");
            final RecentSongMerge _result;
            if (_cursor.moveToFirst()) {
                final RecentSongMerge _item;
                _item = new RecentSongMerge();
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
    public Maybe<List<RecentSongMerge>> getByTypeAfter(final int type, final long opTime) {
        final String _sql = "SELECT * FROM recentsongmerge WHERE `action` = ? AND opTime >? ORDER BY opTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex++;
        _statement.bindLong(_argIndex, opTime);
        _argIndex++;
        return Maybe.fromCallable(new Callable<List<RecentSongMerge>>() {
            @Override
            public List<RecentSongMerge> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfDevicesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "devicesInfo");
                    final List<RecentSongMerge> _result = new ArrayList<RecentSongMerge>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongMerge _item;
                        _item = new RecentSongMerge();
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
    public Maybe<List<RecentSongMerge>> getByTypeAfterLimit(final int type, final long opTime, final int limit) {
        final String _sql = "SELECT * FROM recentsongmerge WHERE `action` = ? AND opTime >? ORDER BY opTime DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex++;
        _statement.bindLong(_argIndex, opTime);
        _argIndex++;
        _statement.bindLong(_argIndex, limit);
        _argIndex++;
        return Maybe.fromCallable(new Callable<List<RecentSongMerge>>() {
            @Override
            public List<RecentSongMerge> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfDevicesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "devicesInfo");
                    final List<RecentSongMerge> _result = new ArrayList<RecentSongMerge>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongMerge _item;
                        _item = new RecentSongMerge();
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
    public List<RecentSongMerge> getBySongIds(final List<String> songIdList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM recentsongmerge WHERE songId IN ");
        _stringBuilder.append("(");
        final int _inputSizeSongIdList = songIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSongIdList);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSizeSongIdList;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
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
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDevicesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "devicesInfo");
            final List<RecentSongMerge> _result = new ArrayList<RecentSongMerge>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentSongMerge _item;
                _item = new RecentSongMerge();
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getLatestOpTime() {
        final String _sql = "SELECT opTime FROM recentsongmerge ORDER BY opTime DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        int _argIndex = 1;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

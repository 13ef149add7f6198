package com.zaltatro.ultimatetv.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO for MvFile rows: records which accompaniment a downloaded MV file belongs to.
 */
public final class MvFileDao_Impl implements MvFileDao {
    public final RoomDatabase __db;

    public final SharedSQLiteStatement __preparedStmtOfInsert;

    public MvFileDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO MvFile (fileKey, accId) VALUES (?, ?)";
            }
        };
    }

    @Override
    public void insert(final String fileKey, final String accId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
        KGCacheFileDao_Impl.bindString(_stmt, 1, fileKey);
        KGCacheFileDao_Impl.bindString(_stmt, 2, accId);
        __db.beginTransaction();
        try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInsert.release(_stmt);
        }
    }
}

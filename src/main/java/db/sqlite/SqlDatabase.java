/*
 * Declares the database operations this package exposes: compiling statements, raw and
 * parameterized execution, inserting, updating and deleting rows, queries that return a Cursor,
 * transactions, and settings such as version, page and cache size, locale, write-ahead logging and
 * foreign keys. Because it is Closeable, it has a close method and works with try-with-resources.
 */
package db.sqlite;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public interface SqlDatabase extends Closeable {

    void setMaxSqlCacheSize(int i);

    String getPath();

    /**
     * The argument array here is annotated nullable, unlike the array taken by execSql.
     */
    void execSqlArgs(@NonNull String sql, @SuppressLint("ArrayReturn") @Nullable Object[] bindArgs);

    SqlStatement compileStatement(String sqlText);

    /**
     * Needs API level 16 or newer, as do the write-ahead-logging and foreign-key methods below.
     */
    @RequiresApi(api = 16)
    Cursor queryWithCancel(SqlQuery sqlQuery, CancellationSignal cancellationSignal);

    void setLocale(Locale locale);

    /**
     * 执行原始sql
     */
    void execPlain(String sql) throws SQLException;

    long insertRow(String table, int conflictAlgorithm, ContentValues values) throws SQLException;

    int updateRows(String table, int flags, ContentValues values, String whereClause, Object[] whereArgs);

    int deleteRows(String table, String whereClause, Object[] whereArgs);

    boolean setCacheSize(int numberOfPages);

    @RequiresApi(api = 16)
    boolean isWriteAheadLoggingEnabled();

    @RequiresApi(api = 16)
    void disableWriteAheadLogging();

    void execSql(String sql, Object[] bindArgs) throws SQLException;

    long getMaximumSize();

    void beginTransactionWithListener(SQLiteTransactionListener transactionListener);

    void beginTransactionListener(SQLiteTransactionListener transactionListener);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    void setVersion(int version);

    int getVersion();

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    boolean isInMemory();

    boolean isFileBacked();

    boolean isReadOnly();

    boolean yieldIfContendedSafely(long sleepAfterYieldDelay);

    boolean yieldIfContendedSafely();

    long getPageSize();

    List<Pair<String, String>> getAttachedDbs();

    void vacuum();

    void setMaximumSize(long size);

    long growDatabase(long additionalSize);

    /**
     * The query supplies its text through sqlText and its arguments through bindTo, so a
     * SimpleSqlQuery binds them at positions starting from 1.
     */
    Cursor query(SqlQuery sqlQuery);

    @RequiresApi(api = 16)
    void setForeignKeyConstraintsEnabled(boolean enabledForeignKeys);

    boolean isDbLockedByOtherThreads();

    Cursor rawQuery(String sql);

    Cursor rawQueryArgs(String sql, Object[] selectionArgs);
}

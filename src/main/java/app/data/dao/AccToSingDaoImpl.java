/*
 * Stores and reads AccToSing rows (an accId plus a long orderTime) on the given RoomDatabase.
 * Writes go through adapters or shared statements built once in the constructor. Each write runs
 * inside its own transaction, which commits only if the SQL finishes without throwing. Reads
 * acquire a RoomSQLiteQuery, bind arguments, map each cursor row to a new AccToSing by column
 * name, and release the cursor and query in finally. Most reads join accompanimentinfo on accId,
 * so entries with no matching info row are hidden from them; getEarliest, getFirst, getNewest and
 * both counts read acctosing alone, and the three Maybe methods wait for a subscription before
 * querying.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.AccToSing;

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
 * Implements AccToSingDao; the database passed in must hold both the acctosing and the
 * accompanimentinfo tables, since the queries below use both.
 */
public final class AccToSingDaoImpl implements AccToSingDao {
    /**
     * Every method runs on this database; each write opens its own transaction on it, so a write
     * called while a caller's transaction is open nests inside that transaction.
     */
    public final RoomDatabase database;

    /**
     * Binds id, accId and orderTime as parameters 1 to 3, matching the column order in its INSERT
     * OR REPLACE.
     */
    public final EntityInsertionAdapter<AccToSing> insertionAdapter;

    /**
     * Matches rows by id alone.
     */
    public final EntityDeletionOrUpdateAdapter<AccToSing> deletionAdapter;

    /**
     * These shared statements are compiled on first acquire and reused afterwards; every acquire
     * below is paired with a release in finally so the statement goes back for reuse.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    public final SharedSQLiteStatement deleteByAccIdStatement;

    public final SharedSQLiteStatement deleteOldestByAccIdStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Builds the adapters and shared statements; no SQL runs here.
     */
    public AccToSingDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<AccToSing>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, AccToSing value) {
                // Parameter 1 feeds nullif(?, 0) in the query, so an id of 0 reaches SQLite as
                // NULL.
                statement.bindLong(1, value.getId());
                // A null accId is stored as SQL NULL, because bindString rejects null.
                if (value.getAccId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAccId());
                }
                statement.bindLong(3, value.getOrderTime());
            }

            @Override
            public String createQuery() {
                // nullif turns id 0 into NULL so SQLite picks a new key when id is an integer
                // primary key, while a nonzero id already present has its row replaced; for
                // example (0,"a",100) adds a fresh row and (5,"b",200) overwrites row 5 if it
                // exists.
                return "INSERT OR REPLACE INTO `AccToSing` (`id`,`accId`,`orderTime`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AccToSing>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, AccToSing value) {
                // Only the id is bound, so the entity's accId and orderTime have no say in which
                // row is removed.
                statement.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `AccToSing` WHERE `id` = ?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same effect as deletionAdapter but takes a bare id, so callers need no entity.
                final String query = "DELETE FROM acctosing WHERE id = ?";
                return query;
            }
        };
        this.deleteByAccIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row for that accId, not just one; a NULL binding matches nothing
                // because NULL = NULL is not true in SQL.
                final String query = "DELETE FROM acctosing WHERE accId = ?";
                return query;
            }
        };
        this.deleteOldestByAccIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery picks the row with the smallest orderTime for the accId and the
                // outer DELETE removes it by id; with rows (1,"a",300), (2,"a",100), (3,"b",50)
                // and "a", only row 2 goes, and ties on orderTime leave the choice to SQLite.
                final String query = "DELETE FROM acctosing WHERE id = (SELECT id FROM acctosing WHERE accId = ? ORDER BY orderTime ASC LIMIT 1)";
                return query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unconditional; empties acctosing but leaves accompanimentinfo untouched.
                final String query = "DELETE FROM acctosing";
                return query;
            }
        };
    }

    @Override
    public void insertAll(AccToSing... accToSings) {
        // Room's guard against running this blocking call inside a suspending transaction; every
        // synchronous method here starts with it.
        this.database.assertNotSuspendingTransaction();
        // All entities share one transaction, so if any insert throws, endTransaction runs without
        // setTransactionSuccessful and none of them is kept.
        this.database.beginTransaction();
        try {
            // Each entity is bound and executed in turn on the same compiled statement; an empty
            // array commits an empty transaction.
            this.insertionAdapter.insert(accToSings);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insert(AccToSing acc) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the rowid SQLite reports for the inserted or replacing row; when the id was
            // 0 this is the newly assigned key, and a failed insert that does not throw gives -1.
            final long _result = this.insertionAdapter.insertAndReturnId(acc);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int delete(AccToSing acc) {
        this.database.assertNotSuspendingTransaction();
        int _total = 0;
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, 0 when no row has the entity's id.
            _total += this.deletionAdapter.handle(acc);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteById(int id) {
        this.database.assertNotSuspendingTransaction();
        // The acquired statement is shared with later deleteById calls, so it is released in
        // finally after the transaction ends.
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        // The int id is widened to long for binding.
        _stmt.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            // Number of rows deleted, 0 when the id is absent.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // Runs even when the delete threw, so the statement is always handed back.
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public int deleteByAccId(String id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByAccIdStatement.acquire();
        int _argIndex = 1;
        // Null is bound as SQL NULL instead of throwing; with accId = ? the delete then matches
        // nothing and returns 0.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.beginTransaction();
        try {
            // Counts every row removed for this accId, so the result can exceed 1.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteByAccIdStatement.release(_stmt);
        }
    }

    @Override
    public int deleteOldestByAccId(String id) {
        this.database.assertNotSuspendingTransaction();
        // Same acquire, bind, transaction and release steps as deleteByAccId; only the SQL
        // differs.
        final SupportSQLiteStatement _stmt = this.deleteOldestByAccIdStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.beginTransaction();
        try {
            // 1 when an oldest row existed, 0 when the accId has no rows or is null.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteOldestByAccIdStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The deleted-row count is discarded.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public int countAll() {
        // COUNT(id) counts rows whose id is not NULL.
        final String _sql = "SELECT COUNT(id) FROM acctosing";
        // The 0 declares that the query has no arguments to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT always yields one row, so the 0 branch only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the pooled query object for reuse; it must not be used after this.
            _statement.release();
        }
    }

    @Override
    public int countByAccId(String accId) {
        // Counts acctosing alone, so rows whose accId has no accompanimentinfo entry still count;
        // a null accId yields 0.
        final String _sql = "SELECT COUNT(id) FROM acctosing WHERE accId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AccToSing getEarliestByAccId(String accId) {
        // The join hides entries whose accId has no accompanimentinfo row, so this can return null
        // even when countByAccId is above 0.
        final String _sql = "SELECT acctosing.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId AND acctosing.accId = ? ORDER BY orderTime ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once; a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final AccToSing _result;
            // Only the first row is read; an empty result gives null rather than an empty entity.
            if (_cursor.moveToFirst()) {
                _result = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpAccId;
                // getString returns null for a NULL accId, so the entity can carry a null accId.
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _result.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _result.setOrderTime(_tmpOrderTime);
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
    public AccToSing getEarliest() {
        // No join here, so unlike getEarliestByAccId this can return an entry with no info row;
        // with rows (1,"a",300) and (2,"b",100) it returns row 2.
        final String _sql = "SELECT * FROM acctosing ORDER BY orderTime ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final AccToSing _result;
            if (_cursor.moveToFirst()) {
                _result = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _result.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _result.setOrderTime(_tmpOrderTime);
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
    public AccToSing getFirst() {
        // Without ORDER BY, SQL leaves open which row comes back; null when the table is empty.
        final String _sql = "SELECT * FROM acctosing LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final AccToSing _result;
            if (_cursor.moveToFirst()) {
                _result = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _result.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _result.setOrderTime(_tmpOrderTime);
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
    public AccToSing getNewest() {
        // Highest orderTime first, so for rows (1,"a",300) and (2,"b",100) this returns row 1.
        final String _sql = "SELECT * FROM acctosing ORDER BY orderTime DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final AccToSing _result;
            if (_cursor.moveToFirst()) {
                _result = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _result.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _result.setOrderTime(_tmpOrderTime);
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
    public List<AccToSing> getTopByOrderTimeDesc(int count) {
        // The join yields one result per matching accompanimentinfo row; SQLite treats a negative
        // LIMIT as no limit, and 0 gives an empty list.
        final String _sql = "SELECT acctosing.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY orderTime DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // count is bound as a long into LIMIT.
        _statement.bindLong(_argIndex, count);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            // Capacity matches the row count, so the list does not grow while filling.
            final List<AccToSing> _result = new ArrayList<AccToSing>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext reads every row including the
            // first.
            while (_cursor.moveToNext()) {
                final AccToSing _item;
                _item = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _item.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _item.setOrderTime(_tmpOrderTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AccToSing> getFirstN(int count) {
        // Same join as getTopByOrderTimeDesc but oldest first, giving the earliest count entries.
        final String _sql = "SELECT acctosing.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY orderTime ASC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, count);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final List<AccToSing> _result = new ArrayList<AccToSing>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccToSing _item;
                _item = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _item.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _item.setOrderTime(_tmpOrderTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Maybe<List<AccToSing>> observeAllByOrderTimeDesc() {
        // The query object is prepared now, but no SQL runs until a subscription.
        final String _sql = "SELECT acctosing.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY orderTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // fromCallable runs call() once per subscription on the subscribing thread and reports a
        // thrown exception as onError; the list is never null, so the Maybe always emits, possibly
        // an empty list.
        return Maybe.fromCallable(new Callable<List<AccToSing>>() {
            @Override
            public List<AccToSing> call() {
                // Each subscription reruns the same statement and gets a fresh cursor.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
                    final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
                    final List<AccToSing> _result = new ArrayList<AccToSing>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccToSing _item;
                        _item = new AccToSing();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpAccId;
                        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                        _item.setAccId(_tmpAccId);
                        final long _tmpOrderTime;
                        _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                        _item.setOrderTime(_tmpOrderTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed, so the statement stays usable for later
                    // subscriptions.
                    _cursor.close();
                }
            }

            // The query is released only once the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<AccToSing>> observeAllByOrderTimeAsc() {
        // Ascending counterpart of observeAllByOrderTimeDesc.
        final String _sql = "SELECT acctosing.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY orderTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<AccToSing>>() {
            @Override
            public List<AccToSing> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
                    final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
                    final List<AccToSing> _result = new ArrayList<AccToSing>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccToSing _item;
                        _item = new AccToSing();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpAccId;
                        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                        _item.setAccId(_tmpAccId);
                        final long _tmpOrderTime;
                        _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                        _item.setOrderTime(_tmpOrderTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is released only once the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<AccToSing> listAllByOrderTimeAsc() {
        // Same SQL as observeAllByOrderTimeAsc, but run at once on the calling thread.
        final String _sql = "SELECT acctosing.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY orderTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final List<AccToSing> _result = new ArrayList<AccToSing>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccToSing _item;
                _item = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _item.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _item.setOrderTime(_tmpOrderTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Maybe<AccToSing> observeByAccId(String accId) {
        // accId is bound before the Maybe is built, so every later subscription queries that same
        // value.
        final String _sql = "SELECT acctosing.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId AND acctosing.accId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accId);
        }
        // A null return from call() makes the Maybe complete without a value, so a missing or
        // unjoined accId shows up as an empty Maybe rather than an error.
        return Maybe.fromCallable(new Callable<AccToSing>() {
            @Override
            public AccToSing call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
                    final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
                    final AccToSing _result;
                    // If several rows share the accId, only the first the cursor yields is mapped,
                    // and their order is not defined.
                    if (_cursor.moveToFirst()) {
                        _result = new AccToSing();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpAccId;
                        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                        _result.setAccId(_tmpAccId);
                        final long _tmpOrderTime;
                        _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                        _result.setOrderTime(_tmpOrderTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is released only once the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public AccToSing getByAccId(String accId) {
        // Synchronous form of observeByAccId; it returns null where that Maybe would complete
        // empty.
        final String _sql = "SELECT acctosing.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId AND acctosing.accId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final AccToSing _result;
            if (_cursor.moveToFirst()) {
                _result = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _result.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _result.setOrderTime(_tmpOrderTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

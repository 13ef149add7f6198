/*
 * Stores User records in a Room-managed SQLite table named User and loads them back. The
 * constructor prepares three entity adapters and one shared statement. Each pairs fixed SQL text
 * with code that binds User getters to numbered parameters, and update, insert, delete and
 * deleteAll run these inside a transaction on __db. Reads build a User column by column through
 * its setters. getAll and observeByUserId wrap the query in an RxJava Maybe that runs it on each
 * subscription, while getByUserId and getFirst query at once on the calling thread. Every pooled
 * statement follows one order: acquire, bind, run, close the cursor, then release.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Implements UserDao against a single RoomDatabase. Its only state is the database handle and the
 * statement helpers built from it in the constructor. An instance therefore keeps no User data of
 * its own, and every method reads or writes the table directly.
 */
public final class UserDao2 implements UserDao {
    /**
     * Every adapter, shared statement and query in this class is created against this database.
     * The write methods also use it to open and close transactions, and the synchronous reads use
     * it to check that they are not inside a suspending transaction.
     */
    public final RoomDatabase __db;

    /**
     * Writes a whole User with INSERT OR REPLACE, binding all 22 columns in the order the SQL
     * lists them. Only insert uses it.
     */
    public final androidx.room.EntityInsertionAdapter<User> __insertionAdapterOfUser;

    /**
     * Deletes the row whose userId equals the given User's userId. Only that key is bound, so the
     * other fields of the passed object have no effect on which row is removed.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

    /**
     * Rewrites all 22 columns of the row whose userId matches and adds a 23rd parameter for the
     * WHERE clause. Only update uses it.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    /**
     * Holds one compiled DELETE statement that deleteAll reuses across calls. Each acquire must be
     * paired with a release so that the next call can take the statement again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds every statement helper up front so that each write method only has to bind and run.
     * The SQL strings are fixed here and stay the same for the life of the instance.
     */
    public UserDao2(final RoomDatabase __db) {
        this.__db = __db;
        // In the insertion adapter, createQuery and bind must agree. The parameter numbers in bind
        // follow the column list in the SQL. Adding, removing or reordering a column therefore
        // needs the same change here, in the update adapter and in the column lookups of each
        // reader below.
        this.__insertionAdapterOfUser = new androidx.room.EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE changes what happens when an insert breaks a uniqueness constraint:
                // SQLite deletes the conflicting existing row and then inserts the new one.
                // Inserting a User that clashes with a stored row overwrites it instead of
                // failing.
                return "INSERT OR REPLACE INTO `User` (`userId`,`token`,`expireTime`,`nickName`,`avatar`,`isVip`,`isSuVip`,`suVipEndTime`,`vipEndTime`,`carVipEndTime`,`svipEndTime`,`isVipForKSing`,`vipEndTimeForKSing`,`tvVipEndTime`,`voiceBoxVipEndTime`,`deviceVipType`,`bookVipEndTime`,`regTime`,`isLogin`,`kugouUserId`,`kugouToken`,`gender`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 22 placeholders from the User's getters. Parameter numbers start at 1, so
            // the first column in the SQL list, userId, is parameter 1.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, User value) {
                // A text field whose getter returns null is bound with bindNull, so the column
                // stores SQL NULL rather than some text. Every String column below follows the
                // same pattern.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getToken());
                }
                // expireTime comes from a primitive long getter, so it needs no null check and is
                // always bound as an integer.
                stmt.bindLong(3, value.getExpireTime());
                if (value.getNickName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNickName());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAvatar());
                }
                final int _tmp;
                // Booleans are stored as integers: true binds 1 and false binds 0. When reading,
                // any nonzero value turns back into true.
                _tmp = value.isVip() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSuVip() ? 1 : 0;
                // Parameter 7 takes the second flag in the same 1/0 form, directly after the flag
                // at parameter 6, matching the column order in the SQL.
                stmt.bindLong(7, _tmp_1);
                if (value.getSuVipEndTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSuVipEndTime());
                }
                if (value.getVipEndTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVipEndTime());
                }
                if (value.getCarVipEndTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCarVipEndTime());
                }
                if (value.getSvipEndTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSvipEndTime());
                }
                final int _tmp_2;
                _tmp_2 = value.isVipForKSing() ? 1 : 0;
                // Parameter 12 is the third flag column and is converted the same way, so a User
                // whose getter returns false stores 0 here.
                stmt.bindLong(12, _tmp_2);
                if (value.getVipEndTimeForKSing() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getVipEndTimeForKSing());
                }
                if (value.getTvVipEndTime() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTvVipEndTime());
                }
                if (value.getVoiceBoxVipEndTime() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getVoiceBoxVipEndTime());
                }
                if (value.getDeviceVipType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDeviceVipType());
                }
                if (value.getBookVipEndTime() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBookVipEndTime());
                }
                if (value.getRegTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getRegTime());
                }
                final int _tmp_3;
                _tmp_3 = value.isLogin() ? 1 : 0;
                // Parameter 19 holds the login flag as 1 or 0. For example, a User with isLogin()
                // true is stored as 1 and read back as true by every reader below.
                stmt.bindLong(19, _tmp_3);
                if (value.getKugouUserId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getKugouUserId());
                }
                if (value.getKugouToken() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getKugouToken());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(22);
                } else {
                    // Parameter 22 fills the last placeholder, so exactly 22 values are bound for
                    // the 22 question marks in the INSERT.
                    stmt.bindString(22, value.getGender());
                }
            }
        };
        // The deletion adapter's handle call binds the key, runs the DELETE and returns the number
        // of rows removed.
        this.__deletionAdapterOfUser = new androidx.room.EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by userId only. In SQL a comparison with NULL is never true, so
                // a User whose userId is null deletes nothing and handle returns 0.
                return "DELETE FROM `User` WHERE `userId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, User value) {
                // Binds the key exactly as the insert adapter does, so a row written by insert is
                // found again through the same userId value.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
            }
        };
        // The update adapter's handle call returns the number of rows changed. A userId with no
        // stored row gives 0, and the adapter never inserts a missing row.
        this.__updateAdapterOfUser = new androidx.room.EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // userId is both set, as parameter 1, and matched, as parameter 23, with the same
                // value, so the key of the matched row stays the same. OR REPLACE means that if
                // the new values collide with another row on a unique constraint, SQLite deletes
                // that other row so the update can complete.
                return "UPDATE OR REPLACE `User` SET `userId` = ?,`token` = ?,`expireTime` = ?,`nickName` = ?,`avatar` = ?,`isVip` = ?,`isSuVip` = ?,`suVipEndTime` = ?,`vipEndTime` = ?,`carVipEndTime` = ?,`svipEndTime` = ?,`isVipForKSing` = ?,`vipEndTimeForKSing` = ?,`tvVipEndTime` = ?,`voiceBoxVipEndTime` = ?,`deviceVipType` = ?,`bookVipEndTime` = ?,`regTime` = ?,`isLogin` = ?,`kugouUserId` = ?,`kugouToken` = ?,`gender` = ? WHERE `userId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, User value) {
                // Parameters 1 to 22 repeat the insert adapter's binding field for field, so a
                // change to one binding must be made in both.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getToken());
                }
                // As in the insert adapter, expireTime is a primitive and is always bound as a
                // long at parameter 3.
                stmt.bindLong(3, value.getExpireTime());
                if (value.getNickName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNickName());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAvatar());
                }
                final int _tmp;
                _tmp = value.isVip() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSuVip() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                if (value.getSuVipEndTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSuVipEndTime());
                }
                if (value.getVipEndTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVipEndTime());
                }
                if (value.getCarVipEndTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCarVipEndTime());
                }
                if (value.getSvipEndTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSvipEndTime());
                }
                final int _tmp_2;
                _tmp_2 = value.isVipForKSing() ? 1 : 0;
                stmt.bindLong(12, _tmp_2);
                if (value.getVipEndTimeForKSing() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getVipEndTimeForKSing());
                }
                if (value.getTvVipEndTime() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTvVipEndTime());
                }
                if (value.getVoiceBoxVipEndTime() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getVoiceBoxVipEndTime());
                }
                if (value.getDeviceVipType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDeviceVipType());
                }
                if (value.getBookVipEndTime() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBookVipEndTime());
                }
                if (value.getRegTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getRegTime());
                }
                final int _tmp_3;
                _tmp_3 = value.isLogin() ? 1 : 0;
                // The login flag again goes to parameter 19 as 1 or 0, keeping the stored form the
                // same for rows written by insert or by update.
                stmt.bindLong(19, _tmp_3);
                if (value.getKugouUserId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getKugouUserId());
                }
                if (value.getKugouToken() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getKugouToken());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getGender());
                }
                // The 23rd parameter fills the WHERE clause with the same userId used for
                // parameter 1. A null id binds NULL, which matches no row, so the update then
                // changes nothing and returns 0.
                if (value.getUserId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getUserId());
                }
            }
        };
        // This shared statement holds a DELETE with no parameters, so deleteAll can run it right
        // after acquiring it without binding anything.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause this removes every row. SQLite compares table names without
                // regard to case, so user names the same table as `User` in the adapter SQL.
                return "DELETE FROM user";
            }
        };
    }

    /**
     * Updates the stored row for this User's userId and returns how many rows changed.
     */
    @Override
    public int update(final User user) {
        // Throws if the current thread is inside a suspending transaction. The check runs before
        // any transaction is opened here.
        __db.assertNotSuspendingTransaction();
        // The update runs in its own transaction, or nests in one the caller already holds. If
        // handle throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
        // the change back before the exception reaches the caller.
        __db.beginTransaction();
        try {
            int _total = 0;
            // With a single User the total is the one handle result. For example, updating a User
            // whose userId is present in the table returns 1, and one whose userId is absent
            // returns 0.
            _total += __updateAdapterOfUser.handle(user);
            // This only marks the work for commit. The commit or rollback happens in
            // endTransaction, so that call must run on every path, which the finally block
            // ensures.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts or replaces the User and returns the SQLite row id of the written row.
     */
    @Override
    public long insert(final User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the row just written. After a replace, this is the id of the
            // newly inserted row, not of the row that was removed.
            final long _result = __insertionAdapterOfUser.insertAndReturnId(user);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction on success and failure alike. The insert is committed only when
            // setTransactionSuccessful was reached.
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row matched by this User's userId and returns how many rows were removed.
     */
    @Override
    public int delete(final User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // The total is the number of rows whose userId matched. A User absent from the table
            // yields 0 without error.
            _total += __deletionAdapterOfUser.handle(user);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every User row inside a transaction and returns the number of rows deleted.
     */
    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it stays with this call until the delete is committed or rolled back.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of deleted rows. For a table holding 3 users
            // the call returns 3, and for an empty table it returns 0.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // The release comes after endTransaction inside finally, so even a delete that throws
            // hands the statement back for the next call.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns a Maybe that does nothing until subscribed. Each subscription runs the query again
     * on the subscribing thread and emits the rows present at that moment.
     */
    @Override
    public io.reactivex.Maybe<List<User>> getAll() {
        final String _sql = "SELECT * FROM user";
        // The query object is acquired once here and reused by every subscription. It is released
        // only in finalize below, never after a single run, so repeated subscriptions stay
        // possible.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return io.reactivex.Maybe.fromCallable(new java.util.concurrent.Callable<List<User>>() {
            @Override
            public List<User> call() throws Exception {
                // This path opens no transaction and makes no suspending-transaction check.
                // Passing false for the copy flag gives back the live cursor, which must be closed
                // in finally.
                final Cursor _cursor = androidx.room.util.DBUtil.query(UserDao2.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run, so reading does not rely
                    // on the column order that SELECT * produces. If a column is missing,
                    // getColumnIndexOrThrow throws, and the Maybe then signals that error.
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfExpireTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
                    final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfIsVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
                    final int _cursorIndexOfIsSuVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSuVip");
                    final int _cursorIndexOfSuVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "suVipEndTime");
                    final int _cursorIndexOfVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTime");
                    final int _cursorIndexOfCarVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carVipEndTime");
                    final int _cursorIndexOfSvipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
                    final int _cursorIndexOfIsVipForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVipForKSing");
                    final int _cursorIndexOfVipEndTimeForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTimeForKSing");
                    final int _cursorIndexOfTvVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tvVipEndTime");
                    final int _cursorIndexOfVoiceBoxVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceBoxVipEndTime");
                    final int _cursorIndexOfDeviceVipType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVipType");
                    final int _cursorIndexOfBookVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookVipEndTime");
                    final int _cursorIndexOfRegTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "regTime");
                    final int _cursorIndexOfIsLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
                    final int _cursorIndexOfKugouUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouUserId");
                    final int _cursorIndexOfKugouToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouToken");
                    final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    // The list is sized from the row count before filling. An empty table gives an
                    // empty list, so the Maybe still emits a value, an empty list, rather than
                    // completing without one.
                    final List<User> _result = new ArrayList<User>(_cursor.getCount());
                    // Builds one User per row in the order the cursor yields them. The SQL has no
                    // ORDER BY, so it does not fix that order.
                    while (_cursor.moveToNext()) {
                        final User _item;
                        // Each row gets a fresh User that is filled only through setters. The text
                        // columns pass the getString result straight through.
                        _item = new User();
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final String _tmpToken;
                        _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        _item.setToken(_tmpToken);
                        final long _tmpExpireTime;
                        // expireTime is read as a long, matching the bindLong used when writing.
                        _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                        _item.setExpireTime(_tmpExpireTime);
                        final String _tmpNickName;
                        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        _item.setNickName(_tmpNickName);
                        final String _tmpAvatar;
                        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        _item.setAvatar(_tmpAvatar);
                        final boolean _tmpIsVip;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                        // Any nonzero stored integer reads as true, so 1 and 2 both give true and
                        // only 0 gives false.
                        _tmpIsVip = _tmp != 0;
                        _item.setVip(_tmpIsVip);
                        final boolean _tmpIsSuVip;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuVip);
                        _tmpIsSuVip = _tmp_1 != 0;
                        _item.setSuVip(_tmpIsSuVip);
                        final String _tmpSuVipEndTime;
                        _tmpSuVipEndTime = _cursor.getString(_cursorIndexOfSuVipEndTime);
                        _item.setSuVipEndTime(_tmpSuVipEndTime);
                        final String _tmpVipEndTime;
                        _tmpVipEndTime = _cursor.getString(_cursorIndexOfVipEndTime);
                        _item.setVipEndTime(_tmpVipEndTime);
                        final String _tmpCarVipEndTime;
                        _tmpCarVipEndTime = _cursor.getString(_cursorIndexOfCarVipEndTime);
                        _item.setCarVipEndTime(_tmpCarVipEndTime);
                        final String _tmpSvipEndTime;
                        _tmpSvipEndTime = _cursor.getString(_cursorIndexOfSvipEndTime);
                        _item.setSvipEndTime(_tmpSvipEndTime);
                        final boolean _tmpIsVipForKSing;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipForKSing);
                        _tmpIsVipForKSing = _tmp_2 != 0;
                        _item.setVipForKSing(_tmpIsVipForKSing);
                        final String _tmpVipEndTimeForKSing;
                        _tmpVipEndTimeForKSing = _cursor.getString(_cursorIndexOfVipEndTimeForKSing);
                        _item.setVipEndTimeForKSing(_tmpVipEndTimeForKSing);
                        final String _tmpTvVipEndTime;
                        _tmpTvVipEndTime = _cursor.getString(_cursorIndexOfTvVipEndTime);
                        _item.setTvVipEndTime(_tmpTvVipEndTime);
                        final String _tmpVoiceBoxVipEndTime;
                        _tmpVoiceBoxVipEndTime = _cursor.getString(_cursorIndexOfVoiceBoxVipEndTime);
                        _item.setVoiceBoxVipEndTime(_tmpVoiceBoxVipEndTime);
                        final String _tmpDeviceVipType;
                        _tmpDeviceVipType = _cursor.getString(_cursorIndexOfDeviceVipType);
                        _item.setDeviceVipType(_tmpDeviceVipType);
                        final String _tmpBookVipEndTime;
                        _tmpBookVipEndTime = _cursor.getString(_cursorIndexOfBookVipEndTime);
                        _item.setBookVipEndTime(_tmpBookVipEndTime);
                        final String _tmpRegTime;
                        _tmpRegTime = _cursor.getString(_cursorIndexOfRegTime);
                        _item.setRegTime(_tmpRegTime);
                        final boolean _tmpIsLogin;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLogin);
                        _tmpIsLogin = _tmp_3 != 0;
                        _item.setLogin(_tmpIsLogin);
                        final String _tmpKugouUserId;
                        _tmpKugouUserId = _cursor.getString(_cursorIndexOfKugouUserId);
                        _item.setKugouUserId(_tmpKugouUserId);
                        final String _tmpKugouToken;
                        _tmpKugouToken = _cursor.getString(_cursorIndexOfKugouToken);
                        _item.setKugouToken(_tmpKugouToken);
                        final String _tmpGender;
                        _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        _item.setGender(_tmpGender);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether the read succeeds or throws. The query object
                    // stays acquired for later subscriptions.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                // Returning the query to the pool here rather than in call keeps it valid for as
                // long as the Maybe can still be subscribed.
                _statement.release();
            }
        });
    }

    /**
     * Returns a Maybe that, when subscribed, looks up the User with the given userId.
     */
    @Override
    public io.reactivex.Maybe<User> observeByUserId(final String userId) {
        // SQLite treats identifiers without regard to case, so userid names the userId column.
        final String _sql = "SELECT * FROM user WHERE userid = ?";
        // Binding happens now, when the method is called, not at subscription. Every subscription
        // therefore searches for the userId passed in this call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds SQL NULL, and a comparison with NULL matches no row, so the Maybe
        // completes empty.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Maybe.fromCallable treats a null return as empty. A missing row gives completion with no
        // value, and a found row gives success with the User.
        return io.reactivex.Maybe.fromCallable(new java.util.concurrent.Callable<User>() {
            @Override
            public User call() throws Exception {
                // As in getAll, the query runs on the subscribing thread with no transaction and
                // uses the live cursor.
                final Cursor _cursor = androidx.room.util.DBUtil.query(UserDao2.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfExpireTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
                    final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfIsVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
                    final int _cursorIndexOfIsSuVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSuVip");
                    final int _cursorIndexOfSuVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "suVipEndTime");
                    final int _cursorIndexOfVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTime");
                    final int _cursorIndexOfCarVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carVipEndTime");
                    final int _cursorIndexOfSvipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
                    final int _cursorIndexOfIsVipForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVipForKSing");
                    final int _cursorIndexOfVipEndTimeForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTimeForKSing");
                    final int _cursorIndexOfTvVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tvVipEndTime");
                    final int _cursorIndexOfVoiceBoxVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceBoxVipEndTime");
                    final int _cursorIndexOfDeviceVipType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVipType");
                    final int _cursorIndexOfBookVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookVipEndTime");
                    final int _cursorIndexOfRegTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "regTime");
                    final int _cursorIndexOfIsLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
                    final int _cursorIndexOfKugouUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouUserId");
                    final int _cursorIndexOfKugouToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouToken");
                    final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final User _result;
                    // Only the first row is read. If more than one row shares the userId, the
                    // later rows are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new User();
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _result.setUserId(_tmpUserId);
                        final String _tmpToken;
                        _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        _result.setToken(_tmpToken);
                        final long _tmpExpireTime;
                        _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                        _result.setExpireTime(_tmpExpireTime);
                        final String _tmpNickName;
                        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        _result.setNickName(_tmpNickName);
                        final String _tmpAvatar;
                        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        _result.setAvatar(_tmpAvatar);
                        final boolean _tmpIsVip;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                        _tmpIsVip = _tmp != 0;
                        _result.setVip(_tmpIsVip);
                        final boolean _tmpIsSuVip;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuVip);
                        _tmpIsSuVip = _tmp_1 != 0;
                        _result.setSuVip(_tmpIsSuVip);
                        final String _tmpSuVipEndTime;
                        _tmpSuVipEndTime = _cursor.getString(_cursorIndexOfSuVipEndTime);
                        _result.setSuVipEndTime(_tmpSuVipEndTime);
                        final String _tmpVipEndTime;
                        _tmpVipEndTime = _cursor.getString(_cursorIndexOfVipEndTime);
                        _result.setVipEndTime(_tmpVipEndTime);
                        final String _tmpCarVipEndTime;
                        _tmpCarVipEndTime = _cursor.getString(_cursorIndexOfCarVipEndTime);
                        _result.setCarVipEndTime(_tmpCarVipEndTime);
                        final String _tmpSvipEndTime;
                        _tmpSvipEndTime = _cursor.getString(_cursorIndexOfSvipEndTime);
                        _result.setSvipEndTime(_tmpSvipEndTime);
                        final boolean _tmpIsVipForKSing;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipForKSing);
                        _tmpIsVipForKSing = _tmp_2 != 0;
                        _result.setVipForKSing(_tmpIsVipForKSing);
                        final String _tmpVipEndTimeForKSing;
                        _tmpVipEndTimeForKSing = _cursor.getString(_cursorIndexOfVipEndTimeForKSing);
                        _result.setVipEndTimeForKSing(_tmpVipEndTimeForKSing);
                        final String _tmpTvVipEndTime;
                        _tmpTvVipEndTime = _cursor.getString(_cursorIndexOfTvVipEndTime);
                        _result.setTvVipEndTime(_tmpTvVipEndTime);
                        final String _tmpVoiceBoxVipEndTime;
                        _tmpVoiceBoxVipEndTime = _cursor.getString(_cursorIndexOfVoiceBoxVipEndTime);
                        _result.setVoiceBoxVipEndTime(_tmpVoiceBoxVipEndTime);
                        final String _tmpDeviceVipType;
                        _tmpDeviceVipType = _cursor.getString(_cursorIndexOfDeviceVipType);
                        _result.setDeviceVipType(_tmpDeviceVipType);
                        final String _tmpBookVipEndTime;
                        _tmpBookVipEndTime = _cursor.getString(_cursorIndexOfBookVipEndTime);
                        _result.setBookVipEndTime(_tmpBookVipEndTime);
                        final String _tmpRegTime;
                        _tmpRegTime = _cursor.getString(_cursorIndexOfRegTime);
                        _result.setRegTime(_tmpRegTime);
                        final boolean _tmpIsLogin;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLogin);
                        _tmpIsLogin = _tmp_3 != 0;
                        _result.setLogin(_tmpIsLogin);
                        final String _tmpKugouUserId;
                        _tmpKugouUserId = _cursor.getString(_cursorIndexOfKugouUserId);
                        _result.setKugouUserId(_tmpKugouUserId);
                        final String _tmpKugouToken;
                        _tmpKugouToken = _cursor.getString(_cursorIndexOfKugouToken);
                        _result.setKugouToken(_tmpKugouToken);
                        final String _tmpGender;
                        _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        _result.setGender(_tmpGender);
                    } else {
                        // With no matching row the result stays null, which the Maybe turns into
                        // completion without a value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes the cursor on every path. The query object stays acquired so the
                    // Maybe can run again.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                // The pooled query goes back only when this callable is collected, after which no
                // subscription can still use it.
                _statement.release();
            }
        });
    }

    /**
     * Looks up the User with the given userId on the calling thread and returns it, or null if
     * none exists.
     */
    @Override
    public User getByUserId(final String userId) {
        final String _sql = "SELECT * FROM user WHERE userid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // There is a single placeholder, so the userId always goes to parameter 1.
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The check runs after binding but before the query, so calling from inside a suspending
        // transaction throws before any read happens.
        __db.assertNotSuspendingTransaction();
        // Runs the query at once and blocks the caller until the cursor is returned, unlike the
        // Maybe-based lookup of the same row.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfExpireTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
            final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfIsVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
            final int _cursorIndexOfIsSuVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSuVip");
            final int _cursorIndexOfSuVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "suVipEndTime");
            final int _cursorIndexOfVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTime");
            final int _cursorIndexOfCarVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carVipEndTime");
            final int _cursorIndexOfSvipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
            final int _cursorIndexOfIsVipForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVipForKSing");
            final int _cursorIndexOfVipEndTimeForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTimeForKSing");
            final int _cursorIndexOfTvVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tvVipEndTime");
            final int _cursorIndexOfVoiceBoxVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceBoxVipEndTime");
            final int _cursorIndexOfDeviceVipType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVipType");
            final int _cursorIndexOfBookVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookVipEndTime");
            final int _cursorIndexOfRegTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "regTime");
            final int _cursorIndexOfIsLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfKugouUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouUserId");
            final int _cursorIndexOfKugouToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouToken");
            final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final User _result;
            // Only the first matching row is turned into a User. Any further rows with the same
            // userId are not read.
            if (_cursor.moveToFirst()) {
                _result = new User();
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _result.setToken(_tmpToken);
                final long _tmpExpireTime;
                _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                _result.setExpireTime(_tmpExpireTime);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                _result.setNickName(_tmpNickName);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                _result.setAvatar(_tmpAvatar);
                final boolean _tmpIsVip;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                _tmpIsVip = _tmp != 0;
                _result.setVip(_tmpIsVip);
                final boolean _tmpIsSuVip;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuVip);
                _tmpIsSuVip = _tmp_1 != 0;
                _result.setSuVip(_tmpIsSuVip);
                final String _tmpSuVipEndTime;
                _tmpSuVipEndTime = _cursor.getString(_cursorIndexOfSuVipEndTime);
                _result.setSuVipEndTime(_tmpSuVipEndTime);
                final String _tmpVipEndTime;
                _tmpVipEndTime = _cursor.getString(_cursorIndexOfVipEndTime);
                _result.setVipEndTime(_tmpVipEndTime);
                final String _tmpCarVipEndTime;
                _tmpCarVipEndTime = _cursor.getString(_cursorIndexOfCarVipEndTime);
                _result.setCarVipEndTime(_tmpCarVipEndTime);
                final String _tmpSvipEndTime;
                _tmpSvipEndTime = _cursor.getString(_cursorIndexOfSvipEndTime);
                _result.setSvipEndTime(_tmpSvipEndTime);
                final boolean _tmpIsVipForKSing;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipForKSing);
                _tmpIsVipForKSing = _tmp_2 != 0;
                _result.setVipForKSing(_tmpIsVipForKSing);
                final String _tmpVipEndTimeForKSing;
                _tmpVipEndTimeForKSing = _cursor.getString(_cursorIndexOfVipEndTimeForKSing);
                _result.setVipEndTimeForKSing(_tmpVipEndTimeForKSing);
                final String _tmpTvVipEndTime;
                _tmpTvVipEndTime = _cursor.getString(_cursorIndexOfTvVipEndTime);
                _result.setTvVipEndTime(_tmpTvVipEndTime);
                final String _tmpVoiceBoxVipEndTime;
                _tmpVoiceBoxVipEndTime = _cursor.getString(_cursorIndexOfVoiceBoxVipEndTime);
                _result.setVoiceBoxVipEndTime(_tmpVoiceBoxVipEndTime);
                final String _tmpDeviceVipType;
                _tmpDeviceVipType = _cursor.getString(_cursorIndexOfDeviceVipType);
                _result.setDeviceVipType(_tmpDeviceVipType);
                final String _tmpBookVipEndTime;
                _tmpBookVipEndTime = _cursor.getString(_cursorIndexOfBookVipEndTime);
                _result.setBookVipEndTime(_tmpBookVipEndTime);
                final String _tmpRegTime;
                _tmpRegTime = _cursor.getString(_cursorIndexOfRegTime);
                _result.setRegTime(_tmpRegTime);
                final boolean _tmpIsLogin;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLogin);
                _tmpIsLogin = _tmp_3 != 0;
                _result.setLogin(_tmpIsLogin);
                final String _tmpKugouUserId;
                _tmpKugouUserId = _cursor.getString(_cursorIndexOfKugouUserId);
                _result.setKugouUserId(_tmpKugouUserId);
                final String _tmpKugouToken;
                _tmpKugouToken = _cursor.getString(_cursorIndexOfKugouToken);
                _result.setKugouToken(_tmpKugouToken);
                final String _tmpGender;
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
                _result.setGender(_tmpGender);
            } else {
                // Returns null when no row matches, including when userId is null, since NULL
                // never compares equal.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, on both success and
            // failure.
            _cursor.close();
            // Unlike the Maybe-based reads, the query is returned to the pool after one use, so it
            // must not be touched once this method returns.
            _statement.release();
        }
    }

    /**
     * Returns one User from the table, or null when the table is empty.
     */
    @Override
    public User getFirst() {
        // LIMIT 1 with no ORDER BY stops after a single row, but SQL does not say which row that
        // is when several users are stored. With exactly one row, that row is returned.
        final String _sql = "SELECT * FROM user LIMIT 1";
        // The SQL has no placeholders, so the query is acquired with zero arguments and nothing is
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Reads synchronously on the calling thread after the suspending-transaction check above.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfExpireTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
            final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfIsVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
            final int _cursorIndexOfIsSuVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSuVip");
            final int _cursorIndexOfSuVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "suVipEndTime");
            final int _cursorIndexOfVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTime");
            final int _cursorIndexOfCarVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carVipEndTime");
            final int _cursorIndexOfSvipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
            final int _cursorIndexOfIsVipForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVipForKSing");
            final int _cursorIndexOfVipEndTimeForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTimeForKSing");
            final int _cursorIndexOfTvVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tvVipEndTime");
            final int _cursorIndexOfVoiceBoxVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceBoxVipEndTime");
            final int _cursorIndexOfDeviceVipType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVipType");
            final int _cursorIndexOfBookVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookVipEndTime");
            final int _cursorIndexOfRegTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "regTime");
            final int _cursorIndexOfIsLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfKugouUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouUserId");
            final int _cursorIndexOfKugouToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouToken");
            final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final User _result;
            // moveToFirst is false on an empty table, which sends control to the null branch
            // below.
            if (_cursor.moveToFirst()) {
                _result = new User();
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _result.setToken(_tmpToken);
                final long _tmpExpireTime;
                _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                _result.setExpireTime(_tmpExpireTime);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                _result.setNickName(_tmpNickName);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                _result.setAvatar(_tmpAvatar);
                final boolean _tmpIsVip;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                _tmpIsVip = _tmp != 0;
                _result.setVip(_tmpIsVip);
                final boolean _tmpIsSuVip;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuVip);
                _tmpIsSuVip = _tmp_1 != 0;
                _result.setSuVip(_tmpIsSuVip);
                final String _tmpSuVipEndTime;
                _tmpSuVipEndTime = _cursor.getString(_cursorIndexOfSuVipEndTime);
                _result.setSuVipEndTime(_tmpSuVipEndTime);
                final String _tmpVipEndTime;
                _tmpVipEndTime = _cursor.getString(_cursorIndexOfVipEndTime);
                _result.setVipEndTime(_tmpVipEndTime);
                final String _tmpCarVipEndTime;
                _tmpCarVipEndTime = _cursor.getString(_cursorIndexOfCarVipEndTime);
                _result.setCarVipEndTime(_tmpCarVipEndTime);
                final String _tmpSvipEndTime;
                _tmpSvipEndTime = _cursor.getString(_cursorIndexOfSvipEndTime);
                _result.setSvipEndTime(_tmpSvipEndTime);
                final boolean _tmpIsVipForKSing;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipForKSing);
                _tmpIsVipForKSing = _tmp_2 != 0;
                _result.setVipForKSing(_tmpIsVipForKSing);
                final String _tmpVipEndTimeForKSing;
                _tmpVipEndTimeForKSing = _cursor.getString(_cursorIndexOfVipEndTimeForKSing);
                _result.setVipEndTimeForKSing(_tmpVipEndTimeForKSing);
                final String _tmpTvVipEndTime;
                _tmpTvVipEndTime = _cursor.getString(_cursorIndexOfTvVipEndTime);
                _result.setTvVipEndTime(_tmpTvVipEndTime);
                final String _tmpVoiceBoxVipEndTime;
                _tmpVoiceBoxVipEndTime = _cursor.getString(_cursorIndexOfVoiceBoxVipEndTime);
                _result.setVoiceBoxVipEndTime(_tmpVoiceBoxVipEndTime);
                final String _tmpDeviceVipType;
                _tmpDeviceVipType = _cursor.getString(_cursorIndexOfDeviceVipType);
                _result.setDeviceVipType(_tmpDeviceVipType);
                final String _tmpBookVipEndTime;
                _tmpBookVipEndTime = _cursor.getString(_cursorIndexOfBookVipEndTime);
                _result.setBookVipEndTime(_tmpBookVipEndTime);
                final String _tmpRegTime;
                _tmpRegTime = _cursor.getString(_cursorIndexOfRegTime);
                _result.setRegTime(_tmpRegTime);
                final boolean _tmpIsLogin;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLogin);
                _tmpIsLogin = _tmp_3 != 0;
                _result.setLogin(_tmpIsLogin);
                final String _tmpKugouUserId;
                _tmpKugouUserId = _cursor.getString(_cursorIndexOfKugouUserId);
                _result.setKugouUserId(_tmpKugouUserId);
                final String _tmpKugouToken;
                _tmpKugouToken = _cursor.getString(_cursorIndexOfKugouToken);
                _result.setKugouToken(_tmpKugouToken);
                final String _tmpGender;
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
                _result.setGender(_tmpGender);
            } else {
                // An empty table gives null rather than an exception, so callers must check the
                // result before using it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the pooled query after the cursor is closed, even if reading a column threw.
            _statement.release();
        }
    }
}

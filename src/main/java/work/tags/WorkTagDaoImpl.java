/*
 * Room data access for the WorkTag table, which links tag strings to work spec ids. Each read
 * builds a one-parameter RoomSQLiteQuery, runs it through DBUtil and copies column 0 of each row
 * into a new list. Inserts go through a reusable insertion adapter inside a transaction.
 */
package work.tags;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkTagDaoImpl implements WorkTagDao {
    private final RoomDatabase database;
    /**
     * Holds one prepared INSERT; bind puts tag in slot 1 and work_spec_id in slot 2.
     */
    private final EntityInsertionAdapter<WorkTag> insertionAdapter;

    public WorkTagDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<WorkTag>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR IGNORE makes a row that would break a table constraint a silent no-op instead
                // of an exception.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkTag workTag) {
                String str = workTag.tag;
                // Null fields are bound as SQL NULL rather than throwing.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = workTag.workSpecId;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
            }
        };
    }

    @Override
    public List<String> getTagsForWorkSpec(final String str) {
        // DISTINCT lists each tag once even if several rows repeat it for the same id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // Room throws here if the calling thread is inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The false means the result is not copied, and no cancellation signal is passed. The
        // finally block closes the cursor and releases the query even if reading fails.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Sized to the row count; an unknown id gives an empty list, never null.
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<String> getWorkSpecIdsForTag(final String str) {
        // There is no DISTINCT here, so every matching row adds one id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM worktag WHERE tag=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertWorkTag(WorkTag workTag) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(workTag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

/*
 * Room queries for accompanimentinfo rows keyed by accId. The Ordered and Earliest queries join
 * acctosing, so they return only infos listed there, sorted by acctosing.orderTime.
 */
package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;
import io.reactivex.Maybe;

@androidx.room.Dao
public interface AccompanimentInfoDao {

    @Query("SELECT * FROM accompanimentinfo ORDER BY UpdateTime DESC")
    List<AccompanimentInfo> getAll();

    /**
     * Gives one result per matching acctosing row, so an accId listed there twice appears twice.
     */
    @Query("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC")
    List<AccompanimentInfo> getAllOrdered();

    @Query("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC")
    Maybe<List<AccompanimentInfo>> observeAllOrdered();

    @Query("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC LIMIT 1")
    AccompanimentInfo getEarliest();

    /**
     * LIMIT 1 keeps a single match; null when none exists.
     */
    @Query("SELECT * FROM accompanimentinfo WHERE accId = :accId and hasOriginal=:hasOrigin LIMIT 1")
    AccompanimentInfo findByAccIdAndHasOriginal(String accId, boolean hasOrigin);

    @Query("SELECT * FROM accompanimentinfo WHERE accId = :accId")
    AccompanimentInfo findByAccId(String accId);

    @Query("SELECT * FROM accompanimentinfo WHERE accId = :accId")
    Maybe<AccompanimentInfo> observeByAccId(String accId);

    /**
     * Conflict strategy 1 is Room's REPLACE, so an info whose key already exists overwrites the
     * stored row.
     */
    @Insert(onConflict = 1)
    void insertAll(AccompanimentInfo... users);

    @Insert(onConflict = 1)
    void insertOrReplace(AccompanimentInfo user);

    @Delete
    void delete(AccompanimentInfo user);

    @Query("DELETE FROM accompanimentinfo")
    void deleteAll();

    /**
     * Updates every row with this accId; an accId matching nothing changes no rows and raises no
     * error.
     */
    @Query("UPDATE accompanimentinfo SET localPath=:localPath , hasOriginal=:hasOrigin, localFileSize=:localFileSize WHERE accId = :accId")
    void updateLocalPath(String localPath, String accId, boolean hasOrigin, long localFileSize);

    /**
     * Like updateLocalPath but for the hq columns; both write hasOriginal.
     */
    @Query("UPDATE accompanimentinfo SET hqLocalPath=:hqLocalPath ,hasOriginal=:hasOrigin, hqLocalFileSize=:hqLocalFileSize WHERE accId = :accId")
    void updateHqLocalPath(String hqLocalPath, String accId, boolean hasOrigin, long hqLocalFileSize);
}

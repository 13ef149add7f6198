package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;

import java.util.List;

import qs.s3.e0;
import qs.s3.l0;
import qs.s3.t;
import qs.xf.q;

@qs.s3.q
public interface AccompanimentInfoDao {

    /**
     * Newest UpdateTime first. Rows with no AccToSing entry are included.
     */
    @l0("SELECT * FROM accompanimentinfo ORDER BY UpdateTime DESC")
    List<AccompanimentInfo> getAll();

    /**
     * Only accompaniments that have an acctosing row, in that row's orderTime order. One
     * accompaniment appears once per matching acctosing row.
     */
    @l0("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC")
    List<AccompanimentInfo> getAllOrdered();

    @l0("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC")
    q<List<AccompanimentInfo>> observeAllOrdered();

    @l0("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC LIMIT 1")
    AccompanimentInfo getEarliest();

    /**
     * LIMIT 1 returns just one of several matching rows, with no order given.
     */
    @l0("SELECT * FROM accompanimentinfo WHERE accId = :accId and hasOriginal=:hasOrigin LIMIT 1")
    AccompanimentInfo findByAccIdAndHasOriginal(String accId, boolean hasOrigin);

    @l0("SELECT * FROM accompanimentinfo WHERE accId = :accId")
    AccompanimentInfo findByAccId(String accId);

    @l0("SELECT * FROM accompanimentinfo WHERE accId = :accId")
    q<AccompanimentInfo> observeByAccId(String accId);

    @e0(onConflict = 1)
    void insertAll(AccompanimentInfo... users);

    @e0(onConflict = 1)
    void insertOrReplace(AccompanimentInfo user);

    @t
    void delete(AccompanimentInfo user);

    @l0("DELETE FROM accompanimentinfo")
    void deleteAll();

    /**
     * Changes every row with this accId and overwrites hasOriginal. The hq columns are left
     * untouched.
     */
    @l0("UPDATE accompanimentinfo SET localPath=:localPath , hasOriginal=:hasOrigin, localFileSize=:localFileSize WHERE accId = :accId")
    void updateLocalPath(String localPath, String accId, boolean hasOrigin, long localFileSize);

    /**
     * Counterpart of updateLocalPath for the hq columns only. It also overwrites hasOriginal.
     */
    @l0("UPDATE accompanimentinfo SET hqLocalPath=:hqLocalPath ,hasOriginal=:hasOrigin, hqLocalFileSize=:hqLocalFileSize WHERE accId = :accId")
    void updateHqLocalPath(String hqLocalPath, String accId, boolean hasOrigin, long hqLocalFileSize);
}

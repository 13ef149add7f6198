/*
 * Room DAO for the acctosing queue of ordered accompaniments, keyed by id and sorted by orderTime.
 * Most reads inner-join accompanimentinfo on accId, so a queued row without a matching info row is
 * hidden from those lists and lookups. getEarliest, getNewest, getFirst, the counts and the
 * deletes read acctosing alone and still see such rows, and getFirst has no ORDER BY, so SQLite
 * picks the row. One accId can be queued several times: deleteOldestByAccId's subquery takes the
 * smallest orderTime, so with rows at 5 and 9 only 5 goes, and with none it yields NULL, deleting
 * nothing and returning 0.
 */
package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.AccToSing;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;

/**
 * <p>Description：点歌数据表(已点伴奏)DAO</p>
 */
@androidx.room.Dao
public interface AccToSingDao {

    /**
     * Conflict strategy 1 is Room's REPLACE, so an entry whose primary key already exists
     * overwrites that stored row rather than aborting the batch.
     */
    @Insert(onConflict = 1)
    void insertAll(AccToSing... acctosing);

    /**
     * Returns the SQLite row id Room reports for the written row, letting a caller learn the id of
     * the entry it just queued.
     */
    @Insert(onConflict = 1)
    long insert(AccToSing acctosing);

    /**
     * 获取所有已点列表
     * 按时间升序排列
     */
    @Query("SELECT acctosing.* FROM accompanimentinfo, acctosing " +
            "WHERE accompanimentinfo.accId = acctosing.accId " +
            "ORDER BY orderTime ASC")
    io.reactivex.Maybe<List<AccToSing>> observeAllByOrderTimeAsc();

    /**
     * 获取所有已点列表
     * 按时间降序
     */
    @Query("SELECT acctosing.* FROM accompanimentinfo, acctosing " +
            "WHERE accompanimentinfo.accId = acctosing.accId " +
            "ORDER BY orderTime DESC")
    io.reactivex.Maybe<List<AccToSing>> observeAllByOrderTimeDesc();

    /**
     * 获取所有已点列表
     * 按时间升序
     */
    @Query("SELECT acctosing.* FROM accompanimentinfo, acctosing " +
            "WHERE accompanimentinfo.accId = acctosing.accId " +
            "ORDER BY orderTime ASC")
    List<AccToSing> listAllByOrderTimeAsc();

    /**
     * Room matches by the entity's primary key and returns how many rows were removed, 0 when no
     * row has that key.
     */
    @Delete
    int delete(AccToSing acctosing);


    /**
     * 获取已点列表中与传入accId匹配的记录
     * @param accId 伴奏id
     * @return acctosing->对象，未查询到时为null
     */
    @Query("SELECT acctosing.* FROM accompanimentinfo, acctosing " +
            "WHERE accompanimentinfo.accId = acctosing.accId AND acctosing.accId = :accId")
    AccToSing getByAccId(String accId);

    /**
     * 获取已点列表中与传入accId匹配的记录
     * @param accId 伴奏id
     */
    @Query("SELECT acctosing.* FROM accompanimentinfo, acctosing " +
            "WHERE accompanimentinfo.accId = acctosing.accId AND acctosing.accId = :accId")
    io.reactivex.Maybe<AccToSing> observeByAccId(String accId);

    /**
     * 根据id删除 acctosing
     * @return 0 0条数据被删除，1 1条数据被删除，大于1 多条数据被删除
     */
    @Query("DELETE FROM acctosing WHERE id = :id")
    int deleteById(int id);

    /**
     * 根据accid删除 acctosing
     * @return 0 0条数据被删除，1 1条数据被删除，大于1 多条数据被删除
     */
    @Query("DELETE FROM acctosing WHERE accId = :accId")
    int deleteByAccId(String accId);

    /**
     * 根据accid删除最早的一条 acctosing
     * @return 0 0条数据被删除，1 1条数据被删除
     */
    @Query("DELETE FROM acctosing WHERE id = " +
            "(SELECT id FROM acctosing WHERE accId = :accId ORDER BY orderTime ASC LIMIT 1)")
    int deleteOldestByAccId(String accId);

    /**
     * 获取已点列表中与数量匹配的记录
     * @param count 记录条数
     * @return List<acctosing>->对象，未查询到时为长度0的集合
     */
    @Query("SELECT acctosing.* FROM accompanimentinfo, acctosing " +
            "WHERE accompanimentinfo.accId = acctosing.accId " +
            "ORDER BY orderTime ASC LIMIT :count")
    List<AccToSing> getFirstN(int count);

    /**
     * 获取已点列表中与数量匹配的记录
     * @param count 记录条数
     * @return List<acctosing>->对象，未查询到时为长度0的集合
     */
    @Query("SELECT acctosing.* FROM accompanimentinfo, acctosing " +
            "WHERE accompanimentinfo.accId = acctosing.accId " +
            "ORDER BY orderTime DESC LIMIT :count")
    List<AccToSing> getTopByOrderTimeDesc(int count);

    /**
     * 获取已点列表中与传入accid匹配的记录数
     * @param accId 伴奏id
     * @return int
     */
    @Query("SELECT COUNT(id) FROM acctosing WHERE accId = :accId")
    int countByAccId(String accId);

    /**
     * 获取列表中的总数量
     * @return int
     */
    @Query("SELECT COUNT(id) FROM acctosing")
    int countAll();

    /**
     * 获取最早的一条 acctosing
     * 按时间正序排列
     */
    @Query("SELECT * FROM acctosing ORDER BY orderTime ASC LIMIT 1")
    AccToSing getEarliest();

    /**
     * 获取最新的一条 acctosing
     * 按时间逆序排列
     */
    @Query("SELECT * FROM acctosing ORDER BY orderTime DESC LIMIT 1")
    AccToSing getNewest();

    /**
     * 获取已点列表第一条符合accId的 acctosing
     * 按时间正序排列
     */
    @Query("SELECT acctosing.* FROM accompanimentinfo, acctosing " +
            "WHERE accompanimentinfo.accId = acctosing.accId AND acctosing.accId = :accId " +
            "ORDER BY orderTime ASC LIMIT 1")
    AccToSing getEarliestByAccId(String accId);

    /**
     * 获取第一条 acctosing
     */
    @Query("SELECT * FROM acctosing LIMIT 1")
    AccToSing getFirst();

    /**
     * 删除所有
     */
    @Query("DELETE FROM acctosing")
    void deleteAll();
}

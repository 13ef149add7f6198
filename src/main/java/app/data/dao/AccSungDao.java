/*
 * Room DAO over the accsung table of sung-accompaniment records. Inserts overwrite rows that share
 * a key. Reads sort by sungTime, either through RxJava Maybe or as blocking single-row queries.
 * Deletes go by entity, by accId or across the whole table.
 */
package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.AccSung;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;

/**
 * <p>description 已唱伴奏</p>
 */
@androidx.room.Dao
public interface AccSungDao {

    /**
     * Conflict strategy 1 is Room's REPLACE, so an entity whose primary key already exists
     * overwrites the stored row instead of failing.
     */
    @Insert(onConflict = 1)
    void insertAll(AccSung... accSungs);

    @Insert(onConflict = 1)
    void insert(AccSung accSung);

    @Query("SELECT * FROM accsung ORDER BY sungTime ASC")
    io.reactivex.Maybe<List<AccSung>> observeAllBySungTimeAsc();

    @Query("SELECT * FROM accsung ORDER BY sungTime DESC")
    io.reactivex.Maybe<List<AccSung>> observeAllBySungTimeDesc();

    /**
     * 根据accid删除 accsung
     * @param accId 伴奏id
     */
    @Query("DELETE FROM accsung WHERE accId = :accId")
    void deleteById(String accId);

    /**
     * 根据accid获取 accsung
     * @param accId 伴奏id
     */
    @Query("SELECT * FROM accsung WHERE accId = :accId")
    io.reactivex.Maybe<AccSung> observeByAccId(String accId);

    /**
     * 获取最近唱歌记录
     * @return AccSung->对象，未查询到时为null
     */
    @Query("SELECT * FROM AccSung ORDER BY sungTime DESC LIMIT 1")
    AccSung getLatest();

    /**
     * 获取最早唱歌记录
     * @return AccSung->对象，未查询到时为null
     */
    @Query("SELECT * FROM AccSung ORDER BY sungTime ASC LIMIT 1")
    AccSung getEarliest();
    
    /**
     * Room matches the row by the passed entity's primary key, so only its key fields decide what
     * is removed.
     */
    @Delete
    void delete(AccSung entity);

    /**
     * 统计总数
     * @return int
     */
    @Query("SELECT COUNT(accId) FROM accsung")
    int countAll();

    @Query("DELETE FROM accsung")
    void deleteAll();

    /**
     * Only the localPath column changes; an accId with no stored row leaves the table untouched
     * and raises no error.
     */
    @Query("UPDATE accsung SET localPath=:localPath WHERE accId = :accId")
    void updateLocalPath(String accId, String localPath);
}

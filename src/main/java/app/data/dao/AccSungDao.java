package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.AccSung;

import java.util.List;

import qs.s3.e0;
import qs.s3.l0;
import qs.s3.t;

/**
 * <p>description 已唱伴奏</p>
 */
@qs.s3.q
public interface AccSungDao {

    /**
     * Stored rows are ordered only by sungTime, so that field sets their place in both observe
     * queries.
     */
    @e0(onConflict = 1)
    void insertAll(AccSung... accSungs);

    @e0(onConflict = 1)
    void insert(AccSung accSung);

    /**
     * Rows with equal sungTime come back in no fixed order, here and in the descending query.
     */
    @l0("SELECT * FROM accsung ORDER BY sungTime ASC")
    qs.xf.q<List<AccSung>> observeAllBySungTimeAsc();

    @l0("SELECT * FROM accsung ORDER BY sungTime DESC")
    qs.xf.q<List<AccSung>> observeAllBySungTimeDesc();

    /**
     * 根据accid删除 accsung
     * @param accId 伴奏id
     */
    @l0("DELETE FROM accsung WHERE accId = :accId")
    void deleteById(String accId);

    /**
     * 根据accid获取 accsung
     * @param accId 伴奏id
     */
    @l0("SELECT * FROM accsung WHERE accId = :accId")
    qs.xf.q<AccSung> observeByAccId(String accId);

    /**
     * 获取最近唱歌记录
     * @return AccSung->对象，未查询到时为null
     */
    @l0("SELECT * FROM AccSung ORDER BY sungTime DESC LIMIT 1")
    AccSung getLatest();

    /**
     * 获取最早唱歌记录
     * @return AccSung->对象，未查询到时为null
     */
    @l0("SELECT * FROM AccSung ORDER BY sungTime ASC LIMIT 1")
    AccSung getEarliest();
    
    @t
    void delete(AccSung entity);

    /**
     * 统计总数
     * @return int
     */
    @l0("SELECT COUNT(accId) FROM accsung")
    int countAll();

    /**
     * Afterwards countAll gives 0, and getLatest and getEarliest give null.
     */
    @l0("DELETE FROM accsung")
    void deleteAll();

    /**
     * Only localPath changes; an accId with no row leaves the table untouched.
     */
    @l0("UPDATE accsung SET localPath=:localPath WHERE accId = :accId")
    void updateLocalPath(String accId, String localPath);
}

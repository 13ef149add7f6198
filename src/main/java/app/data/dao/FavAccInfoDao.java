package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.FavAccInfo;

import java.util.List;

import qs.s3.c1;
import qs.s3.e0;
import qs.s3.l0;
import qs.s3.q;
import qs.s3.t;

@q
public interface FavAccInfoDao {
    @l0("SELECT * FROM FavAccInfo")
    List<FavAccInfo> getAll();

    @l0("SELECT * FROM FavAccInfo WHERE userId = :userId")
    List<FavAccInfo> getAllByUserId(String userId);

    /**
     * Without ORDER BY, which row comes back is unspecified.
     */
    @l0("SELECT * FROM FavAccInfo LIMIT 1")
    FavAccInfo getFirst();

    /**
     * Matches accId across all users, unlike findByUserIdAndAccId.
     */
    @l0("SELECT * FROM FavAccInfo WHERE accId = :accId")
    FavAccInfo findByAccId(String accId);

    @l0("SELECT * FROM FavAccInfo WHERE  userId = :userId and accId = :accId")
    FavAccInfo findByUserIdAndAccId(String userId,String accId);

    @c1(onConflict = 1)
    void insert(FavAccInfo favAccInfo);

    @e0(onConflict = 1)
    void insertOrReplace(FavAccInfo favAccInfo);

    @t
    void delete(FavAccInfo favAccInfo);

    @l0("DELETE FROM FavAccInfo")
    void deleteAll();
}

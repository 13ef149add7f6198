package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.SongDescInfo;

import java.util.List;

import qs.s3.c1;
import qs.s3.e0;
import qs.s3.l0;
import qs.s3.q;
import qs.s3.t;

@q
public interface SongDescInfoDao {

    @e0(onConflict = 1) // replace on conflict
    void insertSongDesc(SongDescInfo songDescInfo);

    /**
     * Only playableCode changes. If no row has this songId, nothing is written.
     */
    @l0("UPDATE songdescinfo SET playableCode = :playableCode WHERE songId = :songId ")
    void updatePlayableCode(final long playableCode, final String songId);

    @l0("DELETE FROM songdescinfo")
    void deleteAll();

    @l0("SELECT * FROM songdescinfo WHERE songId = :songId")
    SongDescInfo getBySongId(final String songId);

    /**
     * There is no ORDER BY, so which row comes back is not fixed. An empty table has no row to
     * return.
     */
    @l0("SELECT * FROM songdescinfo LIMIT 1")
    SongDescInfo getFirst();

    @c1(onConflict = 1)
    void updateSongDesc(SongDescInfo songDescInfo);

    @t
    void deleteSongDesc(SongDescInfo songDescInfo);

    @l0("SELECT * FROM songdescinfo WHERE songId = :songId and isVipUser = :isVipUser")
    SongDescInfo getBySongIdForVipUser(final String songId, final boolean isVipUser);

    @l0("SELECT * FROM songdescinfo")
    List<SongDescInfo> getAll();
}

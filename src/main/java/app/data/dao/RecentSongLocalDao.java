package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;

import java.util.List;

import qs.s3.c1;
import qs.s3.e0;
import qs.s3.l0;
import qs.s3.q;
import qs.s3.t;

@q
public interface RecentSongLocalDao {
    @l0("SELECT * FROM recentsonglocal WHERE userId =:userId ORDER BY playedTime DESC LIMIT 1000")
    qs.xf.q<List<RecentSongLocal>> observeAllByUserId(String userId);

    @l0("SELECT * FROM recentsonglocal WHERE userId = :userId AND songId = :songId")
    RecentSongLocal getBySongId(String userId, String songId);

    @e0(onConflict = 1)
    long insertSong(RecentSongLocal song);

    @c1(onConflict = 1)
    void updateSong(RecentSongLocal song);

    @t
    void deleteSong(RecentSongLocal song);

    /**
     * The query filters on opTime but sorts and caps by playedTime. The result is the 1000 most
     * recently played rows among those changed after lstOpTime.
     */
    @l0("SELECT * FROM recentsonglocal WHERE userId =:userId AND opTime > :lstOpTime ORDER BY playedTime DESC LIMIT 1000")
    qs.xf.q<List<RecentSongLocal>> observeSince(String userId, long lstOpTime);


    @l0("DELETE FROM recentsonglocal")
    void deleteAll();

    @l0("DELETE FROM recentsonglocal WHERE userId = :userId AND songId =:songId")
    void deleteBySongId(String userId, String songId);

    @l0("SELECT * FROM recentsonglocal WHERE userId = :userId AND songId IN (:songIds)")
    List<RecentSongLocal> getBySongIds(String userId, List<String> songIds);

    /**
     * The queries above write 1000 as a literal instead of using this constant, so changing one
     * does not change the other.
     */
    int maxRows = 1000;
}

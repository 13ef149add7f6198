package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentSongCloud;

import java.util.List;

import qs.s3.c1;
import qs.s3.e0;
import qs.s3.l0;
import qs.s3.q;
import qs.s3.t;

@q
public interface RecentSongCloudDao {
    @l0("SELECT * FROM recentsongcloud WHERE userId = :userId")
    qs.xf.q<List<RecentSongCloud>> getAllByUserId(String userId);

    /**
     * This removes rows for every user, not just one.
     */
    @l0("DELETE FROM recentsongcloud")
    void deleteAll();

    /**
     * The opTime test is strict: with lastTime 500, a row at 500 is left out and one at 501 is
     * included. `action` is matched against 1 literally.
     */
    @l0("SELECT * FROM recentsongcloud WHERE userId = :userId AND `action` = 1 AND opTime > :lastTime")
    qs.xf.q<List<RecentSongCloud>> getPendingSince(String userId, long lastTime);

    @l0("SELECT * FROM recentsongcloud WHERE userId = :userId AND songId = :songId")
    RecentSongCloud getBySongId(String userId, String songId);

    @e0(onConflict = 1)
    long insertSong(RecentSongCloud song);

    @e0(onConflict = 1)
    List<Long> insert(List<RecentSongCloud> songs);

    @c1(onConflict = 1)
    void updateSong(RecentSongCloud song);

    @c1(onConflict = 1)
    void update(List<RecentSongCloud> songs);

    @t
    void deleteSong(RecentSongCloud song);

    /**
     * The delete is not scoped by userId, so matching rows of all users are removed.
     */
    @l0("DELETE FROM recentsongcloud WHERE songId =:songId")
    void deleteBySongId(long songId);

    @l0("SELECT * FROM recentsongcloud WHERE userId = :userId AND songId IN (:songIdList)")
    List<RecentSongCloud> getBySongIds(String userId, List<String> songIdList);

    @l0("SELECT * FROM recentsongcloud WHERE userId = :userId AND isUpload = :isUpload")
    qs.xf.q<List<RecentSongCloud>> getByUserIdAndUploadState(String userId, boolean isUpload);
}

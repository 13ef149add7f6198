package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;

import java.util.List;

import qs.s3.e0;
import qs.s3.l0;
import qs.s3.q;
import qs.s3.t;

@q
public interface SingerPhotoInfoDao  {

    @e0(onConflict = 1) // replace on conflict
    void insertSingerInfo(SingerPhotoInfo info);

    @l0("DELETE FROM singerphotoinfo")
    void deleteAll();

    @l0("SELECT * FROM singerphotoinfo WHERE singerId = :singerId")
    qs.xf.q<SingerPhotoInfo> observeBySingerId(final String singerId);

    /**
     * Deletes match on singerId, not accId, so several rows may share an accId. Only one is
     * returned.
     */
    @l0("SELECT * FROM singerphotoinfo WHERE accId = :accId")
    SingerPhotoInfo getByAccId(final String accId);

    @t
    void deleteSingerInfo(SingerPhotoInfo info);

    @l0("SELECT * FROM singerphotoinfo")
    List<SingerPhotoInfo> getAll();
}

package com.zaltatro.ultimatetv.data.entity;

import java.lang.reflect.Type;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.entity.SongUrl;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

/**
 * Cached play answer of one song, keyed by songId: the URL and size of each quality, the trial
 * cut, playability, VIP flags, album and singer facts. Lets a song play again without the server
 * ("loose mode"). The quality lists of the answer are kept as JSON text.
 */
@Entity(tableName = "SongDescInfo")
public class SongDescInfo {
    private static final Gson GSON = new Gson();

    @PrimaryKey
    @NonNull
    private String songId = "";
    private String songName;
    private String singerName;
    private String tryUrl;
    private String songUrl;
    private String songUrlHq;
    private String songUrlSq;
    private String songUrlPq;
    private String songUrlVq;
    private String songUrlMq;
    private String songUrlDolbySq;
    private String songUrlAq;
    private int songSize;
    private int songSizeHq;
    private int songSizeSq;
    private int songSizePq;
    private int songSizeVq;
    private int songSizeMq;
    private int songSizeDolbySq;
    private int songSizeAq;
    private int duration;
    private int playableCode;
    private int trySize;
    private int tryBeginPos;
    private int tryEndPos;
    private boolean tryPlayable;
    private boolean isVipUser;
    private boolean isVipSong;
    private String singerId;
    private String singerImg;
    private String albumId;
    private String albumName;
    private String albumImg;
    private String albumImgMini;
    private String albumImgSmall;
    private String albumImgMedium;
    private String albumImgLarge;
    private String mvId;
    private String songSupportQuality;
    private String vipConfigStr;
    private String whiteListQualityStr;
    private int hasAccompany;

    public SongDescInfo() {
    }

    /** Takes the URLs, trial cut, playability and quality lists of a play answer. */
    @Ignore
    public SongDescInfo(SongUrl url) {
        this.songId = url.getSongId() == null ? "" : url.getSongId();
        this.songName = url.getSongName();
        this.tryUrl = url.getTryUrl();
        this.songUrl = url.getSongUrl();
        this.songUrlHq = url.getSongUrlHq();
        this.songUrlSq = url.getSongUrlSq();
        this.songUrlPq = url.getSongUrlPq();
        this.songUrlVq = url.getSongUrlVq();
        this.songUrlMq = url.getSongUrlMq();
        this.songUrlDolbySq = url.getSongUrlDolbySq();
        this.songUrlAq = url.getSongUrlAq();
        this.tryBeginPos = url.getTryBeginPos();
        this.tryEndPos = url.getTryEndPos();
        this.tryPlayable = url.isTrial();
        this.playableCode = url.getPlayableCode();
        this.songSupportQuality = GSON.toJson(url.getSupportQuality());
        this.vipConfigStr = GSON.toJson(url.getVipConfigs());
        this.whiteListQualityStr = GSON.toJson(url.getWhiteListQuality());
    }

    /** Fills the song facts that a play answer lacks from the queued song. */
    public void supplyInfo(KGMusic music) {
        if (music == null) {
            return;
        }
        this.songName = music.songName;
        this.singerName = music.singerName;
        this.singerId = music.singerId;
        this.singerImg = music.singerImg;
        this.albumId = music.albumId;
        this.albumName = music.albumName;
        this.albumImg = music.albumImg;
        this.albumImgMedium = music.albumImgMedium;
        this.mvId = music.mvId;
        this.duration = music.duration;
        this.isVipSong = music.isVipSong;
        this.hasAccompany = music.hasAccompany;
    }

    /** Rebuilds the play answer this row was made from. */
    public SongUrl toSongUrl() {
        SongUrl url = new SongUrl();
        url.setSongId(songId);
        url.setSongName(songName);
        url.setTryUrl(tryUrl);
        url.setSongUrl(songUrl);
        url.setSongUrlHq(songUrlHq);
        url.setSongUrlSq(songUrlSq);
        url.setSongUrlPq(songUrlPq);
        url.setSongUrlVq(songUrlVq);
        url.setSongUrlMq(songUrlMq);
        url.setSongUrlDolbySq(songUrlDolbySq);
        url.setSongUrlAq(songUrlAq);
        url.setTryBeginPos(tryBeginPos);
        url.setTryEndPos(tryEndPos);
        url.setTrial(tryPlayable);
        url.setPlayableCode(playableCode);
        url.setSupportQuality(fromJson(songSupportQuality, "getSupportQuality"));
        url.setVipConfigs(fromJson(vipConfigStr, "getVipConfigs"));
        url.setWhiteListQuality(fromJson(whiteListQualityStr, "getWhiteListQuality"));
        return url;
    }

    /** The song as the player describes it, built from this row. */
    public SongInfo toSongInfo() {
        SongInfo info = new SongInfo();
        info.setSongId(songId);
        info.setSongName(songName);
        info.setSingerName(singerName);
        info.setSingerId(singerId);
        info.setAlbumId(albumId);
        info.setAlbumName(albumName);
        info.setAlbumImg(albumImg);
        info.setAlbumImgMedium(albumImgMedium);
        info.setMvId(mvId);
        info.setDuration(duration);
        info.setPlayableCode(playableCode);
        info.setTryBeginPos(tryBeginPos);
        info.setTryEndPos(tryEndPos);
        info.setHasAccompany(hasAccompany);
        info.setSupportQualities(fromJson(songSupportQuality, "getSupportQuality"));
        return info;
    }

    /** Reads back a JSON column as the type that the named SongUrl getter returns. */
    private static <T> T fromJson(String json, String songUrlGetter) {
        if (json == null) {
            return null;
        }
        try {
            Type type = SongUrl.class.getMethod(songUrlGetter).getGenericReturnType();
            return GSON.fromJson(json, type);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    @NonNull
    public String getSongId() {
        return songId;
    }

    public void setSongId(@NonNull String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getTryUrl() {
        return tryUrl;
    }

    public void setTryUrl(String tryUrl) {
        this.tryUrl = tryUrl;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getSongUrlHq() {
        return songUrlHq;
    }

    public void setSongUrlHq(String songUrlHq) {
        this.songUrlHq = songUrlHq;
    }

    public String getSongUrlSq() {
        return songUrlSq;
    }

    public void setSongUrlSq(String songUrlSq) {
        this.songUrlSq = songUrlSq;
    }

    public String getSongUrlPq() {
        return songUrlPq;
    }

    public void setSongUrlPq(String songUrlPq) {
        this.songUrlPq = songUrlPq;
    }

    public String getSongUrlVq() {
        return songUrlVq;
    }

    public void setSongUrlVq(String songUrlVq) {
        this.songUrlVq = songUrlVq;
    }

    public String getSongUrlMq() {
        return songUrlMq;
    }

    public void setSongUrlMq(String songUrlMq) {
        this.songUrlMq = songUrlMq;
    }

    public String getSongUrlDolbySq() {
        return songUrlDolbySq;
    }

    public void setSongUrlDolbySq(String songUrlDolbySq) {
        this.songUrlDolbySq = songUrlDolbySq;
    }

    public String getSongUrlAq() {
        return songUrlAq;
    }

    public void setSongUrlAq(String songUrlAq) {
        this.songUrlAq = songUrlAq;
    }

    public int getSongSize() {
        return songSize;
    }

    public void setSongSize(int songSize) {
        this.songSize = songSize;
    }

    public int getSongSizeHq() {
        return songSizeHq;
    }

    public void setSongSizeHq(int songSizeHq) {
        this.songSizeHq = songSizeHq;
    }

    public int getSongSizeSq() {
        return songSizeSq;
    }

    public void setSongSizeSq(int songSizeSq) {
        this.songSizeSq = songSizeSq;
    }

    public int getSongSizePq() {
        return songSizePq;
    }

    public void setSongSizePq(int songSizePq) {
        this.songSizePq = songSizePq;
    }

    public int getSongSizeVq() {
        return songSizeVq;
    }

    public void setSongSizeVq(int songSizeVq) {
        this.songSizeVq = songSizeVq;
    }

    public int getSongSizeMq() {
        return songSizeMq;
    }

    public void setSongSizeMq(int songSizeMq) {
        this.songSizeMq = songSizeMq;
    }

    public int getSongSizeDolbySq() {
        return songSizeDolbySq;
    }

    public void setSongSizeDolbySq(int songSizeDolbySq) {
        this.songSizeDolbySq = songSizeDolbySq;
    }

    public int getSongSizeAq() {
        return songSizeAq;
    }

    public void setSongSizeAq(int songSizeAq) {
        this.songSizeAq = songSizeAq;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public int getTrySize() {
        return trySize;
    }

    public void setTrySize(int trySize) {
        this.trySize = trySize;
    }

    public int getTryBeginPos() {
        return tryBeginPos;
    }

    public void setTryBeginPos(int tryBeginPos) {
        this.tryBeginPos = tryBeginPos;
    }

    public int getTryEndPos() {
        return tryEndPos;
    }

    public void setTryEndPos(int tryEndPos) {
        this.tryEndPos = tryEndPos;
    }

    public boolean isTryPlayable() {
        return tryPlayable;
    }

    public void setTryPlayable(boolean tryPlayable) {
        this.tryPlayable = tryPlayable;
    }

    public boolean isVipUser() {
        return isVipUser;
    }

    public void setVipUser(boolean isVipUser) {
        this.isVipUser = isVipUser;
    }

    public boolean isVipSong() {
        return isVipSong;
    }

    public void setVipSong(boolean isVipSong) {
        this.isVipSong = isVipSong;
    }

    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public String getSingerImg() {
        return singerImg;
    }

    public void setSingerImg(String singerImg) {
        this.singerImg = singerImg;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public String getAlbumImgMini() {
        return albumImgMini;
    }

    public void setAlbumImgMini(String albumImgMini) {
        this.albumImgMini = albumImgMini;
    }

    public String getAlbumImgSmall() {
        return albumImgSmall;
    }

    public void setAlbumImgSmall(String albumImgSmall) {
        this.albumImgSmall = albumImgSmall;
    }

    public String getAlbumImgMedium() {
        return albumImgMedium;
    }

    public void setAlbumImgMedium(String albumImgMedium) {
        this.albumImgMedium = albumImgMedium;
    }

    public String getAlbumImgLarge() {
        return albumImgLarge;
    }

    public void setAlbumImgLarge(String albumImgLarge) {
        this.albumImgLarge = albumImgLarge;
    }

    public String getMvId() {
        return mvId;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public String getSongSupportQuality() {
        return songSupportQuality;
    }

    public void setSongSupportQuality(String songSupportQuality) {
        this.songSupportQuality = songSupportQuality;
    }

    public String getVipConfigStr() {
        return vipConfigStr;
    }

    public void setVipConfigStr(String vipConfigStr) {
        this.vipConfigStr = vipConfigStr;
    }

    public String getWhiteListQualityStr() {
        return whiteListQualityStr;
    }

    public void setWhiteListQualityStr(String whiteListQualityStr) {
        this.whiteListQualityStr = whiteListQualityStr;
    }

    public int getHasAccompany() {
        return hasAccompany;
    }

    public void setHasAccompany(int hasAccompany) {
        this.hasAccompany = hasAccompany;
    }

    @Override
    public String toString() {
        return "SongDescInfo{songId='" + songId + "', songName='" + songName + "', playableCode=" + playableCode
                + ", isVipUser=" + isVipUser + ", isVipSong=" + isVipSong + "}";
    }
}

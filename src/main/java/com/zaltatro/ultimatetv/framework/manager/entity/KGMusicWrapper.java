package com.zaltatro.ultimatetv.framework.manager.entity;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.SongInfoHelper;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;

/**
 * A queued song: the song itself, the file it plays from (URL, cache path, quality) and the
 * quality state of this queue entry (requested quality, the user's choice, the last played one).
 */
public class KGMusicWrapper {
    private final KGMusic kgMusic;
    private final KGFile kgFile;
    /** Always false here: every wrapper is built from a song, none from a cached file. */
    private final boolean constructFromKGFile;
    private int songQuality;
    private int userSelQuality = -1;
    private int lastPlayQuality = -1;
    private boolean userChangeQuality;

    public KGMusicWrapper(KGMusic kgMusic) {
        this.kgMusic = kgMusic;
        this.constructFromKGFile = false;
        this.songQuality = SongInfoHelper.getDefaultQuality();
        this.kgFile = new KGFile();
        if (kgMusic != null) {
            kgFile.setSongId(kgMusic.getSongId());
            kgFile.setSongName(kgMusic.getSongName());
        }
        kgFile.setQualityType(songQuality);
    }

    public KGMusic getKGMusic() {
        return kgMusic;
    }

    public KGFile getKGFile() {
        return kgFile;
    }

    public boolean isConstructFromKGFile() {
        return constructFromKGFile;
    }

    /** "song - singer" for logs and titles; the song id when the song has no name. */
    public String getDisplayName() {
        if (kgMusic == null || kgMusic.getSongName() == null) {
            return getSongId();
        }
        return kgMusic.getSingerName() == null ? kgMusic.getSongName()
                : kgMusic.getSongName() + " - " + kgMusic.getSingerName();
    }

    public String getSongId() {
        return kgMusic != null ? kgMusic.getSongId() : kgFile.getSongId();
    }

    public long getDuration() {
        return kgMusic != null ? kgMusic.getDuration() : 0L;
    }

    public String getFreeToken() {
        return kgMusic != null ? kgMusic.getFreeToken() : null;
    }

    /** A song carrying a free-listen token is requested with that token. */
    public boolean isFreeListen() {
        return !TextUtils.isEmpty(getFreeToken());
    }

    /** Songs of the device's own media assets are requested through the device's authorization. */
    public boolean isAuthRequired() {
        return kgMusic != null && kgMusic.isDeviceMediaAssets;
    }

    /**
     * Never true: no queue entry is exempt from the URL request and its authorization.
     */
    public boolean isSkipAuthentication() {
        return false;
    }

    public int getSongQuality() {
        return songQuality;
    }

    public void setSongQuality(int songQuality) {
        this.songQuality = songQuality;
    }

    public int getUserSelQuality() {
        return userSelQuality;
    }

    public void setUserSelQuality(int userSelQuality) {
        this.userSelQuality = userSelQuality;
    }

    public int getLastPlayQuality() {
        return lastPlayQuality;
    }

    public void setLastPlayQuality(int lastPlayQuality) {
        this.lastPlayQuality = lastPlayQuality;
    }

    /** True while the current load was started by the user changing the quality. */
    public boolean isUserSelQuality() {
        return userChangeQuality;
    }

    /** A load caused by a quality change records the requested quality as the user's choice. */
    public void setUserChangeQuality(boolean userChangeQuality) {
        this.userChangeQuality = userChangeQuality;
        if (userChangeQuality) {
            this.userSelQuality = songQuality;
        }
    }

    @Override
    public String toString() {
        return "KGMusicWrapper{songId=" + getSongId() + ", quality=" + songQuality + "}";
    }
}

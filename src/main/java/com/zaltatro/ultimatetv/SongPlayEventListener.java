package com.zaltatro.ultimatetv;

import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

/**
 * A song play state listener that also hears of the sound effect being switched, of the playing
 * song or its info changing, and of the play queue changing.
 */
public interface SongPlayEventListener extends SongPlayStateListener {

    /** The sound effect was switched on (isOpen) or off; code is the player's result code. */
    void onSoundEffectStatusChange(boolean isOpen, int code);

    void onPlaySongModified(KGMusic kgMusic);

    void onPlaySongInfoModified(SongInfo songInfo);

    void onPlayQueueModified();
}

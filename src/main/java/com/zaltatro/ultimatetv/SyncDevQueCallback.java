package com.zaltatro.ultimatetv;

import com.zaltatro.ultimatetv.entity.DevQueCurSong;
import com.zaltatro.ultimatetv.entity.DevQueDevInfo;
import com.zaltatro.ultimatetv.entity.Song;

import java.util.List;

/**
 * Hears how a fetch of the device's cloud play queue goes: each batch of songs with the queue's
 * current song and device info, the end of the fetch, or its error.
 */
public interface SyncDevQueCallback {

    void notify(List<Song> songs, DevQueCurSong curSong, DevQueDevInfo devInfo);

    void onFinish();

    /** msg may be null. */
    void onError(String msg);
}

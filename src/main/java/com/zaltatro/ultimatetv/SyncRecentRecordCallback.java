package com.zaltatro.ultimatetv;

import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;

import java.util.List;

/** Receives the recently played songs read from the record tables, or the error that stopped it. */
public interface SyncRecentRecordCallback {

    void notify(List<RecentSongLocal> records);

    void onError(String msg);
}

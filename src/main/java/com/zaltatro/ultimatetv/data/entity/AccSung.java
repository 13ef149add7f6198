package com.zaltatro.ultimatetv.data.entity;

import androidx.room.Entity;

/**
 * One sung accompaniment (the "already sung" list): all the details of {@link AccompanimentInfo}
 * plus the time it was sung, keyed by accId.
 */
@Entity(tableName = "AccSung")
public class AccSung extends AccompanimentInfo {
    private long sungTime;

    public long getSungTime() {
        return sungTime;
    }

    public void setSungTime(long sungTime) {
        this.sungTime = sungTime;
    }
}

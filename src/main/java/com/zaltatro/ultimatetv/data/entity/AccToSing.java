package com.zaltatro.ultimatetv.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One entry of the sing queue: the accompaniment id and when it was queued. The accompaniment
 * details live in {@link AccompanimentInfo} under the same accId.
 */
@Entity(tableName = "AccToSing")
public class AccToSing {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String accId;
    private long orderTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }
}

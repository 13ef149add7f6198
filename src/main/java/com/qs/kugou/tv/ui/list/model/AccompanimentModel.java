package com.qs.kugou.tv.ui.list.model;

import com.zaltatro.ultimatetv.entity.Accompaniment;

/**
 * One row of the collected-accompaniment list: the accompaniment it shows.
 */
public class AccompanimentModel {
    private final Accompaniment item;

    public AccompanimentModel(Accompaniment item) {
        this.item = item;
    }

    public Accompaniment getItem() {
        return item;
    }

    /** The accompaniment's id, or null for an empty row. */
    public String getAccId() {
        return item == null ? null : item.accId;
    }
}

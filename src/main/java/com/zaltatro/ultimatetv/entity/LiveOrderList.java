package com.zaltatro.ultimatetv.entity;

import java.util.List;

/**
 * A page of purchased live programs.
 */
public class LiveOrderList {
    public int total;
    public List<LiveOrder> list;

    public int getTotal() {
        return total;
    }

    public List<LiveOrder> getList() {
        return list;
    }
}

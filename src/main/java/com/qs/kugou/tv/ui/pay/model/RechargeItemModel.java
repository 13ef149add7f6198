package com.qs.kugou.tv.ui.pay.model;

/**
 * One VIP product of a recharge tab: id, level, name, price shown and pay ways (1 first way, 2 second
 * way, 3 both), plus whether it is the selected product.
 */
public class RechargeItemModel {
    private String id;
    private String leve;
    private String name;
    private String currentPrice;
    private int payWay;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getLeve() {
        return leve;
    }

    public String getName() {
        return name;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public int getPayWay() {
        return payWay;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

package com.qs.kugou.tv.ui.pay.model;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;

/**
 * One VIP order or subscription of the user, as listed by the back end: title, price, order number,
 * pay platform, pay time, next deduction time, status (1 = subscribed, may be cancelled) and
 * order type. Types 4, 5, 6, 7 and 9 are automatic renewals (subscriptions); the others are
 * one-off purchases.
 */
public class RenewModel {
    private String title;
    private String price;
    private String outTradeNo;
    private String payPlatform;
    private String payTime;
    private String paPayExpireTime;
    private int status;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaPayExpireTime() {
        return paPayExpireTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /** 1 for an automatic renewal (subscription) type, 2 for a one-off purchase. */
    public int getRenewType(int type) {
        return isSubscriptionType(type) ? 1 : 2;
    }

    /** The name shown for an order type: automatic renewal or one-off purchase. */
    public String getTypeName(int type) {
        return MyApplication_.getInstance().getString(isSubscriptionType(type)
                ? R.string.text_renew_type_subscription : R.string.text_renew_type_single);
    }

    private static boolean isSubscriptionType(int type) {
        return type == 4 || type == 5 || type == 6 || type == 7 || type == 9;
    }
}

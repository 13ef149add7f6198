package com.qs.kugou.tv.ui.pay.model;

/**
 * The reply to creating a VIP order: the order number to poll and the payment URL shown as a QR code.
 */
public class RechargeQrCodeModel {
    private String order;
    private String url;

    public String getOrder() {
        return order;
    }

    public String getUrl() {
        return url;
    }
}

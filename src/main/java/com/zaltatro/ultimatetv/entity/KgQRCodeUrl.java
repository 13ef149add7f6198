package com.zaltatro.ultimatetv.entity;

/**
 * A login QR code and the ticket to poll its scan state with.
 */
public class KgQRCodeUrl {
    public String qrcode;
    public String ticket;

    public String getQrcode() {
        return qrcode;
    }

    public String getTicket() {
        return ticket;
    }
}

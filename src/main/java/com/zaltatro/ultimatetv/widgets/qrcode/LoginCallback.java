package com.zaltatro.ultimatetv.widgets.qrcode;

/**
 * Events of a login QR code view: code shown, code expired, code failed to load, login result.
 */
public interface LoginCallback {

    void onQRCodeDisplay();

    void onQRCodeExpired();

    void loadError(int code, String msg);

    /** code 0: the scan logged the user in; otherwise msg says why not. */
    void loginResult(int code, String msg);
}

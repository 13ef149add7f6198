package app.login.dialog;

import qs.util.ObservableState;

/**
 * The state of the QR login layout: which of its two ways to log in, Kugou or WeChat, the user
 * picked, by its QR panel or by its button. Observers are told when the choice changes.
 */
public class QrLoginViewModel extends ObservableState {

    public static final int LOGIN_KUGOU = 0;

    public static final int LOGIN_WECHAT = 1;

    private int loginType = LOGIN_KUGOU;

    /** LOGIN_KUGOU or LOGIN_WECHAT. */
    public int getLoginType() {
        return loginType;
    }

    public void onKugouQrClick() {
        selectLogin(LOGIN_KUGOU);
    }

    public void onWechatQrClick() {
        selectLogin(LOGIN_WECHAT);
    }

    public void onKugouLoginClick() {
        selectLogin(LOGIN_KUGOU);
    }

    public void onWechatLoginClick() {
        selectLogin(LOGIN_WECHAT);
    }

    private void selectLogin(int type) {
        if (loginType != type) {
            loginType = type;
            notifyChange();
        }
    }
}

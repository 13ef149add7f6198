package qs.qr;

/**
 * Hands out the QR dialogs of the home page; the WeChat song-pick dialog is made once and shown
 * again on later requests.
 */
public class QrDialogManager {

    private static volatile QrDialogManager instance;

    private WxSongQrDialogFragment wxSongQrDialog;

    private QrDialogManager() {
    }

    public static QrDialogManager getInstance() {
        if (instance == null) {
            synchronized (QrDialogManager.class) {
                if (instance == null) {
                    instance = new QrDialogManager();
                }
            }
        }
        return instance;
    }

    /** The dialog with the WeChat code for picking songs from a phone. */
    public WxSongQrDialogFragment getWxSongQrDialog() {
        if (wxSongQrDialog == null) {
            wxSongQrDialog = new WxSongQrDialogFragment();
        }
        return wxSongQrDialog;
    }
}

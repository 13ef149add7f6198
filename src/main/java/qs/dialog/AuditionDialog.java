package qs.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.miudrive.kugou.R;

/**
 * The trial ("audition") notice shown while a VIP song plays its free part: the message and an
 * OK button. It closes itself after showSeconds seconds; onClose, if given, runs when it closes.
 */
public class AuditionDialog extends AlertDialog {

    private final int showSeconds;
    private final int width;
    private final Runnable closer = this::dismiss;

    /**
     * type, width, showSeconds, gravity: the kind of notice (0 the trial notice), its width in px
     * (0 the default), how long it stays (0 until closed) and the message alignment (0 default).
     * cancelable: whether back closes it.
     */
    public AuditionDialog(Context context, String message, int type, int width, int showSeconds, int gravity,
                          boolean cancelable, Runnable onClose) {
        super(context);
        this.showSeconds = showSeconds;
        this.width = width;
        setMessage(message);
        setCancelable(cancelable);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.button_confirm), (dialog, which) -> dismiss());
        setOnDismissListener(dialog -> {
            if (getWindow() != null) {
                getWindow().getDecorView().removeCallbacks(closer);
            }
            if (onClose != null) {
                onClose.run();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        if (width > 0 && getWindow() != null) {
            getWindow().setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (showSeconds > 0 && getWindow() != null) {
            getWindow().getDecorView().postDelayed(closer, showSeconds * 1000L);
        }
    }
}

package qs.dialog;

import androidx.fragment.app.DialogFragment;

import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.UltimateTv;

import app.home.AppThemeConfig;
import app.prefs.ActivityStack;
import com.qs.kugou.tv.MyApplication_;

/**
 * Builds the app's confirmation dialogs: leaving the app, and signing out of the account. Their
 * titles come from the app theme.
 */
public final class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Asks whether to leave the app; confirming finishes every activity.
     */
    public DialogFragment createExitDialog() {
        return confirm(AppThemeConfig.getInstance().getExitAppTitle(), ActivityStack::exitApp);
    }

    /**
     * Asks whether to sign out; confirming logs the user out on the server and clears the local data.
     */
    public DialogFragment getExitAccountDialog() {
        return confirm(AppThemeConfig.getInstance().getExitAccountTitle(), () -> UltimateTv.logout(true));
    }

    private static DialogFragment confirm(String message, Runnable onConfirm) {
        MyApplication_ app = MyApplication_.getInstance();
        return ConfirmDialogFragment.newInstance(message, app.getString(R.string.button_cancel),
                app.getString(R.string.button_confirm), onConfirm);
    }
}

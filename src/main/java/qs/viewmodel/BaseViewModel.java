package qs.viewmodel;

import android.app.Dialog;
import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;

import qs.base.BaseFragment;
import qs.base.BasePresenter;

/**
 * Presenter of a player screen that answers voice commands. It keeps the scene description (an
 * assets file) its commands come from, turns the presenter hooks into onResumed, onPaused and
 * release, and answers "No function" to the commands a screen does not support.
 *
 * @param <B> the binding of the screen's layout
 */
public abstract class BaseViewModel<B extends ViewDataBinding> extends BasePresenter<B> {

    /** The assets file that lists the voice commands of this screen. */
    protected final String sceneFile;
    protected final int sceneType;

    public BaseViewModel(BaseFragment<?, ?> fragment, B binding, String sceneFile, int sceneType) {
        super(fragment, binding);
        this.sceneFile = sceneFile;
        this.sceneType = sceneType;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPaused();
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    /** Called each time the screen comes to the front. */
    protected void onResumed() {
    }

    /** Called each time the screen leaves the front. */
    protected void onPaused() {
    }

    /** Called once when the screen goes away; release what the view model holds here. */
    public void release() {
    }

    /**
     * Puts a dialog that is still showing back in front of the screen that came back: it is closed
     * and shown again. Null or closed dialogs are left alone.
     */
    protected void restoreDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.show();
        }
    }

    // Voice commands; each returns the text to say back.

    public String onConsoleToggle(boolean showBottom) {
        return noFunction();
    }

    public String onPlaylistClick() {
        return noFunction();
    }

    public String showQualityDialog() {
        return noFunction();
    }

    public String onControlAction(int action) {
        return noFunction();
    }

    private String noFunction() {
        Context c = context;
        return c == null ? "" : c.getString(R.string.text_no_function);
    }
}

package qs.base;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.prefs.ActivityStack;
import io.reactivex.disposables.Disposable;

/**
 * The logic of one screen, made by its fragment or activity from the screen's binding. The host
 * calls the lifecycle hooks below; the binding watches the presenter as an {@link Observable}, so
 * {@link #notifyPropertyChanged(int)} refreshes the expressions that read it.
 *
 * @param <B> the binding of the screen's layout
 */
public abstract class BasePresenter<B extends ViewDataBinding> implements Observable {

    protected final Context context;

    /** The fragment that made this presenter, or null when an activity or a plain context did. */
    protected final BaseFragment<?, ?> fragment;

    /** The screen's binding; null once the screen has released its views, so late callbacks can tell. */
    protected B binding;

    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    /** The spinner shown by showLoading, made on first use. */
    private Dialog loadingDialog;

    public BasePresenter(Context context, B binding) {
        this.context = context;
        this.fragment = null;
        this.binding = binding;
    }

    public BasePresenter(BaseFragment<?, ?> fragment, B binding) {
        this.context = fragment.requireContext();
        this.fragment = fragment;
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }

    /** Called once the views are built and this presenter is set into the binding. */
    protected void onViewReady() {
    }

    /** Called each time the screen comes to the front. */
    protected void onResume() {
    }

    /** Called each time the screen leaves the front. */
    protected void onPause() {
    }

    /** Called once when the screen's views go away for good; release what the presenter holds here. */
    public void onDestroy() {
    }

    /** Rebuilds the tab list of a screen that shows tabs; those screens override it. */
    protected void loadTabs() {
    }

    /** A key pressed while the screen is current; true when the presenter handled it. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** Shows a spinner over the screen until hideLoading; the back key still works. */
    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context);
            loadingDialog.setContentView(new ProgressBar(context));
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(null);
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** Takes away the spinner of showLoading, if it is shown. */
    protected void hideLoading() {
        dismissDialog(loadingDialog);
    }

    /** Dismisses the dialog if it is not null and is showing. */
    protected void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Dismisses the dialog fragment shown under the tag in this screen's activity, if there is one. */
    protected void dismissDialogFragment(String tag) {
        FragmentActivity activity = fragment != null ? fragment.getActivity() : ActivityStack.getActivity(context);
        if (activity == null) {
            return;
        }
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (shown instanceof DialogFragment) {
            ((DialogFragment) shown).dismissAllowingStateLoss();
        }
    }

    /** Disposes each subscription that is not null and not yet disposed. */
    protected void dispose(Disposable... disposables) {
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (callbacks) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    /** Tells the watching bindings that the property with this id changed (0: all of them). */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> copy;
        synchronized (callbacks) {
            copy = new ArrayList<>(callbacks);
        }
        for (OnPropertyChangedCallback callback : copy) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}

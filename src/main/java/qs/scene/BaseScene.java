package qs.scene;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.miudrive.kugou.R;

import io.reactivex.disposables.Disposable;
import qs.base.BaseFragment;

/**
 * A full-screen page built on a binding made by its host screen. It shows the binding's root, turns
 * its fragment lifecycle into initScene, onResumeScene, onPauseScene and onLeaveScene, and answers
 * the voice commands of its scene description (an assets file); a command a scene does not
 * support answers "No function".
 *
 * @param <B> the binding of the scene's layout
 */
public abstract class BaseScene<B extends ViewDataBinding> extends Fragment {

    /** The host screen's context; null when the host was not attached yet. */
    protected Context context;
    protected B binding;
    /** The screen that made this scene. */
    protected final BaseFragment<?, ?> hostFragment;
    /** The assets file that lists the voice commands of this scene. */
    protected final String sceneFile;
    protected final int sceneType;

    protected BaseScene(BaseFragment<?, ?> hostFragment, B binding, String sceneFile, int sceneType) {
        this.hostFragment = hostFragment;
        this.binding = binding;
        this.sceneFile = sceneFile;
        this.sceneType = sceneType;
        this.context = hostFragment == null ? null : hostFragment.getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = binding.getRoot();
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (context == null) {
            context = getContext();
        }
        initScene();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeScene();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseScene();
    }

    @Override
    public void onDestroyView() {
        onLeaveScene();
        super.onDestroyView();
    }

    /** Sets the scene up once its view exists. */
    protected abstract void initScene();

    protected void onResumeScene() {
    }

    protected void onPauseScene() {
    }

    /** Tears the scene down as its view goes away. */
    public void onLeaveScene() {
    }

    /** A key pressed while this scene is the current page; false leaves it to the activity. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    // Voice commands; each returns the text to say back.

    public String switchPlayMode(int mode) {
        return noFunction();
    }

    public String openSoundOption(int mode) {
        return noFunction();
    }

    public String toggleConsole(boolean open) {
        return noFunction();
    }

    public String replaySong() {
        return noFunction();
    }

    public String openPlaylist() {
        return noFunction();
    }

    public String getHintText(int position) {
        return noFunction();
    }

    public String getItemText(int position) {
        return "";
    }

    private String noFunction() {
        Context c = context != null ? context : getContext();
        return c == null ? "" : c.getString(R.string.text_no_function);
    }

    /**
     * Takes away a loading spinner of the scene. A scene shows none of its own, so there is
     * nothing to take away here; a scene that shows one overrides this.
     */
    protected void hideLoading() {
    }

    /** Removes the page with this tag from the activity, if it is there. */
    protected void removeFragment(String tag) {
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getParentFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /** Disposes each task that is still running; nulls are skipped. */
    protected void dispose(Disposable... tasks) {
        for (Disposable task : tasks) {
            if (task != null && !task.isDisposed()) {
                task.dispose();
            }
        }
    }

    /** Closes each dialog that is showing; nulls are skipped. */
    protected void dismissDialogs(Dialog... dialogs) {
        for (Dialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}

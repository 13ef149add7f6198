/*
 * Base presenter for paged list screens. Each constructor stores the binding as viewBinding and
 * builds a SceneJsonLoader whose two JSON callbacks call the subclass's getFocusJson and
 * getJsonData, always with true. The loader is started in onResume and stopped in onPause, after
 * the base handling in both cases. onKeyDown drops up/down D-pad presses that come too close
 * together and passes every other key to the base presenter.
 */
package qs.listbase;

import android.content.Context;
import android.view.KeyEvent;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.MyApplication_;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.support.SceneJsonLoader;

public abstract class ListPresenter<T extends ViewDataBinding> extends BasePresenter<T> {

    private SceneJsonLoader sceneJsonLoader;

    /**
     * Wall-clock time in ms of the last up/down press that was let through. It starts at 0, so the
     * first press always passes.
     */
    private long lastKeyTime;

    /** The binding under the name the list screens use. */
    protected final T viewBinding;

    public ListPresenter(Context context, T binding) {
        super(context, binding);
        viewBinding = binding;
        initSceneJsonLoader();
    }

    public ListPresenter(BaseFragment<?, ?> fragment, T binding) {
        super(fragment, binding);
        viewBinding = binding;
        initSceneJsonLoader();
    }

    /**
     * The loader gets the application instance, the name ListSceneJson.json and a source whose two
     * methods defer to the subclass with generateNewJson set to true.
     */
    private void initSceneJsonLoader() {
        sceneJsonLoader = new SceneJsonLoader(
                MyApplication_.getInstance(),
                "ListSceneJson.json",
                new SceneJsonLoader.JsonSource() {
                    @Override
                    public String focusJson() {
                        return ListPresenter.this.getFocusJson(true);
                    }

                    @Override
                    public String jsonData() {
                        return ListPresenter.this.getJsonData(true);
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sceneJsonLoader != null) {
            sceneJsonLoader.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sceneJsonLoader != null) {
            sceneJsonLoader.start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // swallow up/down presses that arrive within 100 ms of the previous one
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Example: a press at 1000 ms passes. One at 1080 ms is consumed (returns true) and
            // lastKeyTime stays at 1000, so a press at 1150 passes because 150 > 100.
            if (System.currentTimeMillis() - lastKeyTime <= 100) {
                return true;
            }
            lastKeyTime = System.currentTimeMillis();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Implemented by each list subclass; the loader's callbacks call both methods with true.
     */
    public abstract String getFocusJson(boolean generateNewJson);

    public abstract String getJsonData(boolean generateNewJson);
}

package qs.base;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import qs.scene.BaseScene;

/**
 * An activity that shows its layout through a binding and a presenter, and keeps a stack of
 * pages (fragments) in its support FragmentManager: every page goes on the back stack, the back
 * key goes to the current page first and then pops the stack.
 *
 * @param <P> the activity's presenter
 * @param <B> the binding of the activity's layout
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity {

    protected P presenter;

    protected B binding;

    /** The activity's layout. */
    protected abstract int getLayoutResId();

    /** Makes the activity's presenter for the freshly inflated binding. */
    protected abstract P createPresenter(B binding);

    /** Called after the views and presenter exist: load the first page here. */
    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), null, false);
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        presenter = createPresenter(binding);
        BaseFragment.setPresenterInto(binding, presenter);
        initData();
        if (presenter != null) {
            presenter.onViewReady();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /** Shows the first page in the container, as the bottom entry of the back stack. */
    public void loadRootFragment(int containerId, Fragment fragment) {
        String tag = fragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Closes the current page (the top of the back stack). */
    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    /** The page last put on the stack, or null when there is none. */
    public Fragment getTopFragment() {
        FragmentManager manager = getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        return manager.findFragmentByTag(manager.getBackStackEntryAt(count - 1).getName());
    }

    /** The newest page of the given class in this activity, or null. */
    public <T extends Fragment> T findFragment(Class<T> type) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) {
                return type.cast(fragments.get(i));
            }
        }
        return null;
    }

    /** The topmost visible page, dialogs left out, or the scene it shows; null without one. */
    public Fragment getCurrentFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null
                    && !(fragment instanceof DialogFragment)) {
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    if (child instanceof BaseScene) {
                        return child;
                    }
                }
                return fragment;
            }
        }
        return null;
    }

    /** Closes the current page: pops it when another page is under it, else finishes the activity. */
    public void finishPage() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }

    /** Keys go to the current page (and its presenter) first, then to the activity's presenter. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment current = getCurrentFragment();
        if (current instanceof BaseFragment && ((BaseFragment<?, ?>) current).onKeyDown(keyCode, event)) {
            return true;
        }
        if (current instanceof BaseScene && ((BaseScene<?>) current).onKeyDown(keyCode, event)) {
            return true;
        }
        if (presenter != null && presenter.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        Fragment current = getCurrentFragment();
        if (current instanceof BaseFragment && ((BaseFragment<?, ?>) current).onBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    /** The back key that no page handled: pops the current page, or finishes on the last one. */
    public void onBackPressedSupport() {
        finishPage();
    }
}

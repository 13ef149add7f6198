package qs.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen: inflates its layout into a binding, makes its presenter from that binding, sets the
 * presenter into the binding and passes the lifecycle, key and back events on to it.
 *
 * @param <P> the screen's presenter
 * @param <B> the binding of the screen's layout
 */
public abstract class BaseFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment {

    protected P presenter;

    protected B binding;

    /** Whether the presenter has had onViewReady for the present views. */
    private boolean viewReady;

    /** Makes the screen's presenter for the freshly inflated binding. */
    protected abstract P createPresenter(B binding);

    /**
     * The layout to inflate; 0 (the default) inflates the layout of the binding class named as B.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Whether the views and presenter outlive the fragment's view: a fragment that is detached
     * and attached again (a pager page, a page under another) shows the same views. When false
     * they are rebuilt each time.
     */
    protected boolean isCacheEnabled() {
        return true;
    }

    /**
     * Whether the root view takes the focus when the screen is shown and none of its views holds
     * it yet (a presenter may have put it on a view of its choice).
     */
    protected boolean needAutoFocus() {
        return true;
    }

    /** Whether the screen names itself in the window title (getTitle()) while it is in front. */
    protected boolean shouldShowTitle() {
        return true;
    }

    /** The screen's title; by default the app's name. */
    protected String getTitle() {
        return requireContext().getApplicationInfo().loadLabel(requireContext().getPackageManager()).toString();
    }

    public P getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding != null) {
            View root = binding.getRoot();
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            return root;
        }
        binding = inflateBinding(inflater, container);
        presenter = createPresenter(binding);
        setPresenterInto(binding, presenter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (presenter != null && !viewReady) {
            viewReady = true;
            presenter.onViewReady();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldShowTitle() && getActivity() != null) {
            getActivity().setTitle(getTitle());
        }
        if (needAutoFocus() && binding != null && !binding.getRoot().hasFocus()) {
            binding.getRoot().requestFocus();
        }
        if (presenter != null) {
            presenter.onResume();
        }
    }

    /**
     * Stops what this page plays, before another player takes over; pages that play media
     * override it.
     */
    public void stopPlayback() {
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!isCacheEnabled()) {
            release();
        }
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    /** The back key reached this screen; true when it handled it, so the activity does nothing more. */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * A key pressed while this is the current screen; passed to the page shown inside it (the
     * resumed child screen, such as a pager's current page) first, then to the presenter.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseFragment && child.isResumed() && ((BaseFragment<?, ?>) child).onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return presenter != null && presenter.onKeyDown(keyCode, event);
    }

    /** Runs the action on the UI thread while the fragment is attached to an activity; else drops it. */
    public void runOnUiThread(Runnable action) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (isAdded()) {
                    action.run();
                }
            });
        }
    }

    private void release() {
        viewReady = false;
        if (presenter != null) {
            presenter.onDestroy();
            presenter.binding = null;
            presenter = null;
        }
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    @SuppressWarnings("unchecked")
    private B inflateBinding(LayoutInflater inflater, ViewGroup container) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            return DataBindingUtil.inflate(inflater, layoutId, container, false);
        }
        Class<?> bindingClass = bindingClass(getClass());
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (B) inflate.invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " names no layout", e);
        }
    }

    /** The class given for B where a subclass extends BaseFragment. */
    private static Class<?> bindingClass(Class<?> type) {
        while (type.getSuperclass() != BaseFragment.class) {
            type = type.getSuperclass();
        }
        Type generic = type.getGenericSuperclass();
        Type argument = ((ParameterizedType) generic).getActualTypeArguments()[1];
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return (Class<?>) argument;
    }

    /**
     * Sets the presenter into the binding through the binding's setter that takes this presenter
     * type (such as setPresenter or setViewModel), if the layout declares one.
     */
    static void setPresenterInto(ViewDataBinding binding, BasePresenter<?> presenter) {
        if (presenter == null) {
            return;
        }
        for (Method method : binding.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().startsWith("set") && params.length == 1
                    && BasePresenter.class.isAssignableFrom(params[0]) && params[0].isInstance(presenter)) {
                try {
                    method.invoke(binding, presenter);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot set presenter into " + binding.getClass().getName(), e);
                }
                return;
            }
        }
    }
}

package app.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import qs.builder.FragmentBuilder;
import qs.components.HasComponents;
import ui.views.ViewFinder;
import ui.views.ViewVisitorHub;

/**
 * Adds a per-instance component map and a view lookup over its own root view to the accompaniment
 * list.
 */
public final class ViewBoundFragment extends AccompanimentListFragment implements HasComponents, ViewFinder {

    @Override
    public <T> void putComponent(Class<T> typeClass, T object) {
        mServiceMap.put(typeClass, object);
    }

    @Override
    public <T extends View> T findView(int id) {
        // Null before onCreateView and after onDestroyView.
        return mRootView == null ? null :
                (T) mRootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's hub is the current one only while super.onCreate runs. The previous hub
        // is put back afterwards.
        prepareViewLifecycleExtensions();
        doSuperOnCreateWork(savedInstanceState);
        super.onCreate(savedInstanceState);
        removeViewLifecycleExtensions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hub's visitors run only once the view exists.
        this.mViewLifecycle.dispatch(this);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends FragmentBuilder<Builder, AccompanimentListFragment> {

        @Override
        public AccompanimentListFragment build() {
            // The builder hands out this subclass, typed as AccompanimentListFragment, with the
            // builder's arguments attached.
            ViewBoundFragment fragment = new ViewBoundFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public <T> T getComponent(Class<T> key) {
        return (T) mServiceMap.get(key);
    }

    private void doSuperOnCreateWork(Bundle savedInstanceState) {
    }

    private void prepareViewLifecycleExtensions() {
        mPreviousLifecycle = ViewVisitorHub.replaceCurrent(mViewLifecycle);
    }

    private void removeViewLifecycleExtensions() {
        ViewVisitorHub.replaceCurrent(mPreviousLifecycle);
    }

    private ViewVisitorHub mPreviousLifecycle;
    private final ViewVisitorHub mViewLifecycle =
            new ViewVisitorHub();
    private final Map<Class<?>, Object> mServiceMap =
            new HashMap<>();
    private View mRootView;
}

/*
 * Adds to app.ui.history.AccompanimentListFragment a builder, a store of components keyed by
 * class, and a reference to the inflated root for lookups by id. onCreate swaps in this fragment's
 * ViewVisitorHub around the superclass's creation and restores the previous hub afterwards.
 * onViewCreated then dispatches the hub with this fragment. The root reference is valid only from
 * onCreateView to onDestroyView.
 */
package app.accompaniment;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import qs.components.HasComponents;
import qs.builder.FragmentBuilder;
import ui.views.ViewFinder;
import ui.views.ViewVisitorHub;

public final class AccompanimentListFragment extends app.ui.history.AccompanimentListFragment implements HasComponents, ViewFinder {
    /**
     * Made current only for the superclass's onCreate, and dispatched after the view is created.
     */
    private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();

    /**
     * Holds at most one component per class; later puts overwrite earlier ones.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private android.view.View rootView;

    public static AccompanimentListFragmentBuilder newBuilder() {
        return new AccompanimentListFragmentBuilder();
    }

    /**
     * Nothing to read, since this fragment declares no arguments.
     */
    private void restoreState(Bundle savedInstanceState) {

    }

    /**
     * build hands out this subclass, typed as the history list fragment and carrying the builder's
     * arguments.
     */
    public static class AccompanimentListFragmentBuilder extends FragmentBuilder<AccompanimentListFragmentBuilder, app.ui.history.AccompanimentListFragment> {
        @Override
        public app.ui.history.AccompanimentListFragment build() {
            AccompanimentListFragment accompanimentListFragment = new AccompanimentListFragment();
            accompanimentListFragment.setArguments(arguments);
            return accompanimentListFragment;
        }
    }

    @Override
    public <T> void putComponent(java.lang.Class<T> componentClass, T component) {
        providers.put(componentClass, component);
    }

    @Override
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public <T extends android.view.View> T findView(int id) {
        // Returns null whenever no view is attached.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Remember the hub that was current so the swap can be undone after creation.
        ViewVisitorHub c1 = ViewVisitorHub.replaceCurrent(lifecycleHelper);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewVisitorHub.replaceCurrent(c1);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the superclass, so the fragment no longer keeps the detached view tree
        // alive.
        rootView = null;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dispatch comes only after the superclass has set up the view.
        lifecycleHelper.dispatch(this);
    }

    @Override
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public <T> T getComponent(java.lang.Class<T> componentClass) {
        // Unchecked cast; yields null when nothing was stored for the class.
        return (T) providers.get(componentClass);
    }
}

/*
 * Extends AccompanimentPageHost with a builder, a store of components keyed by class, and a cached
 * root view for lookups by id. In onCreate it makes its own ViewVisitorHub current while the
 * superclass is created, then puts back the hub that was current before. Once the view exists it
 * dispatches that hub with this fragment. findView works only between onCreateView and
 * onDestroyView.
 */
package app.accompaniment;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import qs.components.HasComponents;
import qs.builder.FragmentBuilder;
import ui.views.ViewFinder;
import ui.views.ViewVisitorHub;

public final class AccompanimentGridFragment extends AccompanimentPageHost implements HasComponents, ViewFinder {
    /**
     * Current only during the superclass's onCreate, and dispatched from onViewCreated.
     */
    private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();

    /**
     * A second put under the same class replaces the first.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private android.view.View rootView;

    public static AccompanimentGridFragmentBuilder newBuilder() {
        return new AccompanimentGridFragmentBuilder();
    }

    private void restoreState(Bundle savedInstanceState) {

    }

    public static class AccompanimentGridFragmentBuilder extends FragmentBuilder<AccompanimentGridFragmentBuilder, AccompanimentPageHost> {
        @Override
        public AccompanimentPageHost build() {
            AccompanimentGridFragment accompanimentGridFragment = new AccompanimentGridFragment();
            accompanimentGridFragment.setArguments(arguments);
            return accompanimentGridFragment;
        }
    }

    @Override
    public <T> void putComponent(java.lang.Class<T> componentClass, T component) {
        providers.put(componentClass, component);
    }

    @Override
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public <T extends android.view.View> T findView(int id) {
        // Null before inflation or after onDestroyView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previously current hub is kept here so it can be put back after creation.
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
        // Releasing the reference lets the old view tree be freed while the fragment instance
        // lives on.
        rootView = null;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass, so rootView is already set and findView can resolve ids.
        lifecycleHelper.dispatch(this);
    }

    @Override
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public <T> T getComponent(java.lang.Class<T> componentClass) {
        // Null for a class that was never put; the cast holds because putComponent stores a T only
        // under Class<T>.
        return (T) providers.get(componentClass);
    }
}

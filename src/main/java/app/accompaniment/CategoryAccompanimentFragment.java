/*
 * Concrete category fragment: the builder stores a category id under ARG_CATEGORY_ID, and onCreate
 * copies it into the inherited categoryId field before the superclass is created. This fragment's
 * ViewVisitorHub is current during that span, and the previous hub is restored afterwards. It also
 * keeps a component map keyed by class and the inflated root view, which findView searches between
 * onCreateView and onDestroyView. After the view is created it dispatches the hub with itself.
 */
package app.accompaniment;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import qs.components.HasComponents;
import qs.builder.FragmentBuilder;
import ui.views.ViewFinder;
import ui.views.ViewVisitorHub;

public final class CategoryAccompanimentFragment extends CategoryAccompanimentHost implements HasComponents, ViewFinder {
    /**
     * Bundle key shared by the builder and readCategoryArgument.
     */
    public static final String ARG_CATEGORY_ID = "categoryId";

    private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();

    private final Map<Class<?>, Object> providers = new HashMap<>();

    private View rootView;

    public static CategoryAccompanimentFragmentBuilder newBuilder() {
        return new CategoryAccompanimentFragmentBuilder();
    }

    private void restoreState(Bundle savedInstanceState) {
        // Runs before super.onCreate, so categoryId is filled in before the superclass's creation
        // steps run.
        readCategoryArgument();
    }

    public static class CategoryAccompanimentFragmentBuilder extends FragmentBuilder<CategoryAccompanimentFragmentBuilder, CategoryAccompanimentHost> {
        public CategoryAccompanimentFragmentBuilder categoryId(java.lang.String categoryId) {
            // A null id is stored too, and is later read back as null.
            arguments.putString(ARG_CATEGORY_ID, categoryId);
            return this;
        }

        @Override
        public CategoryAccompanimentHost build() {
            CategoryAccompanimentFragment categoryAccompanimentFragment = new CategoryAccompanimentFragment();
            categoryAccompanimentFragment.setArguments(arguments);
            return categoryAccompanimentFragment;
        }
    }

    private void readCategoryArgument() {
        Bundle _arguments = getArguments();
        // Without the key the field keeps its current value; with it, even a null value overwrites
        // the field.
        if (_arguments != null && _arguments.containsKey(ARG_CATEGORY_ID)) {
            java.lang.String categoryIdValue = _arguments.getString(ARG_CATEGORY_ID);
            this.categoryId = categoryIdValue;
        }
    }

    @Override
    public <T> void putComponent(java.lang.Class<T> componentClass, T component) {
        providers.put(componentClass, component);
    }

    @Override
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public <T extends android.view.View> T findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the hub that was current so it can be put back after creation.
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
        // Drops the reference so findView returns null once the view is gone.
        rootView = null;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleHelper.dispatch(this);
    }

    @Override
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public <T> T getComponent(java.lang.Class<T> componentClass) {
        // Null when nothing was put for that class.
        return (T) providers.get(componentClass);
    }
}

/*
 * Concrete fragment, created through its Builder, which stores groupId and hotId in the arguments
 * Bundle; onCreate copies them back into the inherited fields before the base onCreate runs. While
 * the base onCreate runs, the fragment's own ViewVisitorHub is installed as the current one, and
 * the previous hub is put back afterwards. onViewCreated then dispatches that hub against this
 * fragment. The root view is kept only between onCreateView and onDestroyView for findView
 * lookups, and components are stored per class key.
 */
package app.accompaniment;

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

public final class HotAccFragment extends HotAccBaseFragment implements HasComponents, ViewFinder {

    public static final String GROUP_ID_KEY = "groupId";

    public static final String HOT_ID_KEY = "hotId";

    /**
     * Hub that is current only during onCreate and is dispatched once the view exists.
     */
    private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();

    /**
     * Components keyed by class; putting a second provider under the same key replaces the first.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private View rootView;

    public static HotAccFragment.Builder newBuilder() {
        return new HotAccFragment.Builder();
    }

    /**
     * The saved state is not read; values come only from the arguments Bundle.
     */
    private void restoreArguments(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key leaves the field unchanged, but a key stored with a null value sets
            // the field to null.
            if (arguments.containsKey(GROUP_ID_KEY)) {
                this.groupId = arguments.getString(GROUP_ID_KEY);
            }
            if (arguments.containsKey(HOT_ID_KEY)) {
                this.hotId = arguments.getString(HOT_ID_KEY);
            }
        }
    }

    @Override
    public <T> void putComponent(Class<T> key, T provider) {
        providers.put(key, provider);
    }


    @Override
    public <T extends View> T findView(int id) {
        // Null before onCreateView and after onDestroyView, so callers must handle a missing view.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceCurrent returns the hub it replaces; restoring it at the end limits the swap to
        // this call.
        final ViewVisitorHub oldHelper = ViewVisitorHub.replaceCurrent(lifecycleHelper);
        // Fields must be filled before the base onCreate runs so that base initialization sees the
        // argument values.
        restoreArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewVisitorHub.replaceCurrent(oldHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dispatched after the base call so visitors see the created view hierarchy.
        lifecycleHelper.dispatch(this);
    }

    @Override
    public <T> T getComponent(Class<T> key) {
        // Unchecked cast; returns null when nothing was registered under the key.
        return (T) providers.get(key);
    }

    public static class Builder extends FragmentBuilder<HotAccFragment.Builder, HotAccBaseFragment> {
        @Override
        public HotAccBaseFragment build() {
            final HotAccFragment fragment = new HotAccFragment();
            // Setter calls must come before build, because the Bundle is attached here.
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Stored under the same key that readArguments looks up.
         */
        public HotAccFragment.Builder setGroupId(String groupId) {
            arguments.putString(GROUP_ID_KEY, groupId);
            return this;
        }

        public HotAccFragment.Builder setHotId(String hotId) {
            arguments.putString(HOT_ID_KEY, hotId);
            return this;
        }
    }
}

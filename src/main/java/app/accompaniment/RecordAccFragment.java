/*
 * Concrete fragment created through a Builder that has no setters, so it carries no arguments.
 * While the base onCreate runs, its own ViewVisitorHub is installed as the current one, and the
 * previous hub is restored afterwards. The root view is held between onCreateView and
 * onDestroyView for findView, and onViewCreated dispatches the hub against this fragment.
 * Components are stored per class key.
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

public final class RecordAccFragment extends RecordAccBaseFragment implements HasComponents, ViewFinder {

    /**
     * Hub that is current only during onCreate and is dispatched once the view exists.
     */
    private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();

    /**
     * A second provider under the same class key replaces the first.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private View rootView;

    public static RecordAccFragment.Builder newBuilder() {
        return new RecordAccFragment.Builder();
    }

    /**
     * No arguments are declared, so there is nothing to read back.
     */
    private void restoreArguments(Bundle savedInstanceState) {
    }

    @Override
    public <T> void putComponent(Class<T> key, T provider) {
        providers.put(key, provider);
    }


    @Override
    public <T extends View> T findView(int id) {
        // Null before onCreateView and after onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceCurrent returns the hub it replaces; restoring it afterwards limits the swap to
        // this call.
        final ViewVisitorHub oldHelper = ViewVisitorHub.replaceCurrent(lifecycleHelper);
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
        lifecycleHelper.dispatch(this);
    }

    @Override
    public <T> T getComponent(Class<T> key) {
        // Unchecked cast; returns null when no provider is registered under the key.
        return (T) providers.get(key);
    }

    public static class Builder extends FragmentBuilder<RecordAccFragment.Builder, RecordAccBaseFragment> {
        @Override
        public RecordAccBaseFragment build() {
            final RecordAccFragment fragment = new RecordAccFragment();
            // Attaches whatever the base builder collected; nothing is added here.
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}

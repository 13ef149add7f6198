/*
 * Adds to the tone-tuning dialog a registry mapping each class to one component, lookup of views
 * under its root and a view visitor hub private to this fragment; its builder is how instances get
 * made. The hub becomes current only for the length of super.onCreate and is dispatched after the
 * parent's onViewCreated, while rootView is non-null only between onCreateView and onDestroyView.
 */
package app.dialog;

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

public final class ToneTuningFragmentDelegate extends ToneTuningFragment implements HasComponents, ViewFinder {

    public static ToneTuningFragmentBuilder builder() {
        return new ToneTuningFragmentBuilder();
    }

    private final ViewVisitorHub scopeHolder = new ViewVisitorHub();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private View rootView;

    @Override
    public <T> void putComponent(Class<T> componentClass, T component) {
        // A later put for the same class replaces the earlier component.
        components.put(componentClass, component);
    }

    @Override
    public <T extends View> T findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceCurrent hands back the previously current hub, which is reinstated after
        // super.onCreate.
        ViewVisitorHub prev = ViewVisitorHub.replaceCurrent(scopeHolder);
        restoreSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewVisitorHub.replaceCurrent(prev);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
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
        // Dispatch comes after the parent's onViewCreated so the view is set up first.
        scopeHolder.dispatch(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getComponent(Class<T> componentClass) {
        return (T) components.get(componentClass);
    }

    private void restoreSavedState(Bundle savedInstanceState) {
    }

    public static class ToneTuningFragmentBuilder extends FragmentBuilder<ToneTuningFragmentBuilder, ToneTuningFragment> {
        @Override
        public ToneTuningFragment build() {
            // Gives back the delegate type carrying the builder's arguments, so the added
            // behaviour is present.
            ToneTuningFragmentDelegate fragment = new ToneTuningFragmentDelegate();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}

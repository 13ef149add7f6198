/*
 * Extends the pick dialog with a class-keyed component registry, view lookup by id and its own
 * view visitor hub, and supplies the builder that creates it. The hub is current only while
 * super.onCreate runs and is dispatched to this fragment once its view exists; the root view is
 * held only between onCreateView and onDestroyView.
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

public final class KSongPickDialogDelegate extends KSongPickDialog implements HasComponents, ViewFinder {

    public static KSongPickDialogBuilder builder() {
        return new KSongPickDialogBuilder();
    }

    private final ViewVisitorHub scopeHolder = new ViewVisitorHub();

    /**
     * Holds one component per class; putComponent overwrites any earlier entry for the same class.
     */
    private final Map<Class<?>, Object> components = new HashMap<>();

    private View rootView;

    @Override
    public <T> void putComponent(Class<T> componentClass, T component) {
        components.put(componentClass, component);
    }

    @Override
    public <T extends View> T findView(int id) {
        // Returns null before the view is created and after it is destroyed.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewVisitorHub prev = ViewVisitorHub.replaceCurrent(scopeHolder);
        restoreSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back whatever hub was current before, so the swap lasts only for this creation.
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
        scopeHolder.dispatch(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getComponent(Class<T> componentClass) {
        // The unchecked cast holds because putComponent ties each key to its value type; returns
        // null when nothing was stored.
        return (T) components.get(componentClass);
    }

    private void restoreSavedState(Bundle savedInstanceState) {
    }

    public static class KSongPickDialogBuilder extends FragmentBuilder<KSongPickDialogBuilder, KSongPickDialog> {
        @Override
        public KSongPickDialog build() {
            KSongPickDialogDelegate fragment = new KSongPickDialogDelegate();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}

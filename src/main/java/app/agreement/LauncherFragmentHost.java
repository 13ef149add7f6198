/*
 * Launcher fragment that instances come from through the nested builder, adding a class-keyed
 * component registry and view lookup. During onCreate its own ViewVisitorHub is made current and
 * the previous hub is restored after super.onCreate, so only work done while creating sees this
 * fragment's hub. Once the view is created the hub is dispatched against this fragment. The root
 * view is held only between onCreateView and onDestroyView, so findView returns null outside that
 * span.
 */
package app.agreement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class LauncherFragmentHost extends LauncherFragment implements qs.components.HasComponents, ui.views.ViewFinder {
    /**
     * Putting a class that is already present replaces its object, and getComponent returns null
     * for a class that was never put.
     */
    private final Map<Class<?>, Object> objectsByType = new HashMap<>();
    private final ui.views.ViewVisitorHub componentHolder = new ui.views.ViewVisitorHub();
    private View rootView;

    public static LauncherFragmentBuilder createBuilder() {
        return new LauncherFragmentBuilder();
    }

    @Override
    public <T> void putComponent(Class<T> componentClass, T object) {
        objectsByType.put(componentClass, object);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public <T extends View> T findView(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public static class LauncherFragmentBuilder extends qs.builder.FragmentBuilder<LauncherFragmentBuilder, LauncherFragment> {
        @Override
        public LauncherFragment build() {
            LauncherFragmentHost fragment = new LauncherFragmentHost();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    private void initInjection(final Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ui.views.ViewVisitorHub previousRoot = ui.views.ViewVisitorHub.replaceCurrent(componentHolder);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        ui.views.ViewVisitorHub.replaceCurrent(previousRoot);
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
        // Runs once the view exists, so visitors reached through the hub can look views up with
        // findView.
        componentHolder.dispatch(this);
    }

    @Override
    public <T> T getComponent(Class<T> componentClass) {
        return (T) objectsByType.get(componentClass);
    }
}

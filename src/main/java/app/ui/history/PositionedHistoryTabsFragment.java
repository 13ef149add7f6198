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
 * History tabs whose start tab can be set through ARG_POSITION, plus the same component map and
 * view lookup as ViewBoundFragment.
 */
public final class PositionedHistoryTabsFragment extends HistoryTabsFragment implements HasComponents, ViewFinder {

    public static final String ARG_POSITION = "position";
    private View rootView;
    private final ViewVisitorHub viewLifecycle = new ViewVisitorHub();
    private final Map<Class<?>, Object> serviceMap = new HashMap<>();

    public static PositionedFragmentBuilder newBuilder() {
        return new PositionedFragmentBuilder();
    }

    private void applyArguments(Bundle savedInstanceState) {
        readPositionArgument();
    }

    private void readPositionArgument() {
        Bundle bundle = getArguments();
        // Without the key, startPosition keeps its current value.
        if (bundle != null && bundle.containsKey(ARG_POSITION)) {
            this.startPosition = bundle.getInt(ARG_POSITION);
        }
    }


    @Override
    public <T> void putComponent(Class<T> serviceClass, T service) {
        serviceMap.put(serviceClass, service);
    }

    @Override
    public <T extends View> T findView(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The same hub swap: this fragment's hub is current only during super.onCreate.
        ViewVisitorHub previousViewLifecycle = ViewVisitorHub.replaceCurrent(viewLifecycle);
        // Runs before super.onCreate, so a saved "mvPosition" still overrides ARG_POSITION.
        applyArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewVisitorHub.replaceCurrent(previousViewLifecycle);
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
        viewLifecycle.dispatch(this);
    }

    @Override
    public <T> T getComponent(Class<T> serviceClass) {
        return (T) serviceMap.get(serviceClass);
    }

    public static class PositionedFragmentBuilder extends FragmentBuilder<PositionedFragmentBuilder, HistoryTabsFragment> {
        @Override
        public HistoryTabsFragment build() {
            PositionedHistoryTabsFragment fragment = new PositionedHistoryTabsFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Stores the tab index that readPositionArgument reads back.
         */
        public PositionedFragmentBuilder withPosition(int position) {
            arguments.putInt(PositionedHistoryTabsFragment.ARG_POSITION, position);
            return this;
        }
    }


}

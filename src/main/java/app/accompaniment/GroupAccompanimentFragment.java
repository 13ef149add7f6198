/*
 * Concrete group fragment: its builder stores a group id and a hot id under ARG_GROUP_ID and
 * ARG_HOT_ID. onCreate copies them into the inherited fields before the superclass is created,
 * with this fragment's ViewVisitorHub current for that span and the prior hub put back afterwards.
 * It also keeps a component map keyed by class and caches the inflated root for findView until
 * onDestroyView. Once the view exists, it dispatches the hub with itself.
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

public final class GroupAccompanimentFragment extends GroupAccompanimentHost implements HasComponents, ViewFinder {
    /**
     * Bundle keys matching the builder setters and readGroupArguments.
     */
    public static final String ARG_GROUP_ID = "groupId";
    public static final String ARG_HOT_ID = "hotId";

    private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();

    private final Map<Class<?>, Object> providers = new HashMap<>();

    private View rootView;

    public static GroupAccompanimentFragmentBuilder newBuilder() {
        return new GroupAccompanimentFragmentBuilder();
    }

    private void restoreState(Bundle savedInstanceState) {
        // Reads the arguments rather than savedInstanceState, so the values always come from what
        // the builder set.
        readGroupArguments();
    }

    public static class GroupAccompanimentFragmentBuilder extends FragmentBuilder<GroupAccompanimentFragmentBuilder, GroupAccompanimentHost> {
        public GroupAccompanimentFragmentBuilder groupId(java.lang.String groupId) {
            arguments.putString(ARG_GROUP_ID, groupId);
            return this;
        }

        public GroupAccompanimentFragmentBuilder hotId(java.lang.String hotId) {
            // Either id may be left unset; the presenter then starts on the first group unless
            // both ids are non-empty.
            arguments.putString(ARG_HOT_ID, hotId);
            return this;
        }

        @Override
        public GroupAccompanimentHost build() {
            GroupAccompanimentFragment groupAccompanimentFragment = new GroupAccompanimentFragment();
            groupAccompanimentFragment.setArguments(arguments);
            return groupAccompanimentFragment;
        }
    }

    private void readGroupArguments() {
        Bundle _arguments = getArguments();
        if (_arguments != null) {
            // Each key is checked on its own, so one id can be present without the other; a
            // missing key leaves that field unchanged.
            if (_arguments.containsKey(ARG_GROUP_ID)) {
                java.lang.String groupIdValue = _arguments.getString(ARG_GROUP_ID);
                this.groupId = groupIdValue;
            }

            if (_arguments.containsKey(ARG_HOT_ID)) {
                java.lang.String hotIdValue = _arguments.getString(ARG_HOT_ID);
                this.hotId = hotIdValue;
            }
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
        // Saves the hub that was current before the swap, so it can be put back after
        // super.onCreate.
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
        // Cleared so findView returns null after the view is destroyed.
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
        // Null for classes that were never put.
        return (T) providers.get(componentClass);
    }
}

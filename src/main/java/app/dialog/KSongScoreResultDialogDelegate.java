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

/**
 * Concrete score dialog the builder creates. It copies the resultFilePath argument into the field,
 * and adds class-keyed components and id lookup on the root view.
 */
public final class KSongScoreResultDialogDelegate extends KSongScoreResultDialog implements HasComponents, ViewFinder {
    public static final String RESULT_FILE_PATH_KEY = "resultFilePath";

    public static KSongScoreResultDialogBuilder builder() {
        return new KSongScoreResultDialogBuilder();
    }

    private final ViewVisitorHub scopeHolder = new ViewVisitorHub();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private View rootView;

    @Override
    public <T> void putComponent(Class<T> componentClass, T component) {
        components.put(componentClass, component);
    }

    @Override
    public <T extends View> T findView(int id) {
        // Null outside the onCreateView–onDestroyView window.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The argument is read before super.onCreate, so the path is set before initViews runs.
        ViewVisitorHub prev = ViewVisitorHub.replaceCurrent(scopeHolder);
        readArguments();
        super.onCreate(savedInstanceState);
        ViewVisitorHub.replaceCurrent(prev);
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(RESULT_FILE_PATH_KEY)) {
            resultFilePath = arguments.getString(RESULT_FILE_PATH_KEY);
        }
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
        return (T) components.get(componentClass);
    }

    public static class KSongScoreResultDialogBuilder extends FragmentBuilder<KSongScoreResultDialogBuilder, KSongScoreResultDialog> {
        public KSongScoreResultDialogBuilder resultFilePath(String resultFilePath) {
            arguments.putString(RESULT_FILE_PATH_KEY, resultFilePath);
            return this;
        }

        @Override
        public KSongScoreResultDialog build() {
            KSongScoreResultDialogDelegate fragment = new KSongScoreResultDialogDelegate();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}

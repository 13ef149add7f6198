/*
 * Wraps DailyMusicFragmentBase with view lookup, a per-class component map and a builder. During
 * onCreate it makes its own ViewVisitorHub the current hub, so code running inside argument
 * parsing and the base onCreate sees this fragment's hub. Afterwards it puts the previous hub
 * back. onViewCreated then dispatches that hub against this fragment. rootView is set in
 * onCreateView and cleared in onDestroyView, so findView only finds views between those two
 * callbacks.
 */
package app.id;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class DailyMusicFragment extends DailyMusicFragmentBase implements qs.components.HasComponents, ui.views.ViewFinder {
    private View rootView;

    private final ui.views.ViewVisitorHub lifecycleHelper = new ui.views.ViewVisitorHub();
    /**
     * Keyed by class: a second putComponent with the same class replaces the earlier value, and
     * getComponent returns null for a class never put.
     */
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Does nothing, because the base class declares no argument fields to fill.
     */
    private void parseArguments(Bundle savedInstanceState) {
    }

    @Override
    public <T> void putComponent(Class<T> key, T value) {
        injectedObjects.put(key, value);
    }

    @Override
    public <T extends View> T findView(int id) {
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ui.views.ViewVisitorHub previousNotifier = ui.views.ViewVisitorHub.replaceCurrent(this.lifecycleHelper);
        parseArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the previously current hub back, so the swap only spans argument parsing and the
        // base onCreate.
        ui.views.ViewVisitorHub.replaceCurrent(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View contentView = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        this.rootView = contentView;
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.lifecycleHelper.dispatch(this);
    }

    @Override
    public <T> T getComponent(Class<T> key) {
        return (T) injectedObjects.get(key);
    }

    public static class Builder extends qs.builder.FragmentBuilder<Builder, DailyMusicFragmentBase> {
        @Override
        public DailyMusicFragmentBase build() {
            DailyMusicFragment fragment = new DailyMusicFragment();
            // Attaches the builder's accumulated argument bundle.
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}

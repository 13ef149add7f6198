/*
 * Wraps ResourceSongsFragmentBase with argument parsing, view lookup, a component map and a
 * builder. Builder.setKgResId and setKgResName store strings under the ARG_KG_ keys. readArguments
 * copies them into the base's @Arg fields during onCreate, ahead of super.onCreate. For the same
 * span, this fragment's ViewVisitorHub is made current and then swapped back. onViewCreated
 * dispatches the hub. rootView tracks the inflated view between onCreateView and onDestroyView, so
 * findView returns null outside that window.
 */
package app.id;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class ResourceSongsFragment extends ResourceSongsFragmentBase implements qs.components.HasComponents, ui.views.ViewFinder {
    /**
     * Shared by the Builder setters and readArguments; both sides must use the same key.
     */
    public static final String ARG_KG_RES_ID = "kgResId";
    public static final String ARG_KG_RES_NAME = "kgResName";
    private View rootView;

    private final ui.views.ViewVisitorHub lifecycleHelper = new ui.views.ViewVisitorHub();
    /**
     * One value per class; a repeated putComponent overwrites.
     */
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    private void parseArguments(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // Missing keys leave kgResId or kgResName at their current value, null on a new instance.
        if (arguments != null) {
            if (arguments.containsKey(ARG_KG_RES_ID)) {
                this.kgResId = arguments.getString(ARG_KG_RES_ID);
            }
            if (arguments.containsKey(ARG_KG_RES_NAME)) {
                this.kgResName = arguments.getString(ARG_KG_RES_NAME);
            }
        }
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
        // Unchecked cast: a mismatched type surfaces as ClassCastException at the caller.
        return (T) view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ui.views.ViewVisitorHub previousNotifier = ui.views.ViewVisitorHub.replaceCurrent(this.lifecycleHelper);
        // Runs before super.onCreate so that the @Arg fields are filled before the base class
        // proceeds.
        parseArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the hub that was current before onCreate.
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
        // Dispatches the hub only once the base has finished setting up the view.
        this.lifecycleHelper.dispatch(this);
    }

    @Override
    public <T> T getComponent(Class<T> key) {
        return (T) injectedObjects.get(key);
    }

    public static class Builder extends qs.builder.FragmentBuilder<Builder, ResourceSongsFragmentBase> {
        @Override
        public ResourceSongsFragmentBase build() {
            ResourceSongsFragment fragment = new ResourceSongsFragment();
            // Attaches the bundle built by the setters below; an unset key stays absent.
            fragment.setArguments(arguments);
            return fragment;
        }

        public Builder setKgResId(String kgResId) {
            arguments.putString(ARG_KG_RES_ID, kgResId);
            return this;
        }

        public Builder setKgResName(String kgResName) {
            arguments.putString(ARG_KG_RES_NAME, kgResName);
            return this;
        }
    }
}

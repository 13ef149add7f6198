/*
 * Wraps PlaylistSongsFragmentBase with argument parsing, view lookup, a component map and a typed
 * builder. The Builder's setters store four strings under the ARG_ keys. readArguments copies them
 * back into the base's @Arg fields during onCreate, before super.onCreate, so they are set before
 * any base-class creation step runs. onCreate also swaps this fragment's ViewVisitorHub in as
 * current and restores the previous one afterwards. onViewCreated dispatches that hub. findView
 * returns null outside the onCreateView to onDestroyView window.
 */
package app.id;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class PlaylistSongsFragment extends PlaylistSongsFragmentBase implements qs.components.HasComponents, ui.views.ViewFinder {
    /**
     * These keys are shared by the Builder setters and readArguments; changing a key on one side
     * only breaks the round trip and leaves the field null.
     */
    public static final String ARG_PLAYLIST_ID = "playlistId";
    public static final String ARG_TYPE = "type";
    public static final String ARG_PLAYLIST_NAME = "playListName";
    public static final String ARG_PLAYLIST_IMAGE = "playListImage";
    private View rootView;

    private final ui.views.ViewVisitorHub lifecycleHelper = new ui.views.ViewVisitorHub();
    /**
     * Keyed by class; putting the same class twice keeps only the later value.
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
        // With no bundle, or with a key missing, the field keeps its current value (null on a new
        // instance) rather than being overwritten.
        if (arguments != null) {
            if (arguments.containsKey(ARG_PLAYLIST_ID)) {
                this.playlistId = arguments.getString(ARG_PLAYLIST_ID);
            }
            if (arguments.containsKey(ARG_TYPE)) {
                this.type = arguments.getString(ARG_TYPE);
            }
            if (arguments.containsKey(ARG_PLAYLIST_NAME)) {
                this.playListName = arguments.getString(ARG_PLAYLIST_NAME);
            }
            if (arguments.containsKey(ARG_PLAYLIST_IMAGE)) {
                this.playListImage = arguments.getString(ARG_PLAYLIST_IMAGE);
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
        // Unchecked cast: a wrong view type fails at the caller's assignment.
        return (T) view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ui.views.ViewVisitorHub previousNotifier = ui.views.ViewVisitorHub.replaceCurrent(this.lifecycleHelper);
        // Must run before super.onCreate so that the @Arg fields are filled before the base class
        // proceeds.
        parseArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previously current hub, so the swap only covers these two steps.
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
        // Cleared after the base teardown so that findView stops returning views of a destroyed
        // hierarchy.
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated, so the view hierarchy exists when the hub is
        // dispatched.
        this.lifecycleHelper.dispatch(this);
    }

    @Override
    public <T> T getComponent(Class<T> key) {
        return (T) injectedObjects.get(key);
    }

    /**
     * Each setter returns the builder for chaining; setters that are never called leave their key
     * absent, so readArguments leaves those fields null.
     */
    public static class Builder extends qs.builder.FragmentBuilder<Builder, PlaylistSongsFragmentBase> {
        @Override
        public PlaylistSongsFragmentBase build() {
            PlaylistSongsFragment fragment = new PlaylistSongsFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        public Builder setPlayListImage(String playListImage) {
            arguments.putString(ARG_PLAYLIST_IMAGE, playListImage);
            return this;
        }

        public Builder setPlayListName(String playListName) {
            arguments.putString(ARG_PLAYLIST_NAME, playListName);
            return this;
        }

        public Builder setPlaylistId(String playlistId) {
            arguments.putString(ARG_PLAYLIST_ID, playlistId);
            return this;
        }

        public Builder setType(String type) {
            arguments.putString(ARG_TYPE, type);
            return this;
        }
    }
}

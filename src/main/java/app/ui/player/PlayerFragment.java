/*
 * A player-tips fragment that carries its launch values in the arguments Bundle. Builder puts each
 * value under an ARG_ key, and build() attaches that Bundle to a new PlayerFragment. In onCreate,
 * readArguments copies each present key into the fields declared in PlayerPresenterFragment before
 * super.onCreate runs, so the parent sees them in its later steps. The fragment also holds a
 * class-keyed component map and a ViewVisitorHub. The hub is made current while onCreate runs and
 * receives this fragment as a ViewFinder once the view exists.
 */
package app.ui.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatro.ultimatetv.entity.Song;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import qs.builder.FragmentBuilder;
import qs.components.HasComponents;
import ui.views.ViewFinder;
import ui.views.ViewVisitorHub;

public final class PlayerFragment extends PlayerPresenterFragment implements HasComponents, ViewFinder {

    public static final String ARG_JUMP_PAGE = "jumpPage";
    public static final String ARG_RES_TYPE = "resType";
    public static final String ARG_PLAYER_OR_RES_ID = "playerOrResId";
    public static final String ARG_FREE_TOKEN = "freeToken";
    public static final String ARG_PLAY_POSITION = "playPosition";
    public static final String ARG_CURRENT = "current";
    public static final String ARG_PLAY_ID_LIST = "playIdList";
    public static final String ARG_PLAY_SONG_LIST = "playSongList";

    /**
     * arguments comes from FragmentBuilder. Each setter returns this for chaining, and a value
     * never set is simply absent from the Bundle.
     */
    public static class Builder extends FragmentBuilder<Builder, PlayerPresenterFragment> {

        public Builder setCurrent(int current) {
            arguments.putInt(ARG_CURRENT, current);
            return this;
        }

        public Builder setFreeToken(String freeToken) {
            arguments.putString(ARG_FREE_TOKEN, freeToken);
            return this;
        }

        public Builder setJumpPage(String jumpPage) {
            arguments.putString(ARG_JUMP_PAGE, jumpPage);
            return this;
        }

        public Builder setPlayIdList(ArrayList<String> playIdList) {
            arguments.putStringArrayList(ARG_PLAY_ID_LIST, playIdList);
            return this;
        }

        public Builder setPlayPosition(int playPosition) {
            arguments.putInt(ARG_PLAY_POSITION, playPosition);
            return this;
        }

        public Builder setPlaySongList(ArrayList<Song> playSongList) {
            // The list goes in with putSerializable, so the Songs must be Serializable when the
            // Bundle is saved.
            arguments.putSerializable(ARG_PLAY_SONG_LIST, playSongList);
            return this;
        }

        public Builder setPlayerOrResId(String playerOrResId) {
            arguments.putString(ARG_PLAYER_OR_RES_ID, playerOrResId);
            return this;
        }

        public Builder setResType(String resType) {
            arguments.putString(ARG_RES_TYPE, resType);
            return this;
        }

        @Override
        public PlayerPresenterFragment build() {
            // A PlayerFragment is created, though the return type is the parent class.
            PlayerFragment fragment = new PlayerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Runs on every onCreate, including re-creation, because the fragment keeps its arguments
     * Bundle.
     */
    private void initFromArguments(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // A missing key leaves the field at its Java default (null or 0), while a key stored with
        // null still overwrites it. For example, no ARG_PLAY_POSITION leaves playPosition at 0.
        if (arguments != null) {
            if (arguments.containsKey(ARG_JUMP_PAGE)) {
                jumpPage = arguments.getString(ARG_JUMP_PAGE);
            }
            if (arguments.containsKey(ARG_RES_TYPE)) {
                resType = arguments.getString(ARG_RES_TYPE);
            }
            if (arguments.containsKey(ARG_PLAYER_OR_RES_ID)) {
                playerOrResId = arguments.getString(ARG_PLAYER_OR_RES_ID);
            }
            if (arguments.containsKey(ARG_FREE_TOKEN)) {
                freeToken = arguments.getString(ARG_FREE_TOKEN);
            }
            if (arguments.containsKey(ARG_PLAY_POSITION)) {
                playPosition = arguments.getInt(ARG_PLAY_POSITION);
            }
            if (arguments.containsKey(ARG_CURRENT)) {
                current = arguments.getInt(ARG_CURRENT);
            }
            if (arguments.containsKey(ARG_PLAY_ID_LIST)) {
                playIdList = arguments.getStringArrayList(ARG_PLAY_ID_LIST);
            }
            if (arguments.containsKey(ARG_PLAY_SONG_LIST)) {
                playSongList = (ArrayList<Song>) arguments.getSerializable(ARG_PLAY_SONG_LIST);
            }
        }
    }

    /**
     * Hub made current while this fragment's onCreate runs and dispatched to in onViewCreated.
     */
    private final ViewVisitorHub viewNotifier = new ViewVisitorHub();

    /**
     * Keyed by class. putComponent replaces an earlier entry for the same class, and getComponent
     * returns null for a class never put.
     */
    private final Map<Class<?>, Object> components = new HashMap<>();

    @Override
    public <T> void putComponent(Class<T> klass, T component) {
        components.put(klass, component);
    }

    private View contentView;

    @Override
    public <T extends View> T findView(int id) {
        // contentView is null before onCreateView and after onDestroyView, and findView then
        // returns null without searching.
        View parent = contentView;
        return parent == null ? null : parent.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the current hub makes anything that registers during the parent's onCreate
        // attach to this fragment's hub; the previous hub is restored afterwards.
        ViewVisitorHub previous = ViewVisitorHub.replaceCurrent(viewNotifier);
            initFromArguments(savedInstanceState);
            super.onCreate(savedInstanceState);
        ViewVisitorHub.replaceCurrent(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the parent tears down, so findView stops returning views from a destroyed
        // hierarchy.
        contentView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dispatch comes after super.onViewCreated and once contentView is set, so visitors can
        // look views up through this fragment.
        viewNotifier.dispatch(this);
    }

    @Override
    public <T> T getComponent(Class<T> klass) {
        return (T) components.get(klass);
    }
}

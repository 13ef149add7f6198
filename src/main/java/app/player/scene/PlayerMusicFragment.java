package app.player.scene;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.PlayerMusicFragmentBinding;

/**
 * The music player page (page:kPlayerMusic): inflates frag_player_music into its binding and shows
 * the player scene on it, which picks the audio or MV player for the current song and takes the
 * page's keys. isMvToSong marks a page opened from the MV player to play the MV's songs.
 */
public class PlayerMusicFragment extends BaseFragment<BasePresenter<PlayerMusicFragmentBinding>, PlayerMusicFragmentBinding> {

    public static final String ARG_IS_MV_TO_SONG = "isMvToSong";

    private PlayerSceneFragment scene;
    private Runnable onShown;

    public static PlayerMusicFragment newInstance(boolean isMvToSong) {
        PlayerMusicFragment fragment = new PlayerMusicFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_IS_MV_TO_SONG, isMvToSong);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected BasePresenter<PlayerMusicFragmentBinding> createPresenter(PlayerMusicFragmentBinding binding) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout sceneFrame = new FrameLayout(inflater.getContext());
        sceneFrame.setId(View.generateViewId());
        return sceneFrame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (scene != null) {
            getChildFragmentManager().beginTransaction().remove(scene).commitNowAllowingStateLoss();
        }
        scene = new PlayerSceneFragment(this, binding, requireArguments().getBoolean(ARG_IS_MV_TO_SONG), null);
        binding.setPlayerInfo(scene);
        getChildFragmentManager().beginTransaction().replace(view.getId(), scene).commitNowAllowingStateLoss();
        if (onShown != null) {
            onShown.run();
            onShown = null;
        }
    }

    /** What starts once the scene shows, such as the play of the songs the page was opened for. */
    public void setOnShown(Runnable onShown) {
        this.onShown = onShown;
    }

    @Override
    protected boolean needAutoFocus() {
        return false;
    }
}

package app.player.scene;

import com.miudrive.kugou.R;

import qs.base.BasePresenter;
import qs.binding.FragmentMusicPlayerClassicalBinding;
import qs.builder.FragmentBuilder;

/**
 * The music player scene's classic audio style (play style 0): the song over the scene's controls.
 */
public class AudioPlayerFragment extends PlayerBaseFragment<BasePresenter<FragmentMusicPlayerClassicalBinding>, FragmentMusicPlayerClassicalBinding> {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_music_player_classical;
    }

    /** The view only shows what the scene tells it, so it has no presenter. */
    @Override
    protected BasePresenter<FragmentMusicPlayerClassicalBinding> createPresenter(FragmentMusicPlayerClassicalBinding binding) {
        return null;
    }

    /** Makes the view; it takes no arguments. */
    public static class Builder extends FragmentBuilder<Builder, AudioPlayerFragment> {

        @Override
        public AudioPlayerFragment build() {
            AudioPlayerFragment fragment = new AudioPlayerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}

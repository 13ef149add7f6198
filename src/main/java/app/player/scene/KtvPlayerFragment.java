package app.player.scene;

import com.miudrive.kugou.R;

import qs.base.BasePresenter;
import qs.binding.FragmentMusicPlayerRecordingMachineBinding;
import qs.builder.FragmentBuilder;

/**
 * The music player scene's record player style (play style 1), whose lyric can be hidden.
 */
public class KtvPlayerFragment extends PlayerBaseFragment<BasePresenter<FragmentMusicPlayerRecordingMachineBinding>, FragmentMusicPlayerRecordingMachineBinding> {

    /** Whether the lyric shows; the scene hides it while its panel covers the view. */
    private boolean lyricVisible = true;

    public void setLyricVisible(boolean visible) {
        this.lyricVisible = visible;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_music_player_recording_machine;
    }

    /** The view only shows what the scene tells it, so it has no presenter. */
    @Override
    protected BasePresenter<FragmentMusicPlayerRecordingMachineBinding> createPresenter(FragmentMusicPlayerRecordingMachineBinding binding) {
        return null;
    }

    /** Makes the view; it takes no arguments. */
    public static class Builder extends FragmentBuilder<Builder, KtvPlayerFragment> {

        @Override
        public KtvPlayerFragment build() {
            KtvPlayerFragment fragment = new KtvPlayerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}

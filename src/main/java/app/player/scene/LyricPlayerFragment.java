package app.player.scene;

import com.miudrive.kugou.R;

import qs.base.BasePresenter;
import qs.binding.FragmentMusicPlayerSingerPhotoBinding;
import qs.builder.FragmentBuilder;

/**
 * The music player scene's full-screen style (play style 2): the singer's photo with the lyric, without the logo.
 */
public class LyricPlayerFragment extends PlayerBaseFragment<BasePresenter<FragmentMusicPlayerSingerPhotoBinding>, FragmentMusicPlayerSingerPhotoBinding> {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_music_player_singer_photo;
    }

    /** The view only shows what the scene tells it, so it has no presenter. */
    @Override
    protected BasePresenter<FragmentMusicPlayerSingerPhotoBinding> createPresenter(FragmentMusicPlayerSingerPhotoBinding binding) {
        return null;
    }

    /** Makes the view; it takes no arguments. */
    public static class Builder extends FragmentBuilder<Builder, LyricPlayerFragment> {

        @Override
        public LyricPlayerFragment build() {
            LyricPlayerFragment fragment = new LyricPlayerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}

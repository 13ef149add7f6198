package app.player.scene;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.MySongLyricView;
import com.zaltatro.ultimatetv.UltimateSongPlayer;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import qs.base.BasePresenter;
import qs.binding.FragmentMusicPlayerClassicalBinding;
import qs.builder.FragmentBuilder;

/**
 * The music player scene's classic audio style (play style 0): the song's name, its singer and its
 * lyric, which the song player keeps at the playing row, over the scene's controls.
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showSong();
        UltimateSongPlayer.getInstance().addILyricView(view.<MySongLyricView>findViewById(R.id.lyricView));
    }

    @Override
    public void onDestroyView() {
        if (getView() != null) {
            UltimateSongPlayer.getInstance().removeILyricView(getView().<MySongLyricView>findViewById(R.id.lyricView));
        }
        super.onDestroyView();
    }

    @Override
    public void bindSong(KGMusic song) {
        super.bindSong(song);
        showSong();
        if (getView() != null) {
            UltimateSongPlayer.getInstance().addILyricView(getView().<MySongLyricView>findViewById(R.id.lyricView));
        }
    }

    private void showSong() {
        View view = getView();
        if (view != null && song != null) {
            ((TextView) view.findViewById(R.id.tvSongName)).setText(song.songName);
            ((TextView) view.findViewById(R.id.tvSingerName)).setText(song.singerName);
        }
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

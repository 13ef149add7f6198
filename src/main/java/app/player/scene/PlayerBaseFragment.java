package app.player.scene;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import qs.base.BaseFragment;
import qs.base.BasePresenter;

/**
 * A player view that the music player scene shows under its controls (audio, KTV, lyric or MV
 * style). The scene tells it the song, the play state and the progress; each style shows what it
 * needs of them.
 *
 * @param <P> the view's presenter
 * @param <B> the binding of the view's layout
 */
public abstract class PlayerBaseFragment<P extends BasePresenter, B extends ViewDataBinding> extends BaseFragment<P, B> {

    /** The song the view shows; null until bindSong. */
    protected KGMusic song;
    protected boolean playing;
    protected boolean panelVisible;
    protected int lyricColor;

    /** The scene's song changed or was loaded again. */
    public void bindSong(KGMusic song) {
        this.song = song;
    }

    /** Playback started. */
    public void onPlaying() {
        playing = true;
    }

    /** Playback paused. */
    public void onPaused() {
        playing = false;
    }

    /** position and duration in ms. */
    public void updateProgress(long position, long duration) {
    }

    /** The lyric settings changed; the lyric is read again. */
    public void reloadLyric() {
    }

    public void setLyricColor(int color) {
        this.lyricColor = color;
    }

    /** Whether the scene's control panel is showing over this view. */
    public void setPanelVisible(boolean visible) {
        this.panelVisible = visible;
    }
}

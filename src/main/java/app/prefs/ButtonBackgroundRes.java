package app.prefs;

import com.miudrive.kugou.R;

/**
 * The frame animations (animation-list drawables) that the lists and players set as a view's
 * background and then start.
 */
public final class ButtonBackgroundRes {

    private ButtonBackgroundRes() {
    }

    /** The animation on the row of the song, MV or accompaniment that plays. */
    public static int getPlayingAnimRes() {
        return R.drawable.anim_music_playing;
    }

    /** The animation shown while a player loads. */
    public static int getLoadingRes() {
        return R.drawable.anim_player_loading;
    }
}

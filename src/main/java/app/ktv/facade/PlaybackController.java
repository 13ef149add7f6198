package app.ktv.facade;

/**
 * Pauses and resumes the music player around a page that takes over the screen, such as the
 * dialog that asks before leaving a player.
 */
public class PlaybackController {

    private static final PlaybackController INSTANCE = new PlaybackController();

    private PlaybackController() {
    }

    public static PlaybackController getInstance() {
        return INSTANCE;
    }

    public void pause() {
        PlayStatus.pausePlayer();
    }

    public void resume() {
        PlayStatus.play();
    }
}

package app.home;

import app.ktv.facade.PlayStatus;

/**
 * Decides whether the home page's MV preview ("view:ixdeTro") plays. The home pages report their
 * state here (page resumed, list at rest, preview tab showing, login, a song paused by the user);
 * {@link #refreshIxdeTro()} works out from it whether the preview should play, which
 * {@link #isMvPlaying()} reports. The preview plays only while a logged-in user looks at a
 * resumed page whose list is at rest and no song is playing.
 */
public final class PlayQueueManager {

    private static final PlayQueueManager INSTANCE = new PlayQueueManager();

    private boolean visible = true;
    private boolean active;
    private boolean tabVisible = true;
    private boolean loggedIn;
    private boolean pausedByUser;
    private boolean mvPlaying;

    private PlayQueueManager() {
    }

    public static PlayQueueManager getInstance() {
        return INSTANCE;
    }

    /**
     * The home list is at rest (true) or scrolling (false).
     */
    public void setVisibleState(boolean visible) {
        this.visible = visible;
    }

    /**
     * The home page was resumed (true) or paused (false); hasIxdeTro tells whether it holds a preview.
     */
    public void setPlayerActive(boolean active, boolean hasIxdeTro) {
        this.active = active && hasIxdeTro;
    }

    /**
     * The tab pager is showing, and whether the tab shown holds a preview.
     */
    public void setIxdeTroVisible(boolean pagerVisible, boolean isIxdeTroVisible) {
        this.tabVisible = pagerVisible && isIxdeTroVisible;
        refreshIxdeTro();
    }

    public void setLoginState(Boolean isLogin) {
        this.loggedIn = Boolean.TRUE.equals(isLogin);
    }

    /**
     * Marks the song player as paused by the user; the preview may then play in its place.
     */
    public void setPausedByUser(boolean pausedByUser) {
        this.pausedByUser = pausedByUser;
        refreshIxdeTro();
    }

    public boolean isMvPlaying() {
        return mvPlaying;
    }

    /**
     * Works out whether the preview should play now.
     */
    public void refreshIxdeTro() {
        boolean songPlaying = PlayStatus.isPlaying() && !pausedByUser;
        boolean play = active && visible && tabVisible && loggedIn && !songPlaying;
        mvPlaying = play;
    }

    /**
     * The home page holding the preview is going away: the preview stops.
     */
    public void stopMv() {
        mvPlaying = false;
        active = false;
    }

    /**
     * Empties the song play queue; refresh then re-decides the preview.
     */
    public void clearQueue(boolean refresh) {
        PlayStatus.clearQueue();
        if (refresh) {
            refreshIxdeTro();
        }
    }

    /**
     * The song player changed state (played or paused): the preview follows.
     */
    public void notifyChanged() {
        refreshIxdeTro();
    }
}

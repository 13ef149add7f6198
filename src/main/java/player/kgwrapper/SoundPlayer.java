package player.kgwrapper;

/**
 * The player used when the extended engine is not available, and for short sound effects. It adds
 * a prepared-only listener, a play type and a microsecond seek to BasePlayer.
 */
public class SoundPlayer extends BasePlayer {

    private OnPreparedListener preparedListener;
    private int playType;

    public SoundPlayer() {
    }

    /** Listener told when the player is prepared; null removes it. */
    public void setListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getPlayType() {
        return playType;
    }

    /** Sets a path or URL of the play type set before. */
    public void setDataSource(String path) {
        setDataSource(path, playType);
    }

    /** Prepares without blocking; the prepared listener is told on the callback looper. */
    public void prepareAsync() {
        prepare();
    }

    @Override
    protected void onPreparedEvent() {
        super.onPreparedEvent();
        OnPreparedListener listener = preparedListener;
        if (listener != null) {
            listener.onPrepared(this);
        }
    }

    public void setPositionUs(long positionUs) {
        seekTo((int) (positionUs / 1000));
    }
}

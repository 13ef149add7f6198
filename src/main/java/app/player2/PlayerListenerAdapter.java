/*
 * Implements every PlaybackListener callback with an empty body, so a subclass can override just
 * the events it needs and inherit no-ops for the rest. No method keeps state or returns a value,
 * so the order in which a player calls them has no effect here. An instance used as is acts as a
 * listener that discards every event.
 */
package app.player2;

public class PlayerListenerAdapter implements PlaybackListener {
    @Override
    public void onCompletion() {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onWarning(int code, String what) {

    }

    @Override
    public void onFileError(int what, int extra, String oldSession) {
    }

    @Override
    public void onPlay() {

    }

    @Override
    public void onBufferingStart() {

    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onBufferingEnd() {

    }

    @Override
    public void onAutoNextOnError(int what, int extra) {
    }

    @Override
    public void onFailed(int what, int extra, String errorMsg) {

    }

    @Override
    public void onReleased() {

    }

    @Override
    public void onSeekStart(int what, int extra) {
    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onSizeChanged(int width, int height) {

    }

    @Override
    public void beforeNext() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onTrialPlayEnd() {

    }

    @Override
    public void onProgress(int position, int duration) {

    }
}

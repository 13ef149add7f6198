/*
 * Gives every MediaListener callback an empty body, so a subclass passed to RecorderManager can
 * override just the events it needs.
 */
package app.player2;

public class RecorderCallbackAdapter implements MediaListener {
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
    public void onPrepared() {

    }

    @Override
    public void onInfo(int what, int extra) {

    }

    @Override
    public void onProgress(int position, int duration) {

    }
}

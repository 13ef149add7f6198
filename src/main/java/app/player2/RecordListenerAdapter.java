/*
 * Empty ConvertListener implementation; subclasses override only the conversion callbacks they
 * need.
 */
package app.player2;

public class RecordListenerAdapter implements ConvertListener {
    @Override
    public void onConvertCompleted() {

    }

    @Override
    public void onConvertError(int what, int extra) {

    }

    @Override
    public void onPrepared() {

    }
}

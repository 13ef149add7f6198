/*
 * Callbacks MediaConvertManager fires for engine preparation, completion and conversion errors.
 */
package app.player2;

public interface ConvertListener {
    void onConvertCompleted();

    void onConvertError(int i, int i2);

    void onPrepared();
}

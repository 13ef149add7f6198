package app.audio.viper;

/**
 * A sound effect that is only the engine's extra processing: opening it turns the extra on,
 * closing it turns it off.
 */
public abstract class ExtraEffectBase extends AudioEffectBase {

    public abstract void enableExtra();

    public abstract void disableExtra();

    public abstract int getEffectType();

    @Override
    public void open() {
        super.open();
        enableExtra();
    }

    @Override
    public void close() {
        super.close();
        disableExtra();
    }
}

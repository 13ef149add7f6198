package app.audio.viper;

/**
 * A sound effect that shapes the whole output (surround, panorama, presets); getEffectType tells
 * the kinds apart.
 */
public abstract class AtmosEffectBase extends AudioEffectBase {

    public abstract int getEffectType();
}

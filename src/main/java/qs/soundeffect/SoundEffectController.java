package qs.soundeffect;

import java.util.HashMap;
import java.util.Map;

import app.audio.viper.AtmosEffectBase;
import app.audio.viper.PanoramaEffect;
import app.player.SongPlayerManager;
import app.settings.SettingsPreferences;

/**
 * The sound effects of the song player, one open at a time by effect type (-1 while none is
 * open). Type 5 is the panorama effect and type 10 the user's custom effect; every other type is
 * one of the engine's preset effects, chosen on the player by its type.
 */
public class SoundEffectController {

    public static final int NONE = -1;

    private final SongPlayerManager player;

    private final Map<Integer, AtmosEffectBase> effects = new HashMap<>();

    private int currentEffect = NONE;

    public SoundEffectController(SongPlayerManager player) {
        this.player = player;
    }

    public synchronized int getCurrentEffect() {
        return currentEffect;
    }

    /** The effect that is open, or null. */
    public synchronized AtmosEffectBase getConfig() {
        return currentEffect == NONE ? null : effects.get(currentEffect);
    }

    /**
     * Closes the open effect (if another) and opens the given type; 0 once it is open.
     */
    public synchronized int openEffect(int type) {
        if (type == currentEffect) {
            return 0;
        }
        if (currentEffect != NONE) {
            closeEffect(currentEffect);
        }
        AtmosEffectBase effect = effects.get(type);
        if (effect == null) {
            effect = createEffect(type);
            effects.put(type, effect);
        }
        effect.open();
        currentEffect = type;
        return 0;
    }

    /** Closes the effect when it is the open one; false otherwise. */
    public synchronized boolean closeEffect(int type) {
        if (type == NONE || type != currentEffect) {
            return false;
        }
        AtmosEffectBase effect = effects.get(type);
        if (effect != null) {
            effect.close();
        }
        currentEffect = NONE;
        return true;
    }

    /**
     * Keeps the custom effect's parameters under its type and, while that type is open, plays
     * the new one at once.
     */
    public synchronized void applyCustomEffect(int type, CustomSoundEffect effect) {
        SettingsPreferences.getInstance().setCustomEffect(type, effect.toJson());
        effect.setEffectId(type);
        effect.setPlayer(player);
        boolean wasOpen = currentEffect == type;
        if (wasOpen) {
            closeEffect(type);
        }
        effects.put(type, effect);
        if (wasOpen) {
            openEffect(type);
        }
    }

    private AtmosEffectBase createEffect(final int type) {
        AtmosEffectBase effect;
        if (type == 5) {
            effect = new PanoramaEffect();
        } else {
            effect = new AtmosEffectBase() {
                @Override
                public void open() {
                    super.open();
                    if (player != null) {
                        player.setEffectType(type);
                    }
                }

                @Override
                public void close() {
                    super.close();
                    if (player != null) {
                        player.setEffectType(0);
                    }
                }

                @Override
                public int getEffectType() {
                    return 3;
                }
            };
            effect.setEffectId(type);
        }
        effect.setPlayer(player);
        return effect;
    }
}

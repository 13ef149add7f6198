package qs.audioeffect;

import java.lang.ref.WeakReference;

import app.player2.PlayerManager;

/**
 * Keeps the song volume the user set (before any per-player scaling) and the song player it
 * belongs to. The player registers itself when created and reports each volume change here.
 */
public class VolumeController {
    private static volatile VolumeController instance;

    private volatile float volume = 1.0F;
    private volatile WeakReference<PlayerManager> player = new WeakReference<>(null);

    public static VolumeController getInstance() {
        if (instance == null) {
            synchronized (VolumeController.class) {
                if (instance == null) {
                    instance = new VolumeController();
                }
            }
        }
        return instance;
    }

    /** Makes this the player whose volume is kept; the previous one is dropped. */
    public void register(PlayerManager manager) {
        player = new WeakReference<>(manager);
    }

    /** The unscaled volume, 0..1; out-of-range values are clamped. */
    public void setVolume(float volume) {
        this.volume = Math.max(0F, Math.min(1F, volume));
    }
}

package app.audio.viper;

import app.player2.PlayerManager;

/**
 * A sound effect that works on one player through its effect controller: it is opened and closed
 * and carries the effect id under which the SDK lists it (5 is the panorama effect, -1 none).
 */
public abstract class AudioEffectBase {

    protected PlayerManager player;

    protected int effectId = -1;

    protected boolean opened = false;

    public void setPlayer(PlayerManager player) {
        this.player = player;
    }

    public PlayerManager getPlayer() {
        return player;
    }

    public int getEffectId() {
        return effectId;
    }

    public void setEffectId(int effectId) {
        this.effectId = effectId;
    }

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
    }

    public boolean isOpened() {
        return opened;
    }
}

/*
 * Turns the extra stage of the player's ViperEffect controller on or off, and reports effect type
 * 1.
 */
package app.audio.viper;

import app.noop.ViperEffect;

public class ViperStereoEffect extends ExtraEffectBase {
    @Override
    public void disableExtra() {
        ((ViperEffect)player.getEffectController()).setExtra(false);
    }

    @Override
    public void enableExtra() {
        ((ViperEffect)player.getEffectController()).setExtra(true);
    }

    @Override
    public int getEffectType() {
        return 1;
    }
}

package app.ktv.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.kgwrapper.SoundPlayer;
import qs.u7.EffectSet;

/**
 * The KTV effect switches: the controller puts its effects on the player's tracks, switches them
 * one by one or all at once, keeps their value within its maximum, and releases them.
 */
@RunWith(RobolectricTestRunner.class)
public class KtvEffectControllerTest {

    @Test
    public void theEffectsGoOnThePlayerAndAreSwitchedKeptAndReleased() {
        SoundPlayer player = new SoundPlayer();
        KtvEffectController controller = new KtvEffectController(player);
        EffectSet effects = controller.effects;
        EffectSet.TrackEffect[] all = {effects.primaryTrackEffect, effects.auxTrackEffect, effects.secondaryTrackEffect,
                effects.extraTrackEffect, effects.baseTrackEffect, effects.sharedTrackEffect, effects.outputEffect,
                effects.outputAuxEffect, effects.outputExtraEffect};

        controller.setEffectEnabledAt(2, 1, false);
        assertFalse(effects.secondaryTrackEffect.isEnabled());
        assertTrue(effects.primaryTrackEffect.isEnabled());
        controller.setEffectValues(120, 100, 3);
        assertEquals(100, controller.getEffectValue());

        controller.disableEffects();
        controller.releaseAll();
        for (EffectSet.TrackEffect effect : all) {
            assertFalse(effect.name, effect.isEnabled());
            assertTrue(effect.name, effect.isReleased());
            // each effect was put on the player once
            assertTrue(effect.name, player.removeAudioEffect(effect));
            assertFalse(effect.name, player.removeAudioEffect(effect));
        }
    }
}

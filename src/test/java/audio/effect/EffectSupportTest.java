package audio.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.audiofx.AudioEffect;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioEffect;

/** Effect detection reads the device's effect list and tells the Qualcomm implementations apart. */
@RunWith(RobolectricTestRunner.class)
public class EffectSupportTest {

    private static AudioEffect.Descriptor descriptor(String type, String implementor) {
        return new AudioEffect.Descriptor(type, UUID.randomUUID().toString(), "", "effect", implementor);
    }

    @Test
    public void detectsEachEffectTypeAndItsImplementor() {
        ShadowAudioEffect.addEffect(descriptor(EffectSupport.firstEffectUuid, "Other Inc."));
        ShadowAudioEffect.addEffect(descriptor(EffectSupport.secondEffectUuid, EffectSupport.qualcommImplementor));

        EffectSupport.detectEffects();

        assertTrue(EffectSupport.isFirstEffectPresent());
        assertTrue(EffectSupport.isSecondEffectPresent());
        assertFalse(EffectSupport.hasQualcommFirst);
        assertTrue(EffectSupport.hasQualcommEffect());
    }

    @Test
    public void bassBoostAndVirtualizerAreAndroidsEffectsAndKeepTheirStrength() {
        ReflectiveEffect[] effects = {new BassBoostEffect(0, 1), new VirtualizerEffect(0, 1)};
        for (ReflectiveEffect effect : effects) {
            assertTrue(effect.available);
            assertTrue(effect.instance instanceof AudioEffect);
            assertEquals(AudioEffect.SUCCESS, effect.setEnabled(true));
            assertTrue(effect.getEnabled());
            effect.setStrength((short) 600);
            assertEquals(600, effect.getRoundedStrength());
            effect.release();
        }
        // a class that the platform lacks leaves the effect unavailable, and its calls do nothing
        ReflectiveEffect missing = new ReflectiveEffect("android.media.audiofx.NoSuchEffect", 0, 1);
        assertFalse(missing.available);
        assertEquals(-1, missing.setEnabled(true));
        assertEquals(-1, missing.getRoundedStrength());
    }
}

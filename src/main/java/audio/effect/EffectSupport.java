/*
 * Detects which of two audio effect types the device offers by reading the platform's effect
 * descriptors through reflection into static flags. detectEffects must run first, because the
 * flags start false and the query methods only read them back. For each type, a second flag
 * records whether a matching descriptor's implementor equals qualcommImplementor.
 */
package audio.effect;

import android.media.audiofx.AudioEffect;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 效果器类型探测
 */
public class EffectSupport {
    public final static String firstEffectUuid="0634f220-ddd4-11db-a0fc-0002a5d5c51b";
    public final static String secondEffectUuid="37cc2c00-dddd-11db-8577-0002a5d5c51b";
    public final static String qualcommImplementor="Qualcomm Technologies, Inc.";
    public static boolean hasFirstEffect;
    public static boolean hasSecondEffect;
    public static boolean hasQualcommFirst;
    public static boolean hasQualcommSecond;
    public final static int VALUE_1=1;
    public final static int VALUE_2=2;
    public final static int VALUE_3=3;
    public final static int VALUE_4=4;

    /**
     * Calls the static queryEffects by reflection; invoke ignores its receiver for a static
     * method. Repeated calls can only add flags and never clear them. Any Exception or Error,
     * including a null array or a null implementor, is printed and swallowed, and flags set before
     * the failure stay set.
     */
    public static void detectEffects(){
        try {
            Method queryEffects =
                    Class.forName("android.media.audiofx.AudioEffect")
                            .getDeclaredMethod("queryEffects");
            AudioEffect.Descriptor[] arr= (AudioEffect.Descriptor[]) queryEffects.invoke(Class.forName("android.media.audiofx.AudioEffect"));
            for(AudioEffect.Descriptor descriptor: arr) {
                UUID uuid= (UUID) descriptor.getClass().getField("type").get(descriptor);
                String implementor = (String) descriptor.getClass().getField("implementor").get(descriptor);
                // The descriptor's UUID text is lowercased because the constants are stored in
                // lowercase.
                if(uuid.toString().toLowerCase().equals(firstEffectUuid)) {
                    hasFirstEffect=true;
                    if(implementor.equals(qualcommImplementor)){
                        hasQualcommFirst=true;
                    }
                } else if (uuid.toString().toLowerCase().equals(secondEffectUuid)) {
                    hasSecondEffect=true;
                    if(implementor.equals(qualcommImplementor)){
                        hasQualcommSecond=true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }catch (Error error){
            error.printStackTrace();
        }
    }

    /**
     * True when either tracked type had a matching descriptor from that implementor.
     */
    public static boolean hasQualcommEffect(){
        return hasQualcommFirst||hasQualcommSecond;
    }

    public static boolean isFirstEffectPresent() {
        return hasFirstEffect;
    }

    public static boolean isSecondEffectPresent() {
        return hasSecondEffect;
    }
}

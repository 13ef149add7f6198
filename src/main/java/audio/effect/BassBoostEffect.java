/*
 * Creates the platform BassBoost effect reflectively through ReflectiveEffect, forwarding the
 * priority and audio session.
 */
package audio.effect;

/**
 * 低音增强效果器
 */
public class BassBoostEffect extends ReflectiveEffect {

    public BassBoostEffect(int priority,int audioSession){
        super("android.media.audiofx.BassBoost",priority,audioSession);
    }
}

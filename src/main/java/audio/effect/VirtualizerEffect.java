/*
 * Creates the platform Virtualizer effect reflectively through ReflectiveEffect, forwarding the
 * priority and audio session.
 */
package audio.effect;

/**
 * 环绕效果器
 */
public class VirtualizerEffect extends ReflectiveEffect {

    public VirtualizerEffect(int priority,int audioSession){
        super("android.media.audiofx.Virtualizer",priority,audioSession);
    }
}

// Stand-in for the native player library's audio effect base, which can't be had here.
package com.zaltatro.common.player.kugouplayer.effect;

/**
 * Base of the effects a player or recorder can take; each effect is one object added to them.
 */
public abstract class AudioEffect {
}

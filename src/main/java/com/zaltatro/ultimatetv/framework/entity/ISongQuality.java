package com.zaltatro.ultimatetv.framework.entity;

/**
 * Marks a player that plays songs in several qualities and lets the user switch between them.
 */
public interface ISongQuality {
}

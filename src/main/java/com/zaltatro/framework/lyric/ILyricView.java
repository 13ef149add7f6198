package com.zaltatro.framework.lyric;

/**
 * A view that shows the lyric of the playing song; the player releases it when it lets go.
 */
public interface ILyricView {

    /** Drops the lyric this view holds and stops drawing it. */
    void release();
}

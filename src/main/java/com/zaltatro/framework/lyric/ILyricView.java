package com.zaltatro.framework.lyric;

/**
 * A view that shows the lyric of the playing song; the player releases it when it lets go.
 * The lyric manager hands it the loaded lyric and the play position.
 */
public interface ILyricView {

    /** Drops the lyric this view holds and stops drawing it. */
    void release();

    /** Takes the lyric to show; null clears it. */
    default void setLyricData(LyricData data) {
    }

    /** Takes the play position in ms. */
    default void setCurrentTime(long timeMs) {
    }

    /** Draws again with the current lyric and position. */
    default void refresh() {
    }
}

package com.zaltatro.ultimatetv;

import app.ktv.player.UltimateSongPlayerImpl;

/**
 * The SDK's one song player: the first call makes the player (on the default core) and readies
 * it; every later call returns the same player.
 */
public final class UltimateSongPlayer {

    private static volatile UltimateSongPlayerImpl instance;

    private UltimateSongPlayer() {
    }

    public static UltimateSongPlayerImpl getInstance() {
        if (instance == null) {
            synchronized (UltimateSongPlayer.class) {
                if (instance == null) {
                    // Type 1 is the default core.
                    UltimateSongPlayerImpl player = new UltimateSongPlayerImpl(1);
                    player.init();
                    instance = player;
                }
            }
        }
        return instance;
    }
}

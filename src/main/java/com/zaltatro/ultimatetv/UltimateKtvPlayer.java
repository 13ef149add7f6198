/*
 * Holds one lazily created UltimateKtvPlayerImpl as the shared IUltimateKtvPlayer; double-checked
 * locking on the class and the volatile field keeps concurrent first calls from creating two.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import app.ktv.player.UltimateKtvPlayerImpl;

@Keep
public final class UltimateKtvPlayer {

    public static volatile IUltimateKtvPlayer ultimateKtvPlayer = null;

    public static IUltimateKtvPlayer getInstance() {
        if (ultimateKtvPlayer == null) {
            synchronized (UltimateKtvPlayer.class) {
                if (ultimateKtvPlayer == null) {
                    ultimateKtvPlayer = new UltimateKtvPlayerImpl();
                }
            }
        }
        return ultimateKtvPlayer;
    }

}

/*
 * Holds one lazily created LocalKtvPlayer as the shared IUltimateKtvLocalPlayer; getInstance uses
 * double-checked locking on the volatile field, so concurrent first calls build only one.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import app.ktv.player.LocalKtvPlayer;

@Keep
public final class UltimateKtvLocalPlayer {

    public static volatile IUltimateKtvLocalPlayer ultimateKtvPlayer = null;

    public static IUltimateKtvLocalPlayer getInstance() {
        if (ultimateKtvPlayer == null) {
            synchronized (UltimateKtvLocalPlayer.class) {
                if (ultimateKtvPlayer == null) {
                    ultimateKtvPlayer = new LocalKtvPlayer();
                }
            }
        }
        return ultimateKtvPlayer;
    }

}

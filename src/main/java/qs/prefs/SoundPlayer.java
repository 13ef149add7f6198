package qs.prefs;

import android.content.Context;
import android.media.MediaPlayer;

import qs.log.Logger;

/**
 * Plays a short sound from res/raw once (the launcher's hello sound) and frees the player when it
 * ends or fails.
 */
public final class SoundPlayer {

    private SoundPlayer() {
    }

    public static void play(Context context, int rawResId) {
        MediaPlayer player;
        try {
            player = MediaPlayer.create(context, rawResId);
        } catch (RuntimeException e) {
            Logger.error("SoundPlayer: cannot open sound " + rawResId + ": " + e);
            return;
        }
        if (player == null) {
            Logger.error("SoundPlayer: cannot open sound " + rawResId);
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.setOnErrorListener((mp, what, extra) -> {
            mp.release();
            return true;
        });
        player.start();
    }
}

package app.player2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import player.kgwrapper.BasePlayer;

/**
 * Fades a player's volume in or out in small steps on the main thread. A fade-out (type 2) goes
 * from full volume to silence, a fade-in (type 1) the other way; the listener hears the end, or
 * an interruption when another fade or interrupt stops it first.
 */
public class FadeController {
    public static final int FADE_IN = 1;
    public static final int FADE_OUT = 2;
    public static final long DEFAULT_DURATION_MS = 500L;
    private static final long STEP_MS = 20L;

    /** Hears how a fade finished. */
    public interface FadeListener {
        /** The fade was stopped before its end; force tells whether the stop was forced. */
        void onFadeInterrupt(boolean force);

        void onFadeEnd();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BasePlayer player;
    private FadeListener listener;
    private Runnable step;

    public FadeController(Context context, BasePlayer player) {
        this.player = player;
    }

    /** Starts a fade of the given type; a running one is interrupted first. */
    public synchronized void start(int fadeType, FadeListener listener, long customDuration) {
        interrupt(false);
        if (player == null) {
            return;
        }
        final boolean fadeIn = fadeType == FADE_IN;
        final long duration = customDuration > 0 ? customDuration : DEFAULT_DURATION_MS;
        final int steps = (int) Math.max(1, duration / STEP_MS);
        this.listener = listener;
        step = new Runnable() {
            int done = 0;

            @Override
            public void run() {
                synchronized (FadeController.this) {
                    if (step != this || player == null) {
                        return;
                    }
                    done++;
                    float fraction = Math.min(1F, done / (float) steps);
                    player.setVolume(fadeIn ? fraction : 1F - fraction);
                    if (done >= steps) {
                        FadeListener ended = FadeController.this.listener;
                        step = null;
                        FadeController.this.listener = null;
                        if (ended != null) {
                            ended.onFadeEnd();
                        }
                    } else {
                        handler.postDelayed(this, STEP_MS);
                    }
                }
            }
        };
        player.setVolume(fadeIn ? 0F : 1F);
        handler.postDelayed(step, STEP_MS);
    }

    /** Stops a running fade; its listener hears onFadeInterrupt(force). */
    public synchronized void interrupt(boolean force) {
        if (step == null) {
            return;
        }
        handler.removeCallbacks(step);
        step = null;
        FadeListener stopped = listener;
        listener = null;
        if (stopped != null) {
            stopped.onFadeInterrupt(force);
        }
    }

    /** Stops any fade without telling its listener and drops the player. */
    public synchronized void release() {
        if (step != null) {
            handler.removeCallbacks(step);
        }
        step = null;
        listener = null;
        player = null;
    }
}

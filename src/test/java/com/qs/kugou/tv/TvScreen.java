package com.qs.kugou.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the player screens' tests share: a deep link opened on a TV driven by keys, the keys, the
 * waits that let the main looper and real time run, the texts on a screen, and its close.
 */
public final class TvScreen {

    private static long clockAtEnd;

    private TvScreen() {
    }

    /** Opens the link on the launcher, a TV's window (never in touch mode). */
    public static ActivityController<LauncherActivity> open(String link) throws InterruptedException {
        // the clock starts again with each test, while the app's key and click guards keep the
        // time of the last key of the test before: the clock first passes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, clockAtEnd + 3000 - SystemClock.elapsedRealtime())));
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        settle();
        return controller;
    }

    /** Ends the screen, so that no player or countdown of one test runs into the next. */
    public static void close(ActivityController<LauncherActivity> controller) throws InterruptedException {
        if (controller != null) {
            controller.pause().stop().destroy();
            settle();
        }
        clockAtEnd = SystemClock.elapsedRealtime();
    }

    public static void press(int key) throws InterruptedException {
        StartApp.press(key);
        settle();
    }

    /** The key twice within the player's repeat window. */
    public static void pressTwice(int key) throws InterruptedException {
        for (int i = 0; i < 2; i++) {
            StartApp.press(key);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        settle();
    }

    /** Waits up to 30 s for the condition, letting the main looper and real time run. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 300);
    }

    /**
     * Waits up to 60 s for the condition; the main looper's clock moves stepMs at a time, no
     * faster than real time when stepMs is 100, so a once-a-second check sees each second.
     */
    public static void waitFor(BooleanSupplier condition, long stepMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + (stepMs < 300 ? 60_000 : 30_000);
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            Thread.sleep(100);
        }
    }

    /** The main looper's work, the player's clock and the real time that the back end takes. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    /** The texts of the visible text views under root, in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view of this type under view, or null. */
    public static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

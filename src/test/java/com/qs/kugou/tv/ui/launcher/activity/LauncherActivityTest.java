package com.qs.kugou.tv.ui.launcher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import app.agreement.AgreementFragment;
import app.agreement.LauncherFragmentHost;
import app.prefs.AppPreferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: splash, the agreement on a first start, agreeing, and leaving from the agreement. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private static LauncherActivity start() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        // The splash waits on an Rx timer, which runs in real time.
        for (int i = 0; i < 30 && top(activity) instanceof LauncherFragmentHost; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        return activity;
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment top(LauncherActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getTopFragment();
    }

    @Test
    public void firstStartShowsTheAgreementAndAgreeingIsRemembered() {
        LauncherActivity activity = start();
        Fragment agreement = top(activity);
        assertTrue(String.valueOf(agreement), agreement instanceof AgreementFragment);

        ((AgreementFragment) agreement).getPresenter().agreeAndContinue();

        assertEquals("V2.1.530", AppPreferences.getInstance().getString("PREF_AGREE_AGREEMENT", ""));
        assertFalse(top(activity) instanceof AgreementFragment);
        assertFalse(top(start()) instanceof AgreementFragment);
    }

    @Test
    public void backOnTheAgreementEndsTheApp() {
        LauncherActivity activity = start();
        assertTrue(top(activity) instanceof AgreementFragment);

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}

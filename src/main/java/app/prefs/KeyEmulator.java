/*
 * Turns D-pad left and right presses on bound views into synthetic up and down presses. The bind
 * methods install key listeners that call moveUp for left and moveDown for right on ACTION_DOWN.
 * Each move starts a short-lived thread that waits 80 ms and injects the key through the one
 * Instrumentation held by the lazily created singleton.
 */
package app.prefs;

import android.app.Instrumentation;
import android.view.KeyEvent;
import android.view.View;

import qs.config.DeviceUtils;

public class KeyEmulator {
    private static KeyEmulator instance;
    private final Instrumentation instrumentation;

    private KeyEmulator() {
        instrumentation = new Instrumentation();
    }

    public static KeyEmulator getInstance() {
        if (instance == null) {
            instance = new KeyEmulator();
        }
        return instance;
    }

    /**
     * Runs on a worker thread because Instrumentation's synchronous key injection refuses the main
     * thread. The 80 ms sleep puts the injected key after the original press, and any failure,
     * including interruption, is silently dropped.
     */
    private void sendKeyDown() {
        try {
            Thread.sleep(80L);
            instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_DOWN);
        } catch (Exception e) {

        }
    }

    private void sendKeyUp() {
        try {
            Thread.sleep(80L);
            instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_UP);
        } catch (Exception e) {

        }
    }

    private boolean handleLeftKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of DPAD_LEFT is consumed; its key-up and all other keys return false
        // and keep their normal handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
            moveUp();
            return true;
        }
        return false;
    }

    private boolean handleLeftRightKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                moveUp();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                moveDown();
                return true;
            }
        }
        return false;
    }

    private boolean handleRightKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            moveDown();
            return true;
        }
        return false;
    }

    public void moveDown() {
        // Both checks run on every call, so a move requested while blocked is dropped rather than
        // queued.
        if (DeviceUtils.isModelI() || KeyEventGuard.isBlocked()) {
            return;
        }
        new Thread(() -> sendKeyDown(), "onKeyDownThread").start();
    }

    public void moveUp() {
        if (DeviceUtils.isModelI() || KeyEventGuard.isBlocked()) {
            return;
        }
        new Thread(() -> sendKeyUp(), "onKeyUpThread").start();
    }

    public void bindLeftKeyListener(View... views) {
        if (views == null || DeviceUtils.isModelI()) {
            return;
        }
        for (View view : views) {
            // setOnKeyListener replaces any listener already on the view, so binding a view twice
            // keeps only the last binding; a null element in the array throws
            // NullPointerException.
            view.setOnKeyListener((v, keyCode, event) -> handleLeftKey(v, keyCode, event));
        }
    }

    public void bindLeftRightKeyListener(View... views) {
        if (views == null || DeviceUtils.isModelI()) {
            return;
        }
        for (View view : views) {
            view.setOnKeyListener((v, keyCode, event) -> handleLeftRightKey(v, keyCode, event));
        }
    }

    public void bindRightKeyListener(View... views) {
        if (views == null || DeviceUtils.isModelI()) {
            return;
        }
        for (View view : views) {
            view.setOnKeyListener((v, keyCode, event) -> handleRightKey(v, keyCode, event));
        }
    }
}

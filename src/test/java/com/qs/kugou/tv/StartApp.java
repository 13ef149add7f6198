package com.qs.kugou.tv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLog;

import com.google.gson.JsonObject;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.SHA1SignUtil;

import app.kugou.api.SongPlayerManager;
import app.prefs.AppPreferences;
import app.settings.SettingsPreferences;
import net.client.ApiClient;
import qs.config.AppConstants;
import qs.base.BaseActivity;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: does the host's part and no more. Launches LauncherActivity as a person
 * would, with its launcher intent, or with -Dintent=URI (a VIEW intent) or -Dintent=action:NAME
 * (-Ddata=URI, -Dextras=key=value,...), lets the splash's delays pass, presses -Dkeys
 * (DPAD_DOWN,ENTER,BACK ...; tap:NAME touches the view of that id name or text, type:TEXT types
 * the text),
 * then prints the texts that the screen shows, a shown dialog and the top fragment first, and saves
 * target/screen.png.
 * The remote back ends are the stand-in server (stubs/server). The screen is a 1280x720 landscape TV screen, driven by keys (no touch screen).
 * -Dtouch=true makes it a landscape touch device (a tablet) instead, -Dcar=true a landscape car
 * device with a touch screen.
 * -DbehindLicence=true starts the app as an installed app whose licence check has passed
 * (behindLicence); -Dlogin=USER_ID signs that stand-in user in before the launch; -Dphone=MESSAGE|...
 * is what the stand-in phone (stubs/server/StandInPhone) sends once the keys are pressed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch", application = StartApp.TvApp.class, shadows = RealTimeSleep.class)
public class StartApp {

    /** The stand-in server of this run, started with the application. */
    static StandInServer server;

    /**
     * The application as the host starts it: the host's part (the stand-in server on this
     * machine, and with -DbehindLicence what an install and a passed licence check leave) is done
     * before the app's own start runs.
     */
    public static class TvApp extends MyApplication_ {
        @Override
        public void onCreate() {
            // the settings read the app-wide context, which the app's own start sets again
            ContextProvider.get().setContext(this);
            try {
                server = startServer();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            ShadowAudioRecord.setSource(new Microphone(0));
            if (Boolean.getBoolean("touch") || Boolean.getBoolean("car")) {
                touchScreen(this, Boolean.getBoolean("car"));
            }
            if (Boolean.getBoolean("behindLicence")) {
                behindLicence(this, server);
            }
            super.onCreate();
        }
    }

    /**
     * Leaves what an installed app and a passed licence check leave, for the stand-in's partner:
     * a signing certificate on the package, the partner's pid and key in the app's settings, and
     * the SDK's stored marker of a passed auth. The check itself stays: nothing here answers it.
     */
    public static void behindLicence(Context context, StandInServer server) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            info.signatures = new Signature[]{new Signature("30820122300d06092a864886f70d0101")};
            shadowOf(context.getPackageManager()).installPackage(info);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // AppPreferences' file, written before the app's own start
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(AppConstants.PrefKeys.MiscPrefKeys.KG_PID, server.partnerPid())
                .putString(AppConstants.PrefKeys.MiscPrefKeys.KG_KEY, server.partnerKey()).apply();
        String packageName = context.getPackageName();
        SettingsPreferences.getInstance().putString(server.partnerPid() + packageName,
                MD5Util.niu2Sign(packageName + SHA1SignUtil.getSignSHA1(context)));
    }

    /**
     * Makes the device a landscape touch device (a tablet, not a TV; with car, a car device in
     * the car ui mode) before the app's start reads its kind: its screen is touched with a finger
     * and the package manager names the feature.
     */
    public static void touchScreen(Context context, boolean car) {
        RuntimeEnvironment.setQualifiers(car ? "w1280dp-h720dp-land-car-finger" : "w1280dp-h720dp-land-finger");
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
    }

    /** Starts a stand-in server and points the app's back end and the SDK's hosts at it. */
    public static StandInServer startServer() throws IOException {
        StandInServer server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        return server;
    }

    /**
     * The start of a test behind the licence check: the current agreement accepted, the SDK
     * started for the server's partner and run through to its device status call; with a user id,
     * that user signed in and his VIP state read. stopBehindLicence ends it.
     */
    public static void startBehindLicence(StandInServer server, String userId) {
        AppPreferences.getInstance().putString(AppConstants.PrefKeys.MiscPrefKeys.AGREE_AGREEMENT, "V2.1.530");
        Context context = RuntimeEnvironment.getApplication();
        behindLicence(context, server);
        SongPlayerManager.init3(context, false);
        await(() -> server.calls.contains("/v2/device/status"));
        if (userId != null) {
            login(server, userId);
            await(() -> server.calls.contains("/v2/vip/client/ssov2/userinfo"));
        }
    }

    /** Leaves no partner keys or SDK ids to the next test, and stops the server. */
    public static void stopBehindLicence(StandInServer server) {
        AppPreferences.getInstance().putString(AppConstants.PrefKeys.MiscPrefKeys.KG_PID, "");
        AppPreferences.getInstance().putString(AppConstants.PrefKeys.MiscPrefKeys.KG_KEY, "");
        UltimateTv.pid = UltimateTv.pkey = UltimateTv.deviceId = null;
        server.stop();
    }

    /** Lets the main looper run until done holds, for up to 30 seconds. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the stand-in user of this id in through the app's login-token path. */
    public static void login(StandInServer server, String userId) {
        JsonObject user = server.signIn(userId, "Tester " + userId);
        SongPlayerManager.setLoginUser(userId, user.get("nickname").getAsString(), user.get("token").getAsString(),
                "", user.get("expire_time").getAsLong());
    }

    @Test
    public void start() throws Exception {
        if (!System.getProperty("login", "").isEmpty()) {
            login(server, System.getProperty("login"));
            settle();
        }
        // a TV is driven by keys: its windows are never in touch mode (-Dtouch=true, -Dcar=true: a touch device)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(Boolean.getBoolean("touch") || Boolean.getBoolean("car"));
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, intent());
        controller.setup();
        Activity activity = controller.get();
        settle();
        String keys = System.getProperty("keys", "");
        for (String key : keys.split(",")) {
            if (key.trim().isEmpty()) {
                continue;
            }
            if (key.trim().startsWith("tap:")) {
                tap(key.trim().substring(4));
                settle();
                continue;
            }
            if (key.trim().startsWith("type:")) {
                type(key.trim().substring(5));
                settle();
                continue;
            }
            press(KeyEvent.keyCodeFromString("KEYCODE_" + key.trim()));
            settle();
        }
        // -Dphone: what the stand-in phone sends after the keys, one message after another,
        // split by '|'; "conn" binds a phone signed in as the stand-in user 2001
        for (String message : System.getProperty("phone", "").split("\\|")) {
            if ("conn".equals(message.trim())) {
                server.phone.bind(server.signIn("2001", "Phone 2001"));
            } else if (!message.trim().isEmpty()) {
                server.phone.send(message.trim());
            }
            settle();
        }
        System.out.println("== screen" + (activity.isFinishing() ? " (the app has finished)" : ""));
        List<String> texts = new ArrayList<>();
        Fragment top = activity instanceof BaseActivity ? ((BaseActivity<?, ?>) activity).getTopFragment() : null;
        if (top != null && top.getView() != null) {
            System.out.println("-- top fragment: " + top.getClass().getSimpleName());
            collect(top.getView(), texts);
        }
        // a dialog shown over the page comes first, and is drawn over it
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogView != null) {
            System.out.println("-- dialog: " + dialog.getClass().getSimpleName());
            collect(dialogView, texts);
        }
        collect(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println(text);
        }
        System.out.println("== focus: " + activity.getWindow().getDecorView().findFocus());
        System.out.println("== last toast: " + ShadowToast.getTextOfLatestToast());
        save(activity.getWindow().getDecorView(), dialogView);
        System.out.println("== SDK log");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UltimateTv.TAG)) {
            System.out.println(item.msg);
        }
        System.out.println("== SDK init: " + (UltimateTv.getPid().isEmpty() ? "refused" : "success, device "
                + (server.activatedDevices.isEmpty() ? "not activated" : "activated")));
        System.out.println("== stand-in calls: " + new LinkedHashSet<>(server.calls));
        System.out.println("== the phone received: " + server.phone.received);
    }

    /**
     * Presses and releases a key on the top window (a dialog's, else the activity's) as the system
     * delivers it: a D-pad key that no view or page takes moves the focus that way, or, when no
     * view has the focus, gives the window its default focus, as the view root does.
     */
    public static void press(int code) {
        View root = topWindow();
        long now = SystemClock.uptimeMillis();
        boolean handled = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        View focused = root.findFocus();
        View next = handled || direction == 0 || focused == null ? null : focused.focusSearch(direction);
        if (next != null) {
            next.requestFocus(direction);
        } else if (!handled && direction != 0 && focused == null) {
            root.restoreDefaultFocus();
        }
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Touches the top window (a dialog's, else the activity's) with a finger, down and up, at the
     * middle of the shown view whose id has that name or that shows that text.
     */
    public static void tap(String name) {
        View root = topWindow();
        View view = find(root, name);
        if (view == null) {
            throw new IllegalArgumentException("no view shows " + name);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the text into the focused view of the top window as a keyboard sends it: the key
     * events that the virtual keyboard's character map gives for it, capitals with shift.
     */
    public static void type(String text) {
        View root = topWindow();
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            root.dispatchKeyEvent(event);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The top window's view: a dialog's, else the activity's. */
    private static View topWindow() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    private static View find(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String id = "";
        try {
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (android.content.res.Resources.NotFoundException e) {
            // an id made at run time names no resource
        }
        if (name.equals(id) || view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent intent() {
        String given = System.getProperty("intent", "");
        Intent intent;
        if (given.startsWith("action:")) {
            intent = new Intent(given.substring("action:".length()));
            if (!System.getProperty("data", "").isEmpty()) {
                intent.setData(Uri.parse(System.getProperty("data")));
            }
        } else if (!given.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(given));
        } else {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent.setClassName("com.miudrive.kugou", LauncherActivity.class.getName());
    }

    /**
     * Lets the main looper run through posted work and the splash's delays; the app's Rx timers
     * run on real threads, so real time passes too.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(200);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0 && !texts.contains(text.toString())) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void save(View root, View dialog) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1280;
        int height = root.getHeight() > 0 ? root.getHeight() : 720;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            canvas.translate((width - dialog.getWidth()) / 2f, (height - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file.getAbsolutePath());
    }
}

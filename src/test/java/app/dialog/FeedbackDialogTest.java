package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.qs.kugou.tv.ui.player.bean.FeedbackRequest;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPreferences;
import app.settings.SettingsPreferences;
import net.client.ApiClient;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import server.StandInServer;

/**
 * The feedback dialog lists the reasons stored for its type and sends the one picked to the back
 * end, which keeps it; an empty reason is refused and the dialog says the sending failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch")
public class FeedbackDialogTest {

    private StandInServer server;

    @Before
    public void agreed() throws Exception {
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        AppPreferences.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.1.530");
        AppPreferences.getInstance().putString("PREF_FEEDBACK_DATA",
                "[{\"type\":\"mv\",\"itemList\":[\"No picture\"]},{\"type\":\"song\",\"itemList\":[\"No sound\",\"Wrong lyrics\",\"\"]}]");
    }

    @After
    public void stop() {
        server.stop();
    }

    static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static FeedbackDialog show(LauncherActivity activity) {
        FeedbackDialog dialog = new FeedbackDialog(activity, new FeedbackRequest("song"));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void pick(FeedbackDialog dialog, int position) {
        BaseFocusGridView list = dialog.findViewById(R.id.feedbackList);
        list.getViewHolder(position).itemView.performClick();
        // the click guard lets one click through in a while
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aPickedReasonIsSentAndAnEmptyOneRefused() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        FeedbackDialog dialog = show(activity);
        assertEquals(activity.getString(R.string.text_feedback_song), String.valueOf(((TextView) dialog.findViewById(R.id.titleText)).getText()));
        BaseFocusGridView list = dialog.findViewById(R.id.feedbackList);
        assertEquals("Wrong lyrics", String.valueOf(((TextView) list.getViewHolder(1).itemView.findViewById(R.id.tvFeedback)).getText()));

        pick(dialog, 1);
        await(() -> !dialog.isShowing());
        assertEquals(1, server.feedbacks.size());
        assertEquals("song", server.feedbacks.get(0).get("type").getAsString());
        assertEquals("Wrong lyrics", server.feedbacks.get(0).get("content").getAsString());
        assertEquals(activity.getString(R.string.text_feedback_success), ShadowToast.getTextOfLatestToast());

        FeedbackDialog again = show(activity);
        pick(again, 2);
        await(() -> !again.isShowing());
        assertFalse(again.isShowing());
        assertEquals(1, server.feedbacks.size());
        assertEquals(activity.getString(R.string.text_feedback_error), ShadowToast.getTextOfLatestToast());
    }
}

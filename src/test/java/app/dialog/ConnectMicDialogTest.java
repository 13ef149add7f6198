package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The connect-microphone dialog shows its help text; on a model other than the two the code
 * names, no assistant QR code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch")
public class ConnectMicDialogTest {

    @Test
    public void theHelpTextShowsAndNoQrOnThisModel() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ConnectMicDialog dialog = new ConnectMicDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        TextView help = dialog.findViewById(R.id.helpContent);
        assertEquals(View.VISIBLE, help.getVisibility());
        assertEquals(activity.getString(R.string.text_help_connect_mic), String.valueOf(help.getText()));
        assertEquals(View.GONE, dialog.findViewById(R.id.qrContent).getVisibility());
        assertNull(((ImageView) dialog.findViewById(R.id.qrImage)).getDrawable());
        dialog.dismiss();
    }
}

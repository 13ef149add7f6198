package qs.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miudrive.kugou.R;

import org.junit.Test;

import app.dialog.KSongPickDialog;
import app.dialog.ToneTuningFragment;
import app.ktv.facade.KtvPlayerFacade;
import app.prefs.AppPreferences;

/**
 * The dialogs the karaoke screen opens while a song is sung: tuning (MENU) and picking (SEARCH).
 */
public class KaraokeDialogsTest extends KaraokeScreenCase {

    private View dialogView(DialogFragment dialog) {
        return dialog.requireDialog().getWindow().getDecorView();
    }

    private static void key(View view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTuningBarsSetTheAccompanimentVolumeAndToneAndResetOnlyVipTunesTheOriginal() {
        open("a100001");
        await(KtvPlayerFacade::isPlaying2);
        press(KeyEvent.KEYCODE_MENU);
        DialogFragment tuning = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ToneTuningFragment.FRAGMENT_TAG);
        assertNotNull(tuning);
        View view = dialogView(tuning);
        // without VIP benefits the original-vocal and tone bars are hidden
        assertEquals(View.GONE, view.findViewById(R.id.layoutOriginalVolume).getVisibility());

        SeekBar volume = view.findViewById(R.id.seekBarAccVolume);
        volume.requestFocus();
        key(volume, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(50, AppPreferences.getInstance().readUserInt("PREF_K_ACC_VOLUME", 0));
        assertEquals("50", ((TextView) view.findViewById(R.id.textAccVolume)).getText().toString());

        view.findViewById(R.id.buttonReset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, AppPreferences.getInstance().readUserInt("PREF_K_ACC_VOLUME", 0));
        assertEquals(0, AppPreferences.getInstance().readUserInt("PREF_K_ACC_TONE", 9));
        assertEquals(4, volume.getProgress());
    }

    @Test
    public void aSongPickedFromTheSearchIsSungNext() {
        open("a100001", "a100006");
        await(KtvPlayerFacade::isPlaying2);
        press(KeyEvent.KEYCODE_SEARCH);
        SingerPhotoRoute route = (SingerPhotoRoute) activity.getTopFragment();
        DialogFragment pick = (DialogFragment) route.getChildFragmentManager().findFragmentByTag(KSongPickDialog.FRAGMENT_TAG);
        assertNotNull(pick);
        View view = dialogView(pick);
        EditText keyword = findFirst(view, EditText.class);
        keyword.setText("Neon");
        RecyclerView list = findFirst(view, RecyclerView.class);
        await(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().startsWith("Neon Rain")) {
                list.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        // the picked song goes to the top of the queue: it is sung next
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        await(() -> KtvPlayerFacade.isPlaying2() && "a100004".equals(KtvPlayerFacade.getPlayingAcc2().getAccId()));
        assertEquals("a100004", KtvPlayerFacade.getPlayingAcc2().getAccId());
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

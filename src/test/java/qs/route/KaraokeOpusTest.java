package qs.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miudrive.kugou.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.dialog.OpusPlayListDialogFragment;
import app.dialog.PickDialogFragment;
import qs.binding.BaseKSongPlayerBinding;
import qs.ksong.OpusPlayerFragment;
import qs.player.OpusPlaylistManager;

/**
 * page:kPlayerOpus plays a recorded opus with its lyric; its list dialog plays another, and the
 * opus/MV pick dialog opens over it.
 */
public class KaraokeOpusTest extends KaraokeScreenCase {

    @Test
    public void anOpusPlaysWithItsLyricAndTheListDialogPlaysTheNextAnUnknownOneIsToldOf() {
        OpusPlayerFragment screen = (OpusPlayerFragment) open(OpusPlayerFragment.class, "page:kPlayerOpus", "o4001", "o4002", "o9999");
        BaseKSongPlayerBinding binding = screen.getPresenter().getBinding();
        await(() -> text(binding.songLyricView).contains("The lights come on"));
        assertEquals("Harbour Lights (my take)", text(binding.tvSongName));
        assertTrue(server.calls.contains("/opus/o4001"));
        // the unknown opus is left out of the list with the server's word
        assertEquals(2, OpusPlaylistManager.getInstance().getList().size());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("not found: o9999"));

        press(KeyEvent.KEYCODE_MENU);
        DialogFragment list = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(OpusPlayListDialogFragment.TAG);
        assertNotNull(list);
        RecyclerView rows = list.requireDialog().findViewById(R.id.listView);
        await(() -> rows.getChildCount() == 2);
        assertEquals("Neon Rain (duet night)", text(rows.getChildAt(1).findViewById(R.id.tvName)));
        rows.getChildAt(1).performClick();
        await(() -> text(binding.songLyricView).contains("Neon rain on the window"));
        assertEquals("Neon Rain (duet night)", text(binding.tvSongName));

        list.dismiss();
        press(KeyEvent.KEYCODE_SEARCH);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(PickDialogFragment.TAG));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}

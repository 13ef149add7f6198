/*
 * Shows a song-picking dialog whose search pane and singer pane are never visible together.
 * Choosing a singer in search swaps to the singer pane; back then returns to search rather than
 * closing, and dismiss resets to search. A song picked in search goes to the accompaniment
 * repository and closes the dialog, and other code can refresh the search list through the tag
 * lookup.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;

import qs.annotation.FragmentArgs;
import qs.binding.KSongPickBinding;
import app.prefs.ActivityStack;
import qs.repository.AccompanimentRepository;

@FragmentArgs
public class KSongPickDialog extends BindingDialogFragment<KSongPickBinding>
{
    /**
     * refreshSearchFromTag finds the dialog only if it was shown under this tag.
     */
    public static final String FRAGMENT_TAG = "KSongPickDialogFragment";

    private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        // Back is consumed only while the singer pane is visible; otherwise false is returned so
        // the dialog closes as usual.
        if (KeyEvent.KEYCODE_BACK == keyCode && null != binding && binding.singerAccView.getVisibility() == View.VISIBLE) {
            binding.searchAccView.setVisibility(View.VISIBLE);
            binding.singerAccView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * 点歌逻辑
     */
    private void onSongPicked(Accompaniment accompaniment)
    {
        AccompanimentRepository.getInstance().pick(accompaniment);
        requireDialog().dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshSearch()
    {
        if (null == binding) {
            return;
        }

        binding.searchAccView.notifyDataSetChanged();
    }

    /**
     * 通过Tag刷新搜索
     */
    public static void refreshSearchFromTag(Context context)
    {
        final Fragment fragment = ActivityStack.getActivity(context).getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // Does nothing when no fragment holds the tag; the cast assumes the tagged fragment is
        // this dialog.
        if (null != fragment) ((KSongPickDialog) fragment).refreshSearch();
    }

    @Override
    protected void initViews()
    {
        binding.searchAccView.setOnClickMicrophone(new SearchAccView.OnMicrophoneClickListener() {

            @Override
            public void onAccompanimentClick(Accompaniment model) {
                // 搜索页面点歌
                onSongPicked(model);
            }

			@Override
			public void onSingerClick(Singer singer) {
				// Search is hidden first so that onBackKey can later tell that the singer pane is
				// up.
				binding.searchAccView.setVisibility(View.GONE);
				binding.singerAccView.setVisibility(View.VISIBLE);
				binding.singerAccView.loadSinger(singer.singerName, singer.singerId);
			}
        });

        requireDialog().setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> onBackKey(dialog, keyCode, event));
    }

    @Override
    public void dismiss()
    {
        // The binding may already be null once the view is destroyed; the panes are reset so the
        // next show opens on search.
        if (null != binding) {
            binding.searchAccView.setVisibility(View.VISIBLE);
            binding.singerAccView.setVisibility(View.GONE);
        }

        super.dismiss();
    }
}

package app.ui.history;

import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.SyncRecentRecordCallback;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;
import com.zaltatro.ultimatetv.entity.Song;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.FragmentHistoryMusicBinding;
import qs.tips.TipsHelper;

/**
 * Shows the recently played songs as one list (list type 17, the history list, where a long press
 * deletes a row). The records come from the SDK's recent-song sync; an empty history shows the
 * empty tips.
 */
public class SongHistoryPresenter extends BasePresenter<FragmentHistoryMusicBinding> {

    public SongHistoryPresenter(BaseFragment<?, ?> fragment, FragmentHistoryMusicBinding binding) {
        super(fragment, binding);
    }

    @Override
    protected void onViewReady() {
        binding.musicListView.setSourceInfo(17, "", context.getString(R.string.title_heard_song));
        loadHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.musicListView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.musicListView.onPause();
    }

    /**
     * The records arrive off the UI thread, so they are shown through the fragment.
     */
    private void loadHistory() {
        binding.musicListView.setLoading(true);
        UltimateTv.getInstance().getRecent(new SyncRecentRecordCallback() {
            @Override
            public void notify(List<RecentSongLocal> records) {
                fragment.runOnUiThread(() -> showSongs(toSongs(records)));
            }

            @Override
            public void onError(String msg) {
                fragment.runOnUiThread(() -> {
                    binding.musicListView.setLoading(false);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    private void showSongs(List<Song> songs) {
        binding.musicListView.setLoading(false);
        binding.musicListView.setData(songs, false);
        binding.musicListView.setLastPage(true);
        if (songs.isEmpty()) {
            TipsHelper.showEmptyTips(context);
        }
    }

    private static List<Song> toSongs(List<RecentSongLocal> records) {
        List<Song> songs = new ArrayList<>();
        if (records == null) {
            return songs;
        }
        for (RecentSongLocal record : records) {
            Song song = new Song();
            song.songId = record.getSongId();
            song.songName = record.getSongName();
            song.singerName = record.getSingerName();
            song.albumId = record.getAlbumId();
            song.albumName = record.getAlbumName();
            song.albumImg = record.getAlbumImg();
            song.mvId = record.getMvId();
            song.isVipSong = record.getIsVipSong();
            song.playableCode = record.getPlayableCode();
            song.hasAccompany = record.getHasAccompany();
            songs.add(song);
        }
        return songs;
    }
}

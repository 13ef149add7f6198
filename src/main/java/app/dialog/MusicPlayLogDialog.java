/*
 * Dialog listing the play-history entries stored as JSON under PREF_MUSIC_PLAY_LOG, leaving out
 * entries with resType "7", plus the songs of the selected entry. On touch devices without the
 * legacy layout, the entries become tabs through FragmentNavigator. Otherwise each entry's songs
 * are preloaded into songsByLogKey, and the dialog listens to player and state events to redraw
 * the song list. Selecting an entry shows cached songs or fetches them. Clicking a song removes it
 * from the queue and the list, and emptying the list drops the first history entry.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.model.BaseMusicLogModel;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ktv.facade.PlayStatus;
import app.kugou.api.SongPlayerManager;
import app.player.scene.PlayerSceneFragment;
import app.prefs.ActivityStack;
import app.prefs.AppPreferences;
import app.prefs.ClickGuard;
import qs.config.DeviceUtils;
import app.prefs.DisposableManager;
import app.prefs.FragmentNavigator;
import app.prefs.JsonUtils;
import app.ui.adapter.MusicLogAdapter;
import app.ui.adapter.MusicLogSongAdapter;
import qs.binding.DialogMusicPlayLogListBinding;
import qs.event.PlayerEventListener;
import qs.scheduler.SchedulerProvider;
import qs.common.StateObserver;
import qs.common.StateObserverRegistry;
import qs.scene.BaseScene;
import com.zaltatro.ultimatetv.entity.Song;
import qs.song.SongRepository;
import qs.toast.ToastUtil;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

public class MusicPlayLogDialog extends BaseDialog<DialogMusicPlayLogListBinding> {

    /**
     * Compared by reference in onLogItemSelected to skip reselecting the same entry; cleared in
     * removeSong so the next selection loads again.
     */
    private BaseMusicLogModel currentItem;
    /**
     * Index of the selected entry. 0 marks the entry that is playing, which changes how songs are
     * scrolled to and played.
     */
    private int currentPosition = 0;
    /**
     * Keys are resId + "-" + resType; for example, resId 12 with resType 2 gives "12-2". Filled by
     * the preloads and emptied on dismiss.
     */
    private final Map<String, List<Song>> songsByLogKey = new HashMap<>();
    /**
     * DisposableManager keys of the preloads started in initViews, kept so dismiss can cancel each
     * one.
     */
    private final List<String> preloadKeys = new ArrayList<>();

    public MusicPlayLogDialog(Context context) {
        super(context, R.style.NoActivityBgDialog);
    }

    private void registerPlayListeners() {
        if (getContext() != null) {
            // Both registrations are keyed by the class name, the same keys dismiss removes. Every
            // callback redraws all song rows so their play state follows the player, and does
            // nothing once the dialog is hidden or the adapter is gone.
            SongPlayerManager.addListener(getClass().getName(), new PlayerEventListener() {
                @Override
                public void onPlay() {
                    if (binding != null && binding.getSongAdapter() != null && isShowing())
                        binding.getSongAdapter().notifyItemRangeChanged(0, binding.getSongAdapter().getDataCount());
                }

                @Override
                public void onPause() {
                    if (binding != null && binding.getSongAdapter() != null && isShowing())
                        binding.getSongAdapter().notifyItemRangeChanged(0, binding.getSongAdapter().getDataCount());
                }
            });

            StateObserverRegistry.register(getClass().getName(), new StateObserver() {
                @Override
                public void onStopped() {
                    if (binding != null && binding.getSongAdapter() != null && isShowing())
                        binding.getSongAdapter().notifyItemRangeChanged(0, binding.getSongAdapter().getDataCount());
                }

                @Override
                public void onStarted() {
                    if (binding != null && binding.getSongAdapter() != null && isShowing())
                        binding.getSongAdapter().notifyItemRangeChanged(0, binding.getSongAdapter().getDataCount());
                }
            });
        }
    }

    private void playSongDelayed(Song song, int index) {
        // The index argument is not read. Only the queue removal starts here; the row is removed
        // in its completion callback.
        if (binding != null && binding.getSongAdapter() != null && isShowing()) {
            // 从播放队列中删除歌曲，完成后再从列表中移除
            PlayStatus.removeFromQueue(song.id, () -> removeSong(song));
        }
    }

    private void removeSong(Song song) {
        if (binding != null && isShowing()) {
            binding.getSongAdapter().removeItem(song);
            // 列表删空后，丢弃当前记录并切换到下一条记录
            if (binding.getSongAdapter().getDataCount() == 0) {
                // Rereads the stored log instead of the adapter's list, filters resType "7" as
                // initViews does, then drops index 0. Example: stored [A, B(7), C] becomes [A, C]
                // and then [C], so C is saved, becomes currentLog and starts playing.
                List<BaseMusicLogModel> logs = JsonUtils.parseList(
                        BaseMusicLogModel.class,
                        AppPreferences.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]")
                );
                for (int i = logs.size() - 1; i >= 0; i--) {
                    if ("7".equals(logs.get(i).getResType())) logs.remove(i);
                }
                logs.remove(0);
                if (logs.size() > 0) {
                    AppPreferences.getInstance().putString("PREF_MUSIC_PLAY_LOG", JsonUtils.toJson(logs));
                    currentItem = null;
                    PlayStatus.currentLog = logs.get(0);
                    if (binding.getTitleAdapter() != null) binding.getTitleAdapter().setItems(logs);
                    // Starts the new first entry from index 0 with empty song lists, identified by
                    // its resId and value.
                    PlayStatus.playList("14", new ArrayList<>(), new ArrayList<>(), PlayStatus.currentLog.getResId(), 0, PlayStatus.currentLog.getValue(), "");
                    ToastUtil.show(R.string.toast_clear_play_list);
                } else {
                    // When no entry remains, this branch stops and clears playback, stores an
                    // empty list, closes the dialog and finishes the top ActivityStack entry.
                    PlayStatus.stopPlayer();
                    PlayStatus.clearQueue();
                    ToastUtil.show(R.string.text_music_clear);
                    logs.clear();
                    AppPreferences.getInstance().putString("PREF_MUSIC_PLAY_LOG", JsonUtils.toJson(logs));
                    PlayStatus.currentLog = null;
                    dismiss();
                    ActivityStack.getInstance().finishTop();
                }
            }
        }
    }

    private static void fetchSongDetail(BaseMusicLogModel item, ObservableEmitter emitter) throws Exception {
        // A throw from getSongs inside Observable.create reaches the subscriber's error handler,
        // which removes the DisposableManager key.
        emitter.onNext(SongRepository.getInstance().getSongs(item.getResId(), item.getResType()));
        emitter.onComplete();
    }

    private void cacheSongList(BaseMusicLogModel item, List<Song> songs) throws Exception {
        // The result is cached only while binding is set, but the key is removed either way so the
        // finished subscription is released.
        if (binding != null) {
            songsByLogKey.put(item.getResId() + "-" + item.getResType(), songs);
        }
        DisposableManager.getInstance().remove("onClickLogTitleItem" + item.getResId() + "-" + item.getResType());
    }

    private static void fetchSongDetailForTitle(BaseMusicLogModel item, ObservableEmitter emitter) throws Exception {
        emitter.onNext(SongRepository.getInstance().getSongs(item.getResId(), item.getResType()));
        emitter.onComplete();
    }

    /**
     * Shows the fetched songs and scrolls to them; the shared "onClickLogTitleItem" key is removed
     * whether or not the view still exists.
     */
    private void onTitleSongsLoaded(int position, BaseMusicLogModel item, List<Song> songs) throws Exception {
        if (binding != null) {
            binding.setSongAdapter(new MusicLogSongAdapter(getContext(), songs, R.layout.item_rv_play_music_log_list, this, position));
            scrollToSelected(item, position);
        }
        DisposableManager.getInstance().remove("onClickLogTitleItem");
    }

    private void scrollToSelected(BaseMusicLogModel item, int position) {
        // For the playing entry (position 0), the player's current index is selected; for any
        // other entry, the position saved on it. Example: an entry at position 2 with saved
        // position 7 highlights row 7.
        int selectedPosition = 0;
        if (position == 0) {
            selectedPosition = PlayStatus.getCurrentIndex();
        } else {
            selectedPosition = item.getPosition();
        }
        binding.songList.setSelectedPosition(selectedPosition);
    }

    private void adjustLayoutMargins() {
        // Requires songListLayout to have RelativeLayout parameters, or the cast throws. Touch
        // mode reserves dp_40 at the end and other modes dp_0. The tab container gets dp_40 only
        // on touch devices without the legacy layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.songListLayout.getLayoutParams();
        params.setMarginEnd(DeviceUtils.isTouchMode()
                ? getContext().getResources().getDimensionPixelSize(R.dimen.dp_40)
                : getContext().getResources().getDimensionPixelSize(R.dimen.dp_0));
        binding.songListLayout.setLayoutParams(params);
        if (DeviceUtils.isTouchMode() && !DeviceUtils.useLegacyLayout) {
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) binding.tabContainer.getLayoutParams();
            titleParams.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.dp_40));
            binding.tabContainer.setLayoutParams(titleParams);
        }
    }

    public void onSongClick(Song song) {
        if (binding == null || binding.getSongAdapter() == null) {
            return;
        }
        // Rejected clicks show a toast instead of removing the song.
        if (ClickGuard.isClickAllowed(100L)) {
            playSongDelayed(song, binding.getSongAdapter().getItems().indexOf(song));
        } else {
            ToastUtil.show(R.string.tips_fast_action);
        }
    }

    public void onLogItemSelected(BaseMusicLogModel item, int position) {
        // Reference comparison, so an equal but distinct object still reloads.
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        currentPosition = position;
        binding.titleText.setText(TextUtils.isEmpty(item.getValue1()) ? item.getValue() : item.getValue1());
        if (binding != null) {
            List<Song> cached = songsByLogKey.get(item.getResId() + "-" + item.getResType());
            // A missing or empty cache entry triggers a fetch; the fetch and the cached path both
            // end in a MusicLogSongAdapter built with this position.
            if (cached == null || cached.size() == 0) {
                Observable<List<Song>> observable = Observable.create(
                        emitter -> fetchSongDetailForTitle(item, emitter)
                );
                // All title loads share one key. An error only drops that key and leaves the
                // previous song list on screen.
                DisposableManager.getInstance().add("onClickLogTitleItem", observable.compose(SchedulerProvider.applySchedulers()).subscribe(
                        songs -> onTitleSongsLoaded(position, item, songs),
                        throwable -> DisposableManager.getInstance().remove("onClickLogTitleItem")
                ));
            } else {
                binding.setSongAdapter(new MusicLogSongAdapter(
                        getContext(),
                        songsByLogKey.get(item.getResId() + "-" + item.getResType()),
                        R.layout.item_rv_play_music_log_list,
                        this,
                        position
                ));
                scrollToSelected(item, position);
            }
        }
    }

    public void onSongPlayed(Song song, int position) {
        // On the playing entry, the song is played at that position in the running queue through
        // the top scene, if it is a PlayerSceneFragment. Otherwise the selected entry becomes
        // currentLog with the clicked position and plays, and the dialog closes.
        if (currentPosition == 0) {
            BaseScene baseScene = ActivityStack.getInstance().getTopScene();
            if (baseScene instanceof PlayerSceneFragment) {
                ((PlayerSceneFragment) baseScene).playSongAt(song.id, position);
            }
        } else {
            PlayStatus.currentLog = currentItem;
            PlayStatus.currentLog.setPosition(position);
            PlayStatus.playCurrentLog(false, true, false, true);
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Unregisters with the same class-name keys used at registration, and drops the pending
        // title load, the per-entry preloads and the cache before closing.
        StateObserverRegistry.unregister(getClass().getName());
        for (String key : preloadKeys) DisposableManager.getInstance().remove(key);
        preloadKeys.clear();
        SongPlayerManager.removeListener(getClass().getName());
        DisposableManager.getInstance().remove("onClickLogTitleItem");
        songsByLogKey.clear();
        super.dismiss();
    }

    @Override
    protected void initViews() {
        initWindow();
        binding.titleText.setFocusState(true);
        binding.closeView.setDialog(this, null, 1);

        // Loaded fresh from preferences each time the dialog opens; an empty JSON array is the
        // default when nothing is stored.
        List<BaseMusicLogModel> logs = JsonUtils.parseList(
                BaseMusicLogModel.class,
                AppPreferences.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]")
        );
        List<TextValueModel> textValues = new ArrayList<>();
        // Walks backwards so removals do not shift entries still to be checked. For resTypes [1,
        // 7, 7], i=2 and then i=1 are removed, leaving [1]; a forward walk would skip the second
        // 7.
        for (int i = logs.size() - 1; i >= 0; i--) {
            if ("7".equals(logs.get(i).getResType())) {
                logs.remove(i);
            }
        }

        if (DeviceUtils.isTouchMode() && !DeviceUtils.useLegacyLayout) {
            for (int i = 0; i < logs.size(); i++) {
                // The first tab is labelled with R.string.title_play and the others with the
                // entry's value; value1, type, id and position are passed along.
                TextValueModel textValue = new TextValueModel(
                        i == 0 ? getContext().getString(R.string.title_play) : logs.get(i).getValue(),
                        logs.get(i).getValue1(),
                        logs.get(i).getResType(),
                        logs.get(i).getResId(),
                        logs.get(i).getPosition()
                );
                textValues.add(textValue);
            }

            // Tabs are built only when a PlayerSceneFragment is on the stack; without one, the
            // touch layout shows no entries.
            PlayerSceneFragment mainScene = ActivityStack.find(PlayerSceneFragment.class);
            if (mainScene != null) {
                FragmentNavigator.setupTabs(mainScene, binding.tabLayout, binding.tabContainer, textValues, this);
            }
        } else {
            // One preload per entry, each under its own key, so a finished load releases only its
            // own subscription. Two entries with the same resId and resType share one key and one
            // cache slot.
            for (BaseMusicLogModel item : logs) {
                Observable<List<Song>> observable = Observable.create(
                        emitter -> fetchSongDetail(item, emitter)
                );
                preloadKeys.add("onClickLogTitleItem" + item.getResId() + "-" + item.getResType());
                DisposableManager.getInstance().add("onClickLogTitleItem" + item.getResId() + "-" + item.getResType(),
                        observable.compose(SchedulerProvider.applySchedulers()).subscribe(
                                songs -> cacheSongList(item, songs),
                                throwable -> DisposableManager.getInstance().remove("onClickLogTitleItem" + item.getResId() + "-" + item.getResType())
                        ));
            }
            binding.setTitleAdapter(new MusicLogAdapter(getContext(), logs, R.layout.item_rv_play_music_log_title, this));
            // Player and state listeners are registered only in this non-tab branch.
            registerPlayListeners();
        }

        // Margins are adjusted whenever the legacy layout is off, in touch and non-touch mode
        // alike.
        if (!DeviceUtils.useLegacyLayout) {
            adjustLayoutMargins();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_music_play_log_list;
    }
}

/*
 * A touch-screen song list view that wraps a data-bound RecyclerView with load-more, an empty
 * state and header and footer buttons, and routes row actions (play, favorite, delete,
 * accompaniment, collecting a playlist or program) to shared manager singletons. The owner sets
 * the list type and resource with setResource, feeds pages through setList and appendList, and
 * receives load-more requests through NextPageCallBack; the loading and isLastPage flags decide
 * whether a request is forwarded. The view subscribes to the current fragment's lifecycle and to
 * SongPlayerManager, so pause, resume and play events re-render rows. onDetachedFromWindow undoes
 * both subscriptions, cancels pending requests and unbinds. listType picks which buttons show, how
 * deletes work, the focus rules and when the items are handed to PlayStatus.playList.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.Song;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import io.reactivex.disposables.Disposable;
import qs.dialog.ConfirmDialog;
import qs.callback.NextPageCallBack;
import app.ktv.support.SystemKtvConfig;
import app.prefs.Analytics;
import app.prefs.ActivityStack;
import app.prefs.AppPreferences;
import app.prefs.FocusUtils;
import app.prefs.FocusAnimator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.observer.ResultObserver;
import qs.collect.FavoriteManager2;
import qs.collect.LongAudioManager;
import qs.loading.LoadingDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.toast.ToastUtil;
import app.ktv.facade.PlayStatus;
import qs.binding.ItemBindingBase;
import qs.binding.ViewTouchMusicListBinding;
import net.client.ApiClient;
import net.client.ApiResponseCallback;
import qs.event.PlayerEventListener;
import qs.scheduler.SchedulerProvider;
import app.kugou.api.SongPlayerManager;
import app.kugou.api.ShareApi;
import app.kugou.api.ApiCallback;
import app.home.PlayQueueManager;
import qs.base.BaseBindingAdapter;
import app.ui.list.adapter.SongListAdapter;
import qs.service.PlayRecordService;
import qs.record.ClearRecordService;
import app.ktv.support.EventTracker;

/**
 * 触屏的列表
 */
@SuppressLint("ViewConstructor")
public class TouchMusicListView extends RelativeLayout {
    /**
     * Inflated and attached to this view in init; most methods dereference it directly, and
     * onDetachedFromWindow unbinds it.
     */
    private ViewTouchMusicListBinding binding;
    /**
     * Kept together with lifecycle so that detach removes the observer from the same Lifecycle it
     * was added to.
     */
    private DefaultLifecycleObserver lifecycleObserver;
    private Lifecycle lifecycle;
    /**
     * A new dialog is created on each loadCollectList call; onCollectListLoaded dismisses it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Starts true, so load-more before the first setList or appendList only stops the spinner.
     * setList and appendList reset it to false, and setLoading lets the owner change it.
     */
    private boolean loading = true;
    /**
     * Besides stopping load-more, this flag makes playSong pass the full adapter list to the
     * player page.
     */
    private boolean isLastPage = false;
    /**
     * A random UUID per instance, so removeListener on detach drops only this view's player
     * listener.
     */
    private String listenerKey;
    /**
     * Only one confirm dialog is held; each new one is preceded by dismissDialog so an earlier one
     * is not left open.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Holds the accompaniment request so detach can dispose it.
     */
    private Disposable disposable;
    private final BaseMusicListView baseView;
    private BaseMusicListView.MusicFocusCallBack musicFocusCallBack;
    private NextPageCallBack nextPageCallBack;
    /**
     * Compared by reference in setSelectedSong.
     */
    private Song selectedSong;
    /**
     * Numeric list type from setResource. It drives button visibility, delete behaviour, focus
     * rules and calls to PlayStatus.playList.
     */
    private int listType;
    private String resId;
    private String resTitle;
    /**
     * The clear-history request, kept so detach can cancel it.
     */
    private Call<BaseResponseModel> httpCall;
    /**
     * Set by the player listener. While true, appendList does not hand the grown list to
     * PlayStatus.playList.
     */
    private boolean isPaused;

    /**
     * baseView must be assigned before init, because init passes it to the binding and the
     * adapter.
     */
    public TouchMusicListView(@NonNull Context context, @Nullable AttributeSet attrs, BaseMusicListView mBaseView) {
        super(context, attrs);
        baseView = mBaseView;
        init(context);
    }

    /**
     * Updates only the row binding that was clicked, not the adapter data, and only while this
     * view still has a binding.
     */
    private void unmarkFavorite(ItemBindingBase itemBind) {
        if (binding != null) {
            itemBind.setIsCollect(false);
        }
    }

    private void markFavorite(ItemBindingBase itemBind) {
        if (binding != null) {
            itemBind.setIsCollect(true);
        }
    }

    private void onSongRemoved(Song song) {
        removeSong(song);
    }

    /**
     * Removes the song from favorites first; the row leaves the adapter only in the success
     * callback.
     */
    private void removeFavoriteSong(Song song) {
        FavoriteManager2.getInstance().removeFavorite(song, () -> onSongRemoved(song));
    }

    /**
     * Builds the request from the song id, 0 and the logged-in user id, maps the response to its
     * Boolean data and observes on the main thread. The row is removed only when the server
     * returns true; false and errors both show the failure toast.
     */
    private void deleteHistoryRecord(Song song) {
        if (song == null) {
            return;
        }
        String userId = SongPlayerManager.getLoginUserId();
        PlayRecodeRequest queryRequest = new PlayRecodeRequest(song.songId, 0, userId);
        ApiClient.getInstance().createService(PlayRecordService.class)
                .deletePlayRecord(queryRequest).map(response -> response.getData()).observeOn(SchedulerProvider.mainThread())
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.show(R.string.text_delete_record_fail);
                    }

                    @Override
                    public void onNext(Boolean ret) {
                        if (ret) {
                            removeSong(song);
                            ToastUtil.show(R.string.text_delete_record_success);
                        } else {
                            ToastUtil.show(R.string.text_delete_record_fail);
                        }
                    }
                });
    }

    /**
     * Runs the request asynchronously and stores it in httpCall so detach can cancel it. On
     * failure only the base callback runs; on success setList with an empty list switches to the
     * empty state and marks the last page.
     */
    private void clearHistory() {
        PlayRecodeRequest queryRequest = new PlayRecodeRequest(null, 0);
        httpCall =
                ApiClient.getInstance().createService(ClearRecordService.class).clear(queryRequest);

        httpCall.enqueue(new ApiResponseCallback() {
            @Override
            protected void onRequestFailed(String url, int errorCode, String errorMsg) {
                super.onRequestFailed(url, errorCode, errorMsg);
            }

            @Override
            protected void onSuccess(String s, BaseResponseModel baseResponseModel) {
                ToastUtil.show(R.string.tips_cleared_success);
                setList(new ArrayList<>());
                binding.clearButton.setVisibility(GONE);
            }
        });
    }

    /**
     * Favorite playlists arrive in one callback, so the list is marked as the last page right
     * after it is shown, which disables further load-more.
     */
    private void onCollectListLoaded(List list) {
        if (binding == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        setList(list);
        setLastPage(true);
    }

    /**
     * Shows a loading dialog that onCollectListLoaded dismisses once FavoriteManager2 returns the
     * playlists.
     */
    private void loadCollectList() {
        if (binding == null) {
            return;
        }
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        FavoriteManager2.getInstance().loadPlaylists(list -> onCollectListLoaded((List) list));
    }

    /**
     * Load-more triggered by scrolling never asks for the first page.
     */
    private void onLoadMore(RefreshLayout pageListener) {
        loadNextPage(false);
    }

    /**
     * When the last row is removed, the view switches to the empty state, stops further loading
     * and hides the clear button.
     */
    private void removeSong(Song song) {
        ViewTouchMusicListBinding bindingBase = binding;
        if (bindingBase != null) {
            bindingBase.getAdapter().remove(song);
            if (binding.getAdapter().getDataCount() == 0) {
                setEmptyViewVisible(true);
                setLastPage(true);
                binding.clearButton.setVisibility(GONE);
            }
        }
    }

    /**
     * Showing the empty view also clears adapter data, sets the adapter's empty icon and text, and
     * turns off list focus through setParentFocusable(false). Hiding it only clears the adapter's
     * empty flag.
     */
    private void setEmptyViewVisible(boolean isShowEmptyView) {
        int visible = View.GONE;
        binding.emptyView.setVisibility(isShowEmptyView ? View.VISIBLE : visible);
        setParentFocusable(!isShowEmptyView);
        if (isShowEmptyView) {
            binding.getAdapter().clearData();
            binding.getAdapter().setEmptyView(true, R.drawable.ic_empty_collect, this.getContext().getString(R.string.text_no_data));
        } else {
            binding.getAdapter().setShowEmpty(false);
        }
    }

    private void dismissDialog() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Types 9, 12 and 17. setList uses this check to decide whether a first page is passed to
     * PlayStatus.playList.
     */
    private boolean isRemovableType() {
        return listType == 9
                || listType == 12
                || listType == 17;
    }

    /**
     * Order matters: the binding is inflated and the adapter set before the observers are
     * registered, and initLoadMore comes last because it touches binding.loadMoreView.
     */
    private void init(Context context) {
        listenerKey = UUID.randomUUID().toString();
        binding = ViewTouchMusicListBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setBaseView(baseView);
        binding.setAdapter(new SongListAdapter(context, null, R.layout.item_rv_base_music_list, baseView, 0));
        lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                if (binding != null) {
                    binding.animator.pause();
                }
            }

            // On resume, rows are rebound and the collect button text is recomputed from
            // FavoriteManager2 or LongAudioManager for types 2 and 3, so it matches the current
            // collect state.
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                if (binding != null) {
                    refreshList();
                    binding.animator.resume();
                    if (listType == 2) {
                        binding.collectListLayout.setVisibility(VISIBLE);
                        binding.collectListButton.setText(getContext().getString(FavoriteManager2.getInstance().getPlaylist(resId) == null ? R.string.bt_collect_list : R.string.bt_cancel_collect_list));
                    } else if (listType == 3) {
                        binding.collectProgramLayout.setVisibility(VISIBLE);
                        binding.collectProgramButton.setText(getContext().getString(LongAudioManager.getInstance().getLongAudio(resId) == null ? R.string.bt_collect_program : R.string.bt_cancel_program));
                    }
                }
            }

        };
        // Casts the current fragment from ActivityStack to an androidx Fragment; the view needs
        // that fragment to exist and be a Fragment when it is constructed.
        lifecycle = ((Fragment) ActivityStack.getInstance().getCurrentFragment()).getLifecycle();
        lifecycle.addObserver(lifecycleObserver);
        // Play and pause events record isPaused and rebind every row so the rows can reflect the
        // player state.
        SongPlayerManager.addListener(listenerKey, new PlayerEventListener() {
            @Override
            public void onPause() {
                isPaused = true;
                refreshList();
            }

            @Override
            public void onPlay() {
                isPaused = false;
                refreshList();
            }
        });
        initLoadMore();
    }

    /**
     * True for types 8 to 12 and 15 to 19; for example 10 gives true and 13 gives false.
     * setResource skips playList for these types, while appendList requires them.
     */
    private boolean isSongListType() {
        return (listType >= 8
                && listType <= 12) || (
                listType >= 15
                        && listType <= 19);
    }

    /**
     * Skipped when there is no binding or context, because the callback can arrive after the view
     * has gone.
     */
    private void showCancelCollectText() {
        if (binding == null || getContext() == null) {
            return;
        }
        binding.collectListButton.setText(R.string.bt_cancel_collect_list);
    }

    private void showCollectText() {
        if (binding == null || getContext() == null) {
            return;
        }

        binding.collectListButton.setText(R.string.bt_collect_list);
    }

    /**
     * After the playlist is deleted, the button reverts to the collect text.
     */
    private void deletePlaylist(Playlist playlist) {
        FavoriteManager2.getInstance().deletePlaylist(playlist, () -> showCollectText(), true, "");
    }

    /**
     * checkLogin gates the action. A playlist not yet collected is collected at once; an existing
     * one needs confirmation before deletePlaylist runs.
     */
    public void onCollectPlaylistClick() {
        SystemKtvConfig config = SystemKtvConfig.getInstance();
        if (config.checkLogin(getContext(), null, null, null)) {
            Playlist playlist = FavoriteManager2.getInstance().getPlaylist(resId);
            if (playlist == null) {
                FavoriteManager2.getInstance().collectPlaylist(resId, () -> showCancelCollectText());
            } else {
                dismissDialog();
                confirmDialog = new ConfirmDialog(getContext(), getContext().getString(R.string.tips_delete_playlist_context),
                        getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_confirm), false, null,
                        () -> deletePlaylist(playlist));
                confirmDialog.show();
            }
        }
    }

    /**
     * Checks isLoggedIn first; if not logged in, checkLogin is called only for its prompt.
     * Cancelling goes through the dialog returned by cancelCollect, kept in confirmDialog so
     * dismissDialog and detach close it. onError leaves the button text unchanged.
     */
    public void onCollectProgramClick() {
        SystemKtvConfig config = SystemKtvConfig.getInstance();
        if (config.isLoggedIn()) {
            LongAudioModel audio = LongAudioManager.getInstance().getLongAudio(resId);
            if (audio != null) {
                dismissDialog();
                confirmDialog = LongAudioManager.getInstance().cancelCollect(getContext(), audio, new LongAudioManager.Callback() {
                    @Override
                    public void onSuccess(List<LongAudioModel> list) {
                        if (binding == null || getContext() == null) {
                            return;
                        }
                        binding.collectProgramButton.setText(getContext().getString(R.string.bt_collect_program));
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            } else {
                LongAudioManager.getInstance().collect(resId, new LongAudioManager.Callback() {
                    @Override
                    public void onSuccess(List<LongAudioModel> list) {
                        if (binding == null || getContext() == null) {
                            return;
                        }
                        binding.collectProgramButton.setText(getContext().getString(R.string.bt_cancel_program));
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        } else {
            config.checkLogin(getContext(), null, null, null);
        }
    }

    // 播放歌曲
    public void onPlaySongClick(View view, Song song, boolean isConsiderCopyright,
                                boolean isEnableAdaptToMv, boolean isMvCurrentSong, boolean useMvComplete) {
        if (TextUtils.isEmpty(song.getSongId())) {
            ToastUtil.show(R.string.toast_data_exception);
            return;
        }
        if (song.playableCode != 0 && song.playableCode != 3 && song.playableCode != 4 && isConsiderCopyright) {
            ToastUtil.show(R.string.toast_no_copyright);
            return;
        } else if ((isConsiderCopyright && isEnableAdaptToMv && useMvComplete && AppPreferences.getInstance().readInt("PREF_MUSIC_MODEL", AppPreferences.getInstance().getDefaultMusicPlayerModel()) == 1)
                || (isConsiderCopyright && isEnableAdaptToMv && isMvCurrentSong && AppPreferences.getInstance().readInt("PREF_MUSIC_MODEL", AppPreferences.getInstance().getDefaultMusicPlayerModel()) == 1)) {
            ToastUtil.show(R.string.toast_no_mv);
        }
        // For the current MV song, the player page opens with "14" and no song list. Otherwise
        // "15" is used, either through openPage with the song or through PlayStatus.playSongs.
        if (isMvCurrentSong) {
            Analytics.getInstance().openPage(getContext(), "page:kPlayerMusic", "14", resTitle, resId, null, 0, 0, null, null, false, false);
        } else {
            if (useMvComplete) {
                Analytics.getInstance().openPage(getContext(), "page:kPlayerMusic", "15", resTitle, resId, null, 0, 0, null, new ArrayList<>(Collections.singletonList(song)), false, false);
            } else {
                // Queues just this song; refreshList runs as the callback so rows can re-render.
                PlayStatus.playSongs("15", new ArrayList<>(Collections.singletonList(song)), null, "", 0, "", false, song.getSongId(), this::refreshList);
            }
            // The add animation runs only on the playSongs path and flies from the clicked row
            // into binding.animator.
            if (!useMvComplete) {
                FocusAnimator.playAddAnimation(getContext(), (ViewGroup) getRootView(), view, binding.animator, 1000);
            }
        }
    }

    /**
     * The row binding is found from the clicked view. If the view is not inside a recycler row,
     * nothing happens. The favorite state is toggled by FavoriteManager2.isFavorite.
     */
    public void onFavoriteClick(View view, Song song) {
        SystemKtvConfig config = SystemKtvConfig.getInstance();
        if (config.checkLogin(getContext(), null, null, null)) {
            BaseBindingAdapter.ViewHolder holder = (BaseBindingAdapter.ViewHolder) binding.recyclerView.findContainingViewHolder(view);
            if (holder != null) {
                ItemBindingBase itemBind = (ItemBindingBase) holder.binding;
                if (FavoriteManager2.getInstance().isFavorite(song.songId)) {
                    FavoriteManager2.getInstance().removeFavorite(song, () -> unmarkFavorite(itemBind));
                } else {
                    FavoriteManager2.getInstance().addFavorite(song, () -> markFavorite(itemBind));
                }
            }
        }
    }

    /**
     * Type 12 deletes remove the song from favorites; every other type deletes the play-history
     * record. Both go through a confirm dialog.
     */
    public void onDeleteClick(Song song) {
        dismissDialog();
        if (listType == 12) {
            confirmDialog = new ConfirmDialog(getContext(), getContext().getString(R.string.tips_delete_song_context),
                    getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_confirm), false, null,
                    () -> removeFavoriteSong(song));
        } else {
            confirmDialog = new ConfirmDialog(getContext(), getContext().getString(R.string.text_delete_history_context),
                    getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_confirm), false, null,
                    () -> deleteHistoryRecord(song));
        }
        confirmDialog.show();
    }

    /**
     * Requires hasAccompany == 1. A success with a null result or empty accId is routed to onError
     * with -200, which shows the same no-accompaniment toast.
     */
    public void onAccompanyClick(Song song) {
        if (song.hasAccompany != 1) {
            ToastUtil.show(R.string.tips_has_no_acc);
            return;
        }
        disposable = ShareApi.getAccompaniment(song.songId, new ApiCallback<Accompaniment>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.show(R.string.tips_has_no_acc);
            }

            @Override
            public void onSuccess(Accompaniment result) {
                if (getContext() == null) {
                    return;
                }
                if (result == null || TextUtils.isEmpty(result.accId)) {
                    onError(-200, getContext().getString(R.string.tips_has_no_acc));
                } else {
                    Analytics.getInstance().openPage(getContext(), "page:kPlayerAcc", null, null, result.accId, result.freeToken, 0, 0, null, null, false, false);
                }
            }
        });
    }

    /**
     * While loading, this only stops the spinner. When not loading, it forwards to
     * nextPageCallBack unless this is the last page or there is no callback; those cases finish
     * with no more data. The flag is not changed here, so setLoading is how the owner marks a
     * request in flight. Example: after setList of 20 songs, loading is false and isLastPage is
     * false, so the callback fires. The next-page label string is returned in every branch.
     */
    public String loadNextPage(boolean loadFirstPage) {
        if (!loading) {
            if (!isLastPage) {
                if (nextPageCallBack != null) {
                    nextPageCallBack.onNextPage(loadFirstPage, false);
                } else {
                    binding.loadMoreView.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.loadMoreView.finishLoadMoreWithNoMoreData();
            }
        } else {
            binding.loadMoreView.finishLoadMore();
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * A null song skips the toggle and validity checks and opens the player at position 0.
     */
    public void playAll() {
        playSong(null, false, false);
    }

    public void playSong(Song song, boolean isConsiderCopyright, boolean isEnableAdaptToMv) {
        // Clicking the song that is already current, when its playableCode is 0 or 3, acts as
        // stop: any playing queue is cleared and the player is stopped. A null song looks up an
        // empty id and then fails the null check, so it never takes this branch.
        if (PlayStatus.isCurrentSong(song == null ? "" : song.songId) && song != null && (song.playableCode == 0 || song.playableCode == 3)) {
            if (PlayStatus.isPlayingQueue()) {
                PlayQueueManager.getInstance().clearQueue(true);
            }
            PlayStatus.stopPlayer();
            return;
        }
        int position = 0;
        if (song != null) {
            if (TextUtils.isEmpty(song.getSongId())) {
                ToastUtil.show(R.string.toast_data_exception);
                return;
            }
            if (song.playableCode != 0 && song.playableCode != 3 && song.playableCode != 4 && isConsiderCopyright) {
                ToastUtil.show(R.string.toast_no_copyright);
                return;
            } else {
                if (isConsiderCopyright && isEnableAdaptToMv && AppPreferences.getInstance().readInt("PREF_MUSIC_MODEL", AppPreferences.getInstance().getDefaultMusicPlayerModel()) == 1) {
                    ToastUtil.show(R.string.toast_no_mv);
                }
            }
            // Uses List.indexOf with equals; a song missing from the adapter yields -1 as the
            // position.
            position = binding.getAdapter().getItems().indexOf(song);
        }
        // The full adapter list is copied only on the last page or for types 9, 16, 17 and 19;
        // otherwise null is passed and the page gets only the resource id.
        Analytics.getInstance().openPage(getContext(), "page:kPlayerMusic", String.valueOf(listType),
                resTitle, resId, null, position, 0, null, isLastPage
                        || listType == 9
                        || listType == 16
                        || listType == 17
                        || listType == 19 ?
                        new ArrayList<>(binding.getAdapter().getItems()) : null, false, false);
        // For type 16 the song is tracked, and that song is null when called from playAll.
        if (16 == listType) {
            EventTracker.getInstance().track(song);
        }
    }

    public void onClearHistoryClick() {
        dismissDialog();
        confirmDialog = new ConfirmDialog(getContext(), getContext().getString(R.string.text_delete_record_context),
                getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_delete), false, null,
                () -> clearHistory());
        confirmDialog.show();
    }

    /**
     * Posts to the root view's queue so that loading starts after the work already queued on the
     * main thread.
     */
    public void loadCollectListLater() {
        binding.getRoot().post(() -> loadCollectList());
    }

    /**
     * Notifies musicFocusCallBack only when the reference changes, so focusing the same song again
     * has no effect.
     */
    public void setSelectedSong(Song song) {
        if (selectedSong != song) {
            selectedSong = song;
            if (musicFocusCallBack != null) {
                musicFocusCallBack.onSongFocused(song);
            }
        }
    }

    /**
     * Stores the resource before touching the binding, then sets the adapter item size for this
     * type and shows the collect button for types 2 and 3. If no queue is playing, saving records
     * is enabled and the type is not a song-list type, PlayStatus.playList gets the resource id
     * with no songs.
     */
    public void setResource(int listType, String id, String title) {
        this.listType = listType;
        this.resId = id;
        this.resTitle = title;
        if (binding != null) {
            binding.getAdapter().setItemSizeType(listType);
            if (listType == 2) {
                binding.collectListLayout.setVisibility(VISIBLE);
                binding.collectListButton.setText(getContext().getString(FavoriteManager2.getInstance().getPlaylist(id) == null ? R.string.bt_collect_list : R.string.bt_cancel_collect_list));
            } else if (listType == 3) {
                binding.collectProgramLayout.setVisibility(VISIBLE);
                binding.collectProgramButton.setText(getContext().getString(LongAudioManager.getInstance().getLongAudio(id) == null ? R.string.bt_collect_program : R.string.bt_cancel_program));
            }
        }
        if (!PlayStatus.isPlayingQueue() && AppPreferences.getInstance().isSaveRecordFileEnabled() && !isSongListType()) {
            PlayStatus.playList(String.valueOf(listType), null, null, id, 0, title, "");
        }
    }

    public void hideFooter() {
        if (binding != null) {
            binding.bottomLayout.setVisibility(GONE);
        }
    }

    /**
     * Load-more starts disabled here; scroll-triggered requests reach loadNextPage through
     * onLoadMore.
     */
    public void initLoadMore() {
        binding.loadMoreView.setEnableLoadMore(false);
        binding.loadMoreView.setOnLoadMoreListener(listener -> onLoadMore(listener));
    }

    public void hideHeader() {
        if (binding != null) {
            binding.headerLayout.setVisibility(GONE);
        }
    }

    /**
     * Rebinds every row so per-row state is redrawn. For type 17 the clear button shows only while
     * rows exist.
     */
    public void refreshList() {
        binding.getAdapter().notifyItemRangeChanged(0, binding.getAdapter().getDataCount());
        if (binding != null && binding.getAdapter() != null
                && listType == 17) {
            binding.clearButton.setVisibility(binding.getAdapter().getDataCount() == 0 ? GONE : VISIBLE);
        }
    }

    /**
     * True when focus is anywhere inside the bottom layout.
     */
    public boolean getViewFocus() {
        return binding.bottomLayout.hasFocus();
    }

    /**
     * Releases dialogs, the player listener, the lifecycle observer, the pending Rx and HTTP
     * requests and the binding before calling super.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        dismissDialog();
        SongPlayerManager.removeListener(listenerKey);
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        if (disposable != null) {
            disposable.dispose();
        }
        if (httpCall != null) {
            httpCall.cancel();
            httpCall = null;
        }

        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Gaining focus passes it on to the first list item.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (binding != null && gainFocus) {
            FocusUtils.focusFirstItem(binding.recyclerView);
        }
    }

    public void setChangeTextColor(boolean isChangeTextColor) {
        binding.getAdapter().setChangeTextColor(isChangeTextColor);
    }

    /**
     * Only true finishes load-more with no more data; false only clears the flag.
     */
    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
        if (isLastPage) {
            binding.loadMoreView.finishLoadMoreWithNoMoreData();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setMusicFocusCallBack(BaseMusicListView.MusicFocusCallBack musicFocusCallBack) {
        this.musicFocusCallBack = musicFocusCallBack;
    }

    public void setNextPageCallBack(NextPageCallBack nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }

    /**
     * For types 12, 17, 18 and 19 the root stays focusable whatever the argument is; for the other
     * types the list's own focusability follows the argument. In all cases false blocks focus on
     * the rows.
     */
    public void setParentFocusable(boolean focusable) {
        if (listType == 12 || listType == 17 ||
                listType == 18 || listType == 19) {
            binding.getRoot().setFocusable(true);
            binding.getRoot().setFocusableInTouchMode(true);
        } else {
            binding.recyclerView.setFocusable(focusable);
            binding.recyclerView.setFocusableInTouchMode(focusable);
        }
        binding.recyclerView.setDescendantFocusability(focusable ? FOCUS_BEFORE_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }


    /**
     * A null list is treated as empty. Resetting loading lets later load-more requests pass. An
     * empty page shows the empty view and ends paging; otherwise the data replaces the adapter
     * items, the first song is reported as focused and, for removable types, the list may be
     * passed to PlayStatus.playList.
     */
    public void setList(List<Song> songList) {
        if (binding == null) {
            return;
        }
        binding.loadMoreView.finishLoadMore();
        List<Song> list = songList == null ? new ArrayList<>() : songList;
        loading = false;
        if (list.size() == 0) {
            setEmptyViewVisible(true);
            setLastPage(true);
        } else {
            setEmptyViewVisible(false);
            binding.getAdapter().setData(list);
            if (musicFocusCallBack != null) {
                musicFocusCallBack.onSongFocused(list.get(0));
            }
            refreshList();
            if (!PlayStatus.isPlayingQueue() && AppPreferences.getInstance().isSaveRecordFileEnabled() && isRemovableType()) {
                PlayStatus.playList(String.valueOf(listType), new ArrayList<>(binding.getAdapter().getItems()), null, resId, 0, resTitle, "");
            }
        }
    }

    /**
     * A null or empty page only stops the spinner and does not mark the last page. Otherwise the
     * songs are appended and, for song-list types while playback is not paused, the whole grown
     * list is passed to PlayStatus.playList.
     */
    public void appendList(List<Song> songList) {
        loading = false;
        binding.loadMoreView.finishLoadMore();
        if (binding == null || songList == null || songList.size() == 0) {
            return;
        }
        binding.getAdapter().addData(songList);
        refreshList();
        if (!PlayStatus.isPlayingQueue() && AppPreferences.getInstance().isSaveRecordFileEnabled() && isSongListType() && !isPaused) {
            PlayStatus.playList(String.valueOf(listType), new ArrayList<>(binding.getAdapter().getItems()), null, resId, 0, resTitle, "");
        }
    }
}

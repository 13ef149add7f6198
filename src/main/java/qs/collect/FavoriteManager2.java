package qs.collect;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.FavPlaylistResponses;
import com.zaltatro.ultimatetv.entity.FavSongResponses;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.PlaylistList;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import app.kugou.api.ApiCallback;
import app.kugou.api.KgApi;
import app.ktv.player.FavoritePlaylistCache;
import qs.toast.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's favourites on the SDK cloud: the songs of the "favourite" playlist and the collected
 * playlists. Adds and removes go to the cloud, and the ids they leave are kept in memory so rows
 * and buttons can show the state without asking again.
 */
public class FavoriteManager2 {

    /** Told the songs of the favourite playlist; an empty list when they could not be loaded. */
    public interface OnLoadListener {
        void onLoaded(List<Song> list);
    }

    private static final int PAGE_SIZE = 100;

    private static volatile FavoriteManager2 instance;

    private final Set<String> favoriteSongIds = new CopyOnWriteArraySet<>();

    private final List<Playlist> playlists = new CopyOnWriteArrayList<>();

    private FavoriteManager2() {
    }

    public static FavoriteManager2 getInstance() {
        if (instance == null) {
            synchronized (FavoriteManager2.class) {
                if (instance == null) {
                    instance = new FavoriteManager2();
                }
            }
        }
        return instance;
    }

    public boolean isFavorite(String songId) {
        return songId != null && favoriteSongIds.contains(songId);
    }

    /**
     * Loads the collected playlists and the songs of the favourite playlist; the listener gets the
     * songs.
     */
    public void loadPlaylists(OnLoadListener listener) {
        KgApi.getFavPlaylist(1, PAGE_SIZE, new ApiCallback<PlaylistList>() {
            @Override
            public void onSuccess(PlaylistList data) {
                playlists.clear();
                if (data != null && data.list != null) {
                    playlists.addAll(data.list);
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        FavoritePlaylistCache.getInstance().getFavoriteSongList(1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    SongList data = response.isSuccess() ? response.getData() : null;
                    List<Song> songs = data == null || data.list == null ? new ArrayList<>() : data.list;
                    favoriteSongIds.clear();
                    for (Song song : songs) {
                        favoriteSongIds.add(song.songId);
                    }
                    listener.onLoaded(songs);
                }, error -> listener.onLoaded(new ArrayList<>()));
    }

    /** Adds the song to the favourite playlist; onDone runs once the cloud took it. */
    public void addFavorite(Song song, Runnable onDone) {
        if (song == null) {
            return;
        }
        changeFavorite(FavoritePlaylistCache.getInstance().addFavoriteSong(song.songId), song.songId, true, onDone);
    }

    /** Removes the song from the favourite playlist; onDone runs once the cloud took it. */
    public void removeFavorite(Song song, Runnable onDone) {
        if (song == null) {
            return;
        }
        changeFavorite(FavoritePlaylistCache.getInstance().removeFavoriteSong(song.songId, song.songId), song.songId, false, onDone);
    }

    private void changeFavorite(Observable<Response<FavSongResponses>> request, String songId, boolean favorite, Runnable onDone) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        return;
                    }
                    if (favorite) {
                        favoriteSongIds.add(songId);
                    } else {
                        favoriteSongIds.remove(songId);
                    }
                    if (onDone != null) {
                        onDone.run();
                    }
                }, Throwable::printStackTrace);
    }

    /** The collected playlist with this id, or null when it is not collected. */
    public Playlist getPlaylist(String playlistId) {
        for (Playlist playlist : playlists) {
            if (TextUtils.equals(playlist.playlistId, playlistId)) {
                return playlist;
            }
        }
        return null;
    }

    /** Collects the playlist; onDone runs once the cloud took it. */
    public void collectPlaylist(String playlistId, Runnable onDone) {
        KgApi.setFavoritePlaylist(1, playlistId, "", new ApiCallback<FavPlaylistResponses>() {
            @Override
            public void onSuccess(FavPlaylistResponses data) {
                if (getPlaylist(playlistId) == null) {
                    Playlist playlist = new Playlist();
                    playlist.playlistId = playlistId;
                    playlists.add(0, playlist);
                }
                if (onDone != null) {
                    onDone.run();
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * Uncollects the playlist; onDone runs once the cloud took it. With showToast set, a failure
     * shows its message.
     */
    public void deletePlaylist(Playlist playlist, Runnable onDone, boolean showToast, String playlistExtraId) {
        if (playlist == null) {
            return;
        }
        KgApi.setFavoritePlaylist(2, playlist.playlistId, playlistExtraId, new ApiCallback<FavPlaylistResponses>() {
            @Override
            public void onSuccess(FavPlaylistResponses data) {
                Playlist collected = getPlaylist(playlist.playlistId);
                if (collected != null) {
                    playlists.remove(collected);
                }
                if (onDone != null) {
                    onDone.run();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (showToast && !TextUtils.isEmpty(message)) {
                    ToastUtil.show(message);
                }
            }
        });
    }
}

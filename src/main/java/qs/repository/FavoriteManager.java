package qs.repository;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPreferences;
import io.reactivex.schedulers.Schedulers;
import app.prefs.JsonUtils;

/**
 * "My song list": accompaniments the user keeps for later, saved on the device as JSON under a
 * list key (MY_SONG_LIST unless the caller names another) and, for the signed-in user, in the
 * favourites of the SDK's cloud (which it reaches in the background). Entries are told apart by
 * accId and the newest comes first. The callback runs after the list was saved.
 */
public class FavoriteManager {

    public static final String MY_SONG_LIST = "MY_SONG_LIST";

    private static volatile FavoriteManager instance;

    private FavoriteManager() {
    }

    public static FavoriteManager getInstance() {
        if (instance == null) {
            synchronized (FavoriteManager.class) {
                if (instance == null) {
                    instance = new FavoriteManager();
                }
            }
        }
        return instance;
    }

    public synchronized boolean isInSongList(String accId) {
        return indexOf(load(MY_SONG_LIST), accId) >= 0;
    }

    public synchronized void addToSongList(Accompaniment acc, Runnable onDone) {
        if (acc == null) {
            return;
        }
        List<Accompaniment> list = load(MY_SONG_LIST);
        if (indexOf(list, acc.accId) < 0) {
            list.add(0, acc);
            save(MY_SONG_LIST, list);
            updateCloud(1, acc.accId);
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    public synchronized void removeFromSongList(Accompaniment acc, Runnable onDone, String listKey) {
        if (acc == null) {
            return;
        }
        String key = TextUtils.isEmpty(listKey) ? MY_SONG_LIST : listKey;
        List<Accompaniment> list = load(key);
        int index = indexOf(list, acc.accId);
        if (index >= 0) {
            list.remove(index);
            save(key, list);
            updateCloud(2, acc.accId);
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    /** Adds (cmd 1) or removes (cmd 2) the accompaniment in the cloud favourites of the signed-in user. */
    private static void updateCloud(int cmd, String accId) {
        accompaniment.cache.AccompanimentRepository.getInstance().updateFavorite(cmd, accId)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, error -> {
                });
    }

    private static int indexOf(List<Accompaniment> list, String accId) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).accId, accId)) {
                return i;
            }
        }
        return -1;
    }

    private static List<Accompaniment> load(String key) {
        List<Accompaniment> list = JsonUtils.parseList(Accompaniment.class, AppPreferences.getInstance().getString(key, "[]"));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static void save(String key, List<Accompaniment> list) {
        AppPreferences.getInstance().putString(key, JsonUtils.toJson(list));
    }
}

package app.ktv.player;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.settings.SettingsPreferences;

/**
 * Holds the lyric filter words the host app set through UltimateTv.setLyricFilterString (stored
 * joined with '|'). init loads them from preferences; the list is empty while the filter is off.
 */
public final class LyricFilterHolder {

    private static final LyricFilterHolder INSTANCE = new LyricFilterHolder();

    private volatile List<String> filterWords = Collections.emptyList();

    private LyricFilterHolder() {
    }

    public static LyricFilterHolder getInstance() {
        return INSTANCE;
    }

    public void init() {
        SettingsPreferences prefs = SettingsPreferences.getInstance();
        String keyWord = prefs.getLyricFilterKeyWord();
        List<String> words = new ArrayList<>();
        if (prefs.isLyricFilterOpen() && !TextUtils.isEmpty(keyWord)) {
            for (String word : keyWord.split("\\|")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        }
        filterWords = Collections.unmodifiableList(words);
    }

    public List<String> getFilterWords() {
        return filterWords;
    }
}

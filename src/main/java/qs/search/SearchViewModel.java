package qs.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import app.prefs.Analytics;
import io.reactivex.functions.Consumer;
import qs.config.AppConstants;
import qs.util.ObservableState;

/**
 * The input state of a search page: the keyword typed on the on-screen keyboard or in the edit
 * box, and which keyboard shows. Its buttons edit the keyword, switch the keyboard, start the
 * search (handed to the page) or open voice search. Observers are told of every change.
 */
public class SearchViewModel extends ObservableState {

    private final Context context;

    private final Consumer<String> onSearch;

    private String keyword = "";

    private boolean fullKeyboard = true;

    /** Keeps the keyword in step with the edit box. */
    public final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            setKeyword(s == null ? "" : s.toString());
        }
    };

    /** The names other search layouts give inputWatcher; the same watcher. */
    public final TextWatcher searchTextWatcher = inputWatcher;

    public final TextWatcher textWatcher = inputWatcher;

    /** onSearch receives the keyword when the user starts the search. */
    public SearchViewModel(Context context, Consumer<String> onSearch) {
        this.context = context;
        this.onSearch = onSearch;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        String value = keyword == null ? "" : keyword;
        if (!value.equals(this.keyword)) {
            this.keyword = value;
            notifyChange();
        }
    }

    /** True while the full keyboard shows, false for the number (T9) keyboard. */
    public boolean isFullKeyboard() {
        return fullKeyboard;
    }

    /** Removes the last character of the keyword. */
    public void onDeleteClick() {
        if (!keyword.isEmpty()) {
            setKeyword(keyword.substring(0, keyword.length() - 1));
        }
    }

    /** Clears the keyword. */
    public void onClearClick() {
        setKeyword("");
    }

    /** The name some search layouts give onClearClick. */
    public void onDeleteAllClick() {
        onClearClick();
    }

    /** Switches between the full and the number keyboard. */
    public void onSwitchKeyboardClick() {
        fullKeyboard = !fullKeyboard;
        notifyChange();
    }

    /** The names other search layouts give onSwitchKeyboardClick. */
    public void onChangeKeyBoardClick() {
        onSwitchKeyboardClick();
    }

    public void onChangeKeyBoardViewClick() {
        onSwitchKeyboardClick();
    }

    /** Starts the search with the keyword, unless it is blank. */
    public void onSearchClick() {
        if (keyword.trim().isEmpty()) {
            return;
        }
        try {
            onSearch.accept(keyword.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A tap on the keyword text starts the search, as the search button does. */
    public void onTextClick() {
        onSearchClick();
    }

    /** Opens voice search. */
    public void onVoiceSearchClick() {
        Analytics.getInstance().openPage(context, AppConstants.PageNames.PAGE_VOICE_SEARCH, (String) null, false);
    }
}

package qs.search;

import android.content.Context;

import io.reactivex.functions.Consumer;

/**
 * The input state of the singer search page: a SearchViewModel whose keyboard title shows the
 * full keyboard again and whose change button switches between the full and the number keyboard.
 */
public class SearchHandler extends SearchViewModel {

    /** onSearch receives the keyword when the user starts the search. */
    public SearchHandler(Context context, Consumer<String> onSearch) {
        super(context, onSearch);
    }

    /** Shows the full keyboard if the number keyboard shows. */
    public void onKeyboardTitleClick() {
        if (!isFullKeyboard()) {
            onSwitchKeyboardClick();
        }
    }

    public void onChangeKeyboardClick() {
        onSwitchKeyboardClick();
    }
}

package app.prefs;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Window;

import com.qs.kugou.tv.model.AppMainTabModel;

import java.util.List;

/**
 * Colours the window's status bar after the main tab that is shown, with the tab background
 * colour of the tab list saved under "PREF_PAGE_TAB". A tab without a colour leaves the bar as it
 * is.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    public static void applyTabColor(Window window, int position) {
        if (window == null) {
            return;
        }
        List<AppMainTabModel> tabs = JsonUtils.parseList(AppMainTabModel.class,
                AppPreferences.getInstance().getString("PREF_PAGE_TAB", "[]"));
        if (tabs == null || position < 0 || position >= tabs.size()) {
            return;
        }
        List<String> colors = tabs.get(position).getTabBgColor();
        if (colors == null || colors.isEmpty() || TextUtils.isEmpty(colors.get(0))) {
            return;
        }
        // A tab's colours run from the start of its gradient; the bar takes the start colour.
        try {
            window.setStatusBarColor(Color.parseColor(colors.get(0).trim()));
        } catch (IllegalArgumentException e) {
            // not a colour: the bar keeps its colour
        }
    }

    /**
     * The pager's name for {@link #applyTabColor}.
     */
    public static void updateStatusBar(Window window, int position) {
        applyTabColor(window, position);
    }
}

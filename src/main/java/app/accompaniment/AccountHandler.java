package app.accompaniment;

import android.content.Context;

import app.prefs.Analytics;
import qs.config.AppConstants;
import qs.util.ObservableState;

/**
 * Handles the account button of the accompaniments-to-sing page: it opens the login page.
 */
public class AccountHandler extends ObservableState {

    private final Context context;

    public AccountHandler(Context context) {
        this.context = context;
    }

    public void onLoginClick() {
        Analytics.getInstance().openPage(context, AppConstants.PageNames.PAGE_APP_LOGIN, (String) null, false);
    }
}

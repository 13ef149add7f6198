package qs.login;

import androidx.fragment.app.FragmentActivity;

/**
 * The login screen as an activity type. Only its class is used so far: NewLoginDialog looks it up
 * on the activity stack to tell whether a login screen is already open. The screen itself is not
 * written here.
 */
public class LoginActivity extends FragmentActivity {
}

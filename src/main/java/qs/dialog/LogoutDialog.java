package qs.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.miudrive.kugou.R;

/**
 * Tells the user that the login was lost (e.g. the account was signed in elsewhere), with a single
 * button that closes it. Built with {@code newInstance().setTitle(..).setMessage(..).build()}.
 */
public class LogoutDialog extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    public static Builder newInstance() {
        return new Builder();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(R.string.button_i_know, (dialog, which) -> dismiss())
                .create();
    }

    /** Collects the title and message of a {@link LogoutDialog}. */
    public static class Builder {
        private final Bundle args = new Bundle();

        public Builder setTitle(String title) {
            args.putString(ARG_TITLE, title);
            return this;
        }

        public Builder setMessage(String message) {
            args.putString(ARG_MESSAGE, message);
            return this;
        }

        public LogoutDialog build() {
            LogoutDialog dialog = new LogoutDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}

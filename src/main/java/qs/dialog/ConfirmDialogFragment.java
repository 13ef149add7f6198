package qs.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Shows a {@link ConfirmDialog} as a dialog fragment: a message with cancel and confirm buttons,
 * the confirm button running the given action. The action is not kept across re-creation: a
 * re-created dialog closes itself.
 */
public class ConfirmDialogFragment extends DialogFragment {
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_CANCEL = "cancel";
    private static final String ARG_CONFIRM = "confirm";

    private Runnable onConfirm;

    public static ConfirmDialogFragment newInstance(String message, String cancelText, String confirmText, Runnable onConfirm) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_CANCEL, cancelText);
        args.putString(ARG_CONFIRM, confirmText);
        fragment.setArguments(args);
        fragment.onConfirm = onConfirm;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (onConfirm == null) {
            dismissAllowingStateLoss();
        }
        Bundle args = requireArguments();
        return new ConfirmDialog(requireContext(), args.getString(ARG_MESSAGE), args.getString(ARG_CANCEL),
                args.getString(ARG_CONFIRM), false, null, onConfirm);
    }
}

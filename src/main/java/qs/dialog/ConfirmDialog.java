package qs.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * A question or notice with one or two buttons: a cancel button on the left (left out when its
 * text is empty or the dialog is single-button) and a confirm button on the right. Each button
 * closes the dialog and then runs its action, if any.
 */
public class ConfirmDialog extends AlertDialog {
    private final int messageGravity;

    /** A dialog without a title; the message keeps its default alignment. */
    public ConfirmDialog(Context context, String content, String cancelText, String confirmText,
                         boolean singleButton, Runnable onCancel, Runnable onConfirm) {
        this(context, null, content, cancelText, confirmText, singleButton, -1, onCancel, onConfirm);
    }

    /** A dialog with a title, the message aligned by {@code gravity} (negative keeps the default). */
    public ConfirmDialog(Context context, String title, String content, String cancelText, String confirmText,
                         boolean singleButton, int gravity, Runnable onCancel, Runnable onConfirm) {
        super(context);
        this.messageGravity = gravity;
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setMessage(content);
        if (!singleButton && !TextUtils.isEmpty(cancelText)) {
            setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (dialog, which) -> run(onCancel));
        }
        setButton(DialogInterface.BUTTON_POSITIVE, confirmText, (dialog, which) -> run(onConfirm));
    }

    private static void run(Runnable action) {
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void show() {
        super.show();
        TextView message = findViewById(android.R.id.message);
        if (message != null && messageGravity >= 0) {
            message.setGravity(messageGravity);
        }
        getButton(DialogInterface.BUTTON_POSITIVE).requestFocus();
    }
}

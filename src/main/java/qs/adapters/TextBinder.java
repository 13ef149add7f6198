package qs.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Binding adapter that puts a binding expression's text into a TextView. */
public final class TextBinder {

    private TextBinder() {
    }

    /**
     * Sets the text unless the view already shows the same text, so spans and the cursor are not
     * reset needlessly. Null clears the view.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}

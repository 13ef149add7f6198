// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data binding
// runtime, which no registry serves here: the one adapter that the bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Sets a TextView's text from a binding expression. */
public class TextViewBindingAdapter {

    /** Sets the text unless it is already shown, so the cursor and spans are not reset needlessly. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}

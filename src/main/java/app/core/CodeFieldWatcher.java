package app.core;

import android.text.Editable;
import android.text.TextWatcher;

// The text changes of an input view's plain code field (the card keypad's, TELEID's, the VISA key's), handed to the
// view's signals as the other input views' fields hand theirs: a code that fills the field's length (or any code where
// no length is given) is onTextChanged (Confirm on), a shorter or emptied one onTaskComplete (Confirm off).
public class CodeFieldWatcher implements TextWatcher {
    public final StatusView view;
    public final int length;

    public CodeFieldWatcher(StatusView view, int length) {
        this.view = view;
        this.length = length;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (length > 0 ? text.length() >= length : text.length() > 0) {
            view.onTextChanged(text.toString());
        } else {
            view.onTaskComplete();
        }
    }
}

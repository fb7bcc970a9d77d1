package app.core;

import android.view.View;

/** The return key of the letters keyboard: the same key input as the numeric keyboard's return key. */
public class ReturnClickHandler implements View.OnClickListener {

    public final KeyboardView target;

    public ReturnClickHandler(KeyboardView keyboardView) {
        this.target = keyboardView;
    }

    @Override
    public void onClick(View v) {
        CustomKeyboardView.handleKeyInput(this.target, 14, null);
    }
}

package app.core;

import android.view.View;

// Opens the app's own keyboard for the edit text that is clicked.
public class ClickBinder2 implements View.OnClickListener {
    public final CustomKeyboardView keyboard;
    public final boolean animated;
    public final boolean supportsNext;

    public ClickBinder2(CustomKeyboardView keyboard, boolean animated, boolean supportsNext) {
        this.keyboard = keyboard;
        this.animated = animated;
        this.supportsNext = supportsNext;
    }

    @Override
    public void onClick(View view) {
        keyboard.showKeyboardFor(view, animated, supportsNext);
    }
}

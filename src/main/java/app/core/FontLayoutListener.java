package app.core;

import android.view.View;

/** Keeps a FontEditText's font when it is laid out again, as it does when it gains the focus. */
public final class FontLayoutListener implements View.OnLayoutChangeListener {
    public final FontEditText owner;

    public FontLayoutListener(FontEditText owner) {
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (owner.fontName != null) {
            owner.setTypeface(ParamsBuilder.loadTypeface(owner.fontName));
        }
    }
}

package app.core;

import android.view.View;

/** The click listener of the backend selection screen's PRIMA button. */
public class PrimaButtonListener implements View.OnClickListener {
    public final SelectRestActivity target;

    public PrimaButtonListener(SelectRestActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onSeptenaryClick();
    }
}

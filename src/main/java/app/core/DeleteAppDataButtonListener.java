package app.core;

import android.view.View;

/** The click listener of the backend selection screen's delete-app-data button. */
public class DeleteAppDataButtonListener implements View.OnClickListener {
    public final SelectRestActivity target;

    public DeleteAppDataButtonListener(SelectRestActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onQuinaryClick();
    }
}

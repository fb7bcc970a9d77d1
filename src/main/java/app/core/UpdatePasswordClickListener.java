package app.core;

import android.view.View;

// The update button of the single-use PIN (password change) screen: hands the click to the screen.
public class UpdatePasswordClickListener implements View.OnClickListener {
    public final SingleUsePinActivity owner;

    public UpdatePasswordClickListener(SingleUsePinActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onUpdatePasswordClicked();
    }
}

package app.core;

import android.view.View;

// The confirm button of the user authorisation screen: hands the click to the screen.
public class ConfirmClickListener implements View.OnClickListener {
    public final UserAuthorizationActivity owner;

    public ConfirmClickListener(UserAuthorizationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onConfirmClick();
    }
}

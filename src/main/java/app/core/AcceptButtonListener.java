package app.core;

import android.view.View;

// The accept button of the e-mail delivery result screen: hands the click to the screen.
public class AcceptButtonListener implements View.OnClickListener {
    public final EmailDeliveryResultActivity owner;

    public AcceptButtonListener(EmailDeliveryResultActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick();
    }
}

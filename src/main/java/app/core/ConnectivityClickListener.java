package app.core;

import android.view.View;

// The click on the SMS code view's call button, handed to the view.
public final class ConnectivityClickListener implements View.OnClickListener {
    public final OtpSmsView2 owner;

    public ConnectivityClickListener(OtpSmsView2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callButtonClicked();
    }
}

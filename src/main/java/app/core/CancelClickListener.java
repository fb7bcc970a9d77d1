package app.core;

import android.view.View;

// The cancel button of the device re-enrolment screen: leaves the waiting step the way the back key
// does (the screen's onBackPressed goes back to the first step).
public class CancelClickListener implements View.OnClickListener {
    public final DeviceReenrollmentActivity owner;

    public CancelClickListener(DeviceReenrollmentActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onBackPressed();
    }
}

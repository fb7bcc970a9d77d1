package app.core;

import android.view.View;

// The re-enrolment confirmation's "no" button: back to where the user came from.
public class ConfirmLeftClickListener implements View.OnClickListener {
    public final ConfirmReenrollmentActivity activity;

    public ConfirmLeftClickListener(ConfirmReenrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

package app.core;

import android.view.View;

// The re-enrolment confirmation's "yes" button: on to the choice of the re-enrolment channel.
public class ConfirmRightClickListener implements View.OnClickListener {
    public final ConfirmReenrollmentActivity activity;

    public ConfirmRightClickListener(ConfirmReenrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SelectReenrollmentActivity2.bind(activity).start();
        activity.finish();
    }
}

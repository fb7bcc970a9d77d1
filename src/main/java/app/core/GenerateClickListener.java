package app.core;

import android.view.View;

import es.velriria.caixabanksign.R;

// The generate button of the device re-enrolment screen: moves to the second step (waiting for the
// other device, with the cancel button) and starts the verification.
public class GenerateClickListener implements View.OnClickListener {
    public final DeviceReenrollmentActivity owner;

    public GenerateClickListener(DeviceReenrollmentActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.step = 1;
        owner.titleSubtitle.setTexts(owner.getString(R.string.reenrollment_device_screen_02_title),
                owner.getString(R.string.reenrollment_device_screen_02_info));
        owner.progressSpinner.setVisibility(View.VISIBLE);
        owner.generateButton.setVisibility(View.GONE);
        owner.backText.setVisibility(View.GONE);
        owner.cancelButton.setVisibility(View.VISIBLE);
        owner.waitingView.setVisibility(View.VISIBLE);
        owner.presenter3.restartVerification();
    }
}

package app.core;

import android.content.Intent;
import android.view.View;

// A row of the settings screen: opens the legal notice (LegalAdviceActivity).
public class LegalAdviceClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public LegalAdviceClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, LegalAdviceActivity.class));
    }
}

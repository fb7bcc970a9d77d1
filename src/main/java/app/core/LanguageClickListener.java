package app.core;

import android.content.Intent;
import android.view.View;

// A row of the settings screen: opens the language screen (LanguageActivity).
public class LanguageClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public LanguageClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LanguageActivity.fromContext(activity).start();
    }
}

package app.core;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

// The captions dialog's settings button: opens the system's caption settings.
public class DialogClickHandler implements DialogInterface.OnClickListener {
    public final CaptionsPresenter presenter;

    public DialogClickHandler(CaptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            presenter.context.startActivity(new Intent(Settings.ACTION_CAPTIONING_SETTINGS));
        } catch (ActivityNotFoundException e) {
            dialog.dismiss();
        }
    }
}

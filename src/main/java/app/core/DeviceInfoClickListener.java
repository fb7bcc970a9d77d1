package app.core;

import android.app.Dialog;
import android.view.View;

/** The cancel button of a CustomDialog: tells the callback it failed with the dialog's option and closes the dialog. */
public class DeviceInfoClickListener implements View.OnClickListener {

    public final StringCallback owner;
    public final String text;
    public final Dialog dialog;

    public DeviceInfoClickListener(StringCallback stringCallback, String string, Dialog dialog) {
        this.owner = stringCallback;
        this.text = string;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.owner != null) {
            this.owner.onFailure(this.text);
        }
        this.dialog.dismiss();
    }
}

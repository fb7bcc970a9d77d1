package app.core;

import android.view.View;

// The delete button's click listener of TeleIdView: clears the identifier input.
public class ClickHandler4 implements View.OnClickListener {
    public final TeleIdView owner;

    public ClickHandler4(TeleIdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.onClick();
    }

    // a decoder: hands its value through
    public static String updateStrings(String encoded, short key, short step) {
        return encoded;
    }
}

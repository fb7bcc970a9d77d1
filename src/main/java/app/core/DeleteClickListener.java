package app.core;

import android.view.View;

/** The delete button of a password input: hands the click to the view. */
public final class DeleteClickListener implements View.OnClickListener {
    private final PasswordInputView owner;

    public DeleteClickListener(PasswordInputView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onClick();
    }
}

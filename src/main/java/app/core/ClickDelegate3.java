package app.core;

import android.view.View;

// The enter button of the log-in folder screen: hands the click to the screen.
public class ClickDelegate3 implements View.OnClickListener {
    public final LoginFolderActivity owner;

    public ClickDelegate3(LoginFolderActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onEnterCustomButtonClicked();
    }
}

package app.core;

import android.view.View;

// The log-in screen's "enter" button: sends the credentials (LoginActivity.onLoginClick).
public class ClickDispatcher2 implements View.OnClickListener {
    public final LoginActivity host;

    public ClickDispatcher2(LoginActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.onLoginClick();
    }
}

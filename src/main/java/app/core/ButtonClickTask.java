package app.core;

import android.widget.Button;

// Gives the focus to a button once the controls are laid out.
public class ButtonClickTask implements Runnable {
    public final Button button;

    public ButtonClickTask(Button button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.requestFocus();
    }
}

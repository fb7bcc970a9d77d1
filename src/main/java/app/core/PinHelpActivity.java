package app.core;

/** The help screen of the single-use PIN change; its buttons close it and return to the PIN screen. */
public class PinHelpActivity extends SignActivity {

    public void handleClick() {
        finish();
    }

    public void showHelp() {
        finish();
    }
}

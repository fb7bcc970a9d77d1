package app.core;

/** The cancel button of a form: leaves the screen as the back key does. */
public final class CancelHandler {
    private CancelHandler() {
    }

    public static void handle(SignActivity activity) {
        activity.onBackPressed();
    }
}

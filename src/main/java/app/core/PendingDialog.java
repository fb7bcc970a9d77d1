package app.core;

// An error dialog kept until the one on screen is closed (SignActivity.pendingDialogs).
public class PendingDialog {
    public final SignActivity activity;
    public final String tag;
    public final String title;
    public final String message;
    public final String negativeText;
    public final String positiveText;
    public final Boolean cancelable;

    public PendingDialog(SignActivity activity, String tag, String title, String message,
                         String negativeText, String positiveText, Boolean cancelable) {
        this.activity = activity;
        this.tag = tag;
        this.title = title;
        this.message = message;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        this.cancelable = cancelable;
    }
}

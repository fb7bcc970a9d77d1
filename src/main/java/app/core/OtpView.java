package app.core;

// The authorization screen as OtpPresenter drives it: ViewCallback plus the text of its confirm button.
public interface OtpView extends ViewCallback {
    void setButtonText(String text);
}

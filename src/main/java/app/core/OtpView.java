package app.core;

// The authorization screen as OtpPresenter drives it: ViewCallback plus the release of its SMS input.
public interface OtpView extends ViewCallback {
    void releaseSmsView();
}

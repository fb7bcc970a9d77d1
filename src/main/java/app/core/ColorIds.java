package app.core;

// Event: the authorization of a new identifier has a result; text names the screen it is meant for
// (OtpPresenter.onAuthorizationEvent), or is unset for every screen.
public class ColorIds {
    public String text;
}

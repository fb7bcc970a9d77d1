package app.core;

// Posted by the log-in when the PIN must change (LoginHandler on a RESET answer, HandlerCallback on a PIN
// state of '1' or '2'): the log-in screen (ScreenPresenter) clears the PIN and opens the PIN change.
public class ResetEvent {
}

package app.core;

// Posted when the session is closed and the screens go back to their start (LoginHandler).
public class ResetEvent {
}

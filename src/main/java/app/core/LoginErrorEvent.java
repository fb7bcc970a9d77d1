package app.core;

// Posted by LoginStateHandler when the login failed.
public class LoginErrorEvent {
}

package app.core;

// Event posted by MotpAuthManager's handlers: the MOTP request failed; the screen shows the error.
public class ErrorScreen {
}

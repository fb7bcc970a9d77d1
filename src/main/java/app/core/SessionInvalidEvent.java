package app.core;

// EventBus event (sticky): the session is no longer valid (MotpVerificationBean asks for log-in).
public class SessionInvalidEvent {
}

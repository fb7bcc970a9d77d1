package app.core;

// EventBus event: a verification error was shown and may be retried (MotpVerificationBean).
public class RetryPresenter {
}

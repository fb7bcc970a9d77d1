package app.core;

// EventBus event: the verification flow was cancelled (MotpVerificationBean shows the accept dialog).
public class FlowCancelledEvent {
}

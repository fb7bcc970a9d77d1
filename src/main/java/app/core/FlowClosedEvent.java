package app.core;

// EventBus event: the verification flow was closed (MotpVerificationBean shows the accept dialog).
public class FlowClosedEvent {
}

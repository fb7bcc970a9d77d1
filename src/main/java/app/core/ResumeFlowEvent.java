package app.core;

// EventBus event: the verification flow goes on (MotpVerificationBean shows the loading state).
public class ResumeFlowEvent {
}

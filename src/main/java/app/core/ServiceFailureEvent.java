package app.core;

// EventBus event (sticky): the verification service failed (MotpVerificationBean shows the phone dialog).
public class ServiceFailureEvent {
}

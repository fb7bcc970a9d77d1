package app.core;

// Posted when the operation being signed is no longer available (SignatureResultHandler2).
public class OperationUnavailableEvent {
}

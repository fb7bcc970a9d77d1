package app.core;

// Posted when the backend refuses a signature for a security reason (SignatureResultHandler2).
public class SecurityWarningEvent {
}

package app.core;

// Posted when a signature fails for another reason; the details are stored under the route's mapping (SignatureResultHandler2).
public class AccountSelectedEvent {
}

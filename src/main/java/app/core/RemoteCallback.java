package app.core;

// Event posted by MotpAuthManager when the user's operations include one that asks for a new identifier.
public class RemoteCallback {
}

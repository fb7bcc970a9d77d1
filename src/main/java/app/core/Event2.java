package app.core;

// The tabs of the bottom tab bar.
public enum Event2 {
    OPERATIONS,
    USERS,
    MORE
}

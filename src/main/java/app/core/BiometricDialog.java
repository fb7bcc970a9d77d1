package app.core;

// The two kinds of the account screen's error event, as its analytics parameter.
public enum BiometricDialog {
    defaultInfo,
    alternateInfo
}

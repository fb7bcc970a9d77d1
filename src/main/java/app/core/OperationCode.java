package app.core;

// The operation types that the backend lists for an operation (MotpAuthManager routes on them).
// The first commit lacks this enum and the codes that it held; each type is written here by its name.
public enum OperationCode {
    ENROLL,
    ENROLL_DISABLED,
    DIRECT,
    FLOW_PRIMARY,
    FLOW_SECONDARY,
    FLOW_RESUME,
    OPTION_PRIMARY,
    OPTION_SECONDARY;

    public final String code = name();
}

package app.core;

// The result of the local checks of a new PIN (SingleUsePinActivity), with the analytics
// category and label reported when the PIN is refused.
public enum PasswordCheckResult {
    NOT_CHECKED,
    VALID,
    PATTERN_MATCH,
    CONTAINS_USERNAME,
    SEQUENTIAL_DIGITS,
    CONTAINS_PERSONAL_DATA;

    public final String eventCategory = PasswordCheckResult.class.getSimpleName();
    public final String eventLabel = name();
}

package app.core;

/** Visibility of a declaration seen through reflection. */
public enum VisibilityInfo {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}

package app.core;

/** The kind of a {@link DrmLicense} (a video), set from its properties when it is built. */
public enum LicenseType {
    STANDARD,
    PREMIUM,
    BOOKMARK
}

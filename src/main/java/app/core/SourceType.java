package app.core;

// Where a stored setting is read from or written to (StringDecoder2.transform/apply, PreferenceStore).
public enum SourceType {
    DEFAULT,
    NONE,
    LOCAL
}

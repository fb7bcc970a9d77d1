package app.core;

// How a value is written to the app's store (PreferenceStore.save).
public enum StorageMode {
    STANDARD
}

package app.core;

// Posted by LoginStateHandler when the encryption parameters (iterations and seed) were loaded.
public class EncryptionParamsLoadedEvent {
}

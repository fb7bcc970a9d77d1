package app.core;

// Posted by LoginStateHandler when the encryption parameters (iterations and seed) were loaded.
// PinEntryPresenter.onPinSubmitted subscribes to it under the name StreamUtils.
public class EncryptionParamsLoadedEvent extends StreamUtils {
}

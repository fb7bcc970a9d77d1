package app.core;

// Event: the backend warns that one more wrong PIN locks the user (PinValidationHandler posts it,
// PinEntryPresenter.onLockWarning shows the warning).
public class CertificateChainParser {
}

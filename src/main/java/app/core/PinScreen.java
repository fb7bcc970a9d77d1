package app.core;

public interface PinScreen extends ConnectionListener {
    void showPinPad();

    void hidePinPad();

    void clearPin();

    void showError();

    void navigateBack();

    @Override
    Object invoke(int messageType, Object... args);
}

/*
 * Screen contract for the PIN pad; showDialog forwards to showInfoDialog with first argument 0 and
 * last false, and never uses detail.
 */
package app.core;

public interface PinScreen extends ConnectionListener {
    void showPinPad();

    void hidePinPad();

    void clearPin();

    void showError();

    void navigateBack();

    @Override
    Object invoke(int messageType, Object... args);

    default void showDialog(String title, String message, String detail, String button, boolean cancelable) {
        showInfoDialog(0, title, message, button, cancelable, false);
    }
}

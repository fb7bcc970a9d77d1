/*
 * Combines ConnectionListener and PlaybackControl with calls for screen navigation, loading a
 * source and releasing, plus an invoke entry that takes an int selector and arguments.
 */
package app.core;

public interface PlayerControls extends ConnectionListener, PlaybackControl {
    void clearPassword();

    void showNextScreen();

    void load(String str);

    void showDeniedNFCAdviceScreen2();

    void showResultScreen();

    void setSource(String str);

    void release();

    void showEnrollConfirmationScreen();

    void showAlternateScreen();

    void showPinPad();

    void showNoUsers3();

    void showSelectedAccountScreen();

    @Override
    Object invoke(int i, Object... objArr);
}

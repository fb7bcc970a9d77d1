/*
 * Contract for a player's control surface: disable, enable, hide, reset, set a title and show a
 * pin pad. showNoConnection defaults to showRetryDialog, and dispatch defaults to returning null.
 */
package app.core;

public interface PlaybackControls extends ConnectionListener {
    void disable();

    void enable();

    void hide();

    void reset();

    void setTitle2(String title);

    void showPinPad();

    default Object dispatch(int opcode, Object... args) {
        return null;
    }

    default void showNoConnection() {
        showRetryDialog();
    }
}

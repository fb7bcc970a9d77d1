/*
 * Listener contract that joins connection and playback callbacks with requests to show a PIN pad,
 * start unlocking, demand a folder or open a password screen.
 */
package app.core;

public interface ActionListener
extends ConnectionListener,
PlaybackControl {
    public void showPinPad();

    public void startUnlock(String message);

    public void showFolderMandatory();

    public void openPassword();

    @Override
    public Object invoke(int key, Object ... args);
}

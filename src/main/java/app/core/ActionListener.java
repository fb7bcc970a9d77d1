package app.core;

public interface ActionListener
extends ConnectionListener,
PlaybackControl {
    public void showPinPad();

    public void onMessage(String message);

    public void onStop2();

    public void onFinish2();

    @Override
    public Object dispatch(int key, Object ... args);
}

package app.core;

public interface PlayerControls extends ConnectionListener, PlaybackControl {
    void close();

    void flush();

    void load(String str);

    void mute();

    void play();

    void setSource(String str);

    void release();

    void reset2();

    void seekToStart();

    void showPinPad();

    void stop2();

    void unmute();

    @Override
    Object invoke(int i, Object... objArr);
}

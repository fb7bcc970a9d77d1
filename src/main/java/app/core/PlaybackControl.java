package app.core;

public interface PlaybackControl {
    Object dispatch(int random, Object... args);

    void setFlags(boolean doVideo, boolean doAudio);
    void updateFlags(boolean doVideo, boolean doAudio);
    void attach(Dispatchable3 deviceListener);
    void start();
    void stop();
    void pause();
    void resume();
    void reset();
}

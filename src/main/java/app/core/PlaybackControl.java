/*
 * Playback control contract: set or update video and audio flags, attach a device listener, and
 * start, stop, pause, resume or reset playback.
 */
package app.core;

public interface PlaybackControl {
    Object invoke(int random, Object... args);

    void setFlags(boolean doVideo, boolean doAudio);
    void updateFlags(boolean doVideo, boolean doAudio);
    void attach(Dispatchable3 deviceListener);
    void start2();
    void stop();
    void pause();
    void resume();
    void reset();
}

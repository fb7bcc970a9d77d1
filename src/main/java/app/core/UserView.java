package app.core;

// The screen of UserEventHandler: stopped, resumed or paused by the user events.
public interface UserView extends SecurityView {
    void stop();

    void resume();

    void pause();
}

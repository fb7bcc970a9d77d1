package app.core;

public interface Toggleable {
    void setActive(boolean active);

    void setPaused(boolean paused);

    Object dispatch(int code, Object... args);
}

package app.core;

public interface Handler3 {
    void start();

    void stop();

    Object dispatch(int v, Object... params);
}

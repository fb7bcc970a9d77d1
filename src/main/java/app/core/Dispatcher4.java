package app.core;

public interface Dispatcher4 {
    void run();

    Object dispatch(int opcode, Object... args);
}

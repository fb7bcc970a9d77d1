package app.core;

public interface Dispatcher4 {
    void run();

    Object invoke(int opcode, Object... args);
}

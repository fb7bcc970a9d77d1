package app.core;

public interface Drainable {
    void drain();

    boolean isCancelled2();

    Object dispatch80(int op, Object... args);
}

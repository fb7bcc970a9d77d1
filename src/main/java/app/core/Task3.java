/*
 * Contract for a runnable task plus an integer-selector dispatch entry point.
 */
package app.core;

public interface Task3 {
    void run();

    Object dispatch(int selector, Object... args);
}

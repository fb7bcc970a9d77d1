package app.core;

/**
 * Interface for objects that take request signals.
 */
public interface Requestable {
    /**
     * Returns the current number of requested items.
     *
     * @return The number of items currently requested
     */
    int getRequested();

    /**
     * Requests a specific number of items.
     *
     * @param n The number of items to request
     */
    void request(int n);
    Object dispatch(int op, Object... args);
}

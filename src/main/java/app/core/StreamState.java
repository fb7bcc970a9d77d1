/*
 * Declares a readable stream cursor on top of Requestable, covering byte and long reads,
 * advancing, size and lifecycle state, errors, reset, cancellation and code-based invoke.
 */
package app.core;

public interface StreamState extends Requestable {
    Throwable getError();

    byte readByte();

    long readLong();

    void moveNext();

    boolean isDone();

    boolean isEmpty();

    boolean isClosed();

    int getSize();

    void reset();

    long getTimestamp();

    String getMessage();

    boolean hasError();

    void cancelTask();

    Object invoke(int i, Object... args);
}

package app.core;

/** A reflected callable: what can be asked about it. */
public interface ValueSource6 {
    boolean isClosed();

    boolean isValid();

    boolean isOpen();

    boolean isReadable();

    boolean isFull();
}

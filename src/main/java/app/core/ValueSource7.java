package app.core;

/** A value that is fetched on demand and can be released when it is no longer needed. */
public interface ValueSource7 {
    Object getValue();

    void release();

    Object dispatch(int id, Object... args);
}

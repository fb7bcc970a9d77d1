package app.core;

/** Mode a transaction runs in. */
public enum TransactionMode {
    WRITE
}

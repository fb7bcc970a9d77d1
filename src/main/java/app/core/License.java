package app.core;


public interface License {
    default <R> R getMode() { return null; }
}

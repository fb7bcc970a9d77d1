package app.core;


public interface IndexFallback {
    default <R> R invoke(Object a0) { return null; }
}

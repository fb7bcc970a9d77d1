package app.core;

public interface FallbackValue {
    // the value the fallback gives
    Object get3();
}

package app.core;

public interface FallbackValue {
}

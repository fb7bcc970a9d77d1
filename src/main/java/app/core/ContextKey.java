package app.core;


public interface ContextKey {
}

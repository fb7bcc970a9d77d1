package app.core;


public interface TaskFilter {
    default boolean accepts(Object a0) { return false; }
}

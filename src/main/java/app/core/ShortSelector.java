package app.core;

/** Selects a value from a boxed short. */
public interface ShortSelector {
    Object invoke(Object value);
}

package app.core;

/** A function of one value. */
public interface ValueFunction {
    Object invoke(Object value);
}

package app.core;

/** A function from long keys to boolean values. */
public interface Long2BooleanFunction {
    boolean get(long key);
}

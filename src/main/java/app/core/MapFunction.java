package app.core;

/** A hook that maps a value to the one used in its place (a scheduler to its replacement). */
public interface MapFunction {
    Object apply(Object value) throws Exception;
}

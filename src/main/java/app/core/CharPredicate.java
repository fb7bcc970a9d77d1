package app.core;


public interface CharPredicate {
    default boolean test(Object a0) { return false; }
    default boolean accepts(Object a0) { return false; }
}

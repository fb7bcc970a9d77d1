package app.core;

/** A function of two arguments; the other names its callers use all apply it. */
public interface Combiner<T, U, R> {
    R invoke(T a, U b);

    default R combine(T a, U b) {
        return invoke(a, b);
    }

    default R apply(T a, U b) {
        return invoke(a, b);
    }

    default R accept(T a, U b) {
        return invoke(a, b);
    }

    default R accumulate(T a, U b) {
        return invoke(a, b);
    }

    default R put(T a, U b) {
        return invoke(a, b);
    }

    default R accept223(T a, U b) {
        return invoke(a, b);
    }

    default R map(T a, U b) {
        return invoke(a, b);
    }

    default R combineAt(T a, U b) {
        return invoke(a, b);
    }

    default R setChar(T a, U b) {
        return invoke(a, b);
    }

    default R set(T a, U b) {
        return invoke(a, b);
    }

    default R create(T a, U b) {
        return invoke(a, b);
    }

    default R setAt(T a, U b) {
        return invoke(a, b);
    }

    default boolean test(T a, U b) {
        return Boolean.TRUE.equals(invoke(a, b));
    }

    default boolean accepts(T a, U b) {
        return Boolean.TRUE.equals(invoke(a, b));
    }

    default boolean checkIsFull(T a, U b) {
        return Boolean.TRUE.equals(invoke(a, b));
    }
}

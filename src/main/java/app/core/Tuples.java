package app.core;

/** Pairs of values. */
public final class Tuples {
    private Tuples() {
    }

    public static <A, B> Pair3<A, B> pairOf(A first, B second) {
        return new Pair3<>(first, second);
    }
}

package app.core;

/** Pairs of values. */
public final class Tuples {
    private Tuples() {
    }

    public static <A, B> Pair3<A, B> pairOf(A first, B second) {
        return new Pair3<>(first, second);
    }

    public static <A, B, C, D, E> FiveTuple<A, B, C, D, E> of(A first, B second, C third, D fourth, E fifth) {
        return new FiveTuple<>(first, second, third, fourth, fifth);
    }
}

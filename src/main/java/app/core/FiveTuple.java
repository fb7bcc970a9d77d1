package app.core;

import java.util.Arrays;

/** Five values held together (Tuples.of). */
public final class FiveTuple<A, B, C, D, E> {
    public final A first;
    public final B second;
    public final C third;
    public final D fourth;
    public final E fifth;

    public FiveTuple(A first, B second, C third, D fourth, E fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FiveTuple && Arrays.equals(toArray(), ((FiveTuple<?, ?, ?, ?, ?>) other).toArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(toArray());
    }

    public Object[] toArray() {
        return new Object[]{first, second, third, fourth, fifth};
    }

    @Override
    public String toString() {
        return Arrays.toString(toArray());
    }
}

package app.core;

import java.io.Serializable;

/** A pair of two values; first/second are also read as key/value. */
public final class Pair3<A, B> extends ValuePair<A, B> implements Serializable {
    public final A key;
    public final B value;

    public Pair3(A first, B second) {
        super(first, second);
        this.key = first;
        this.value = second;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public A getKey() {
        return first;
    }

    public B getValue() {
        return second;
    }

    public A key() {
        return first;
    }

    public B value() {
        return second;
    }

    public A component1() {
        return first;
    }

    public B component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair3)) {
            return false;
        }
        Pair3 pair = (Pair3) other;
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

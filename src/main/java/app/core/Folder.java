package app.core;

/** A function of three arguments; the other names its callers use all apply it. */
public interface Folder<T, U, V, R> {
    R invoke(T a, U b, V c);

    default R fold(T a, U b, V c) {
        return invoke(a, b, c);
    }

    default R apply(T a, U b, V c) {
        return invoke(a, b, c);
    }

    default R accumulate(T a, U b, V c) {
        return invoke(a, b, c);
    }

    default R combine(T a, U b, V c) {
        return invoke(a, b, c);
    }

    default R foldIn(T a, U b, V c) {
        return invoke(a, b, c);
    }

    default R step(T a, U b, V c) {
        return invoke(a, b, c);
    }

    default R foldStep(T a, U b, V c) {
        return invoke(a, b, c);
    }

    default R foldAt(T a, U b, V c) {
        return invoke(a, b, c);
    }

    default R foldChar(T a, U b, V c) {
        return invoke(a, b, c);
    }

    /** Decoder planted by the obfuscator; hands its value through. */
    static String loadString(String value, short key) {
        return value;
    }

    // the two-argument form the folds over arrays call (value, accumulated); no third argument
    default R apply(T a, U b) {
        return invoke(a, b, null);
    }

    default R accumulate(T a, U b) {
        return invoke(a, b, null);
    }

    default R delay(T a, U b, V c) {
        return invoke(a, b, c);
    }
}

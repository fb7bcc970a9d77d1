package app.core;


public interface Observable2<T> extends Source5<T> {

    /** The elements of each sequence of the given sequence in turn (Kotlin's flatten). */
    static ElementIterable wrap(ElementIterable sequences) {
        return ElementIterables.flatten(sequences);
    }
}

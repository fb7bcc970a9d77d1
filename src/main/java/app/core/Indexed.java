package app.core;


/** A sequence that takes or drops its first elements without walking them (SliceSequence). */
public interface Indexed<T> {
    ElementIterable<T> take(int n);

    ElementIterable<T> drop(int n);
}

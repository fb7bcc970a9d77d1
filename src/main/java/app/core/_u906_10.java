package app.core;

/** A source of the one value it holds (the "just" source). */
public class _u906_10<T> {
    public final T value;

    public _u906_10(T value) {
        this.value = value;
    }
}

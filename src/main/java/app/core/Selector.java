package app.core;

/** Selects a value from an element. */
public interface Selector {
    Object invoke(Object element);

    default Object apply(Object element) {
        return invoke(element);
    }
}

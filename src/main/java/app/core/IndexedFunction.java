package app.core;

/** A function of an element and its index. */
public interface IndexedFunction {
    Object invoke(int index, Object element);

    default Object apply(int index, Object element) {
        return invoke(index, element);
    }
}

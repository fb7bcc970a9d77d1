package app.core;

/** Folds an element with its index into an accumulated value. */
public interface IndexedAccumulator {
    Object invoke(int index, Object accumulator, Object element);

    default Object apply(int index, Object accumulator, Object element) {
        return invoke(index, accumulator, element);
    }

    default Object accumulate(int index, Object accumulator, Object element) {
        return invoke(index, accumulator, element);
    }
}

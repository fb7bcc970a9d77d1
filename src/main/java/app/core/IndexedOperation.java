package app.core;

/** Folds one element, given with its index, into the accumulated value. */
public interface IndexedOperation {
    Object call(int index, Object accumulator, Object element);
}

package app.core;

/** Maps an element of a boolean array, given with its index. */
public interface IndexedBooleanMapper {
    Object apply(int index, boolean value);
}

package app.core;

/** Reads and writes a double field of an entity without boxing. */
public interface DoubleFieldAccessor<E> extends KeyValueStore2<E, Double> {
    double getDouble(E e);

    void setDouble(E e, double d);
}

package app.core;

/** A reference whose calls give values of type V. */
public interface ClassRef2<V> {
}

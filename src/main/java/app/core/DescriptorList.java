package app.core;

/** Supplies a related descriptor or list of them when asked. */
public interface DescriptorList<T> {

    T get();
}

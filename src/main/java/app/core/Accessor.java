package app.core;

/** Reads or writes one part of an entity; DEFAULT stands for none. */
public interface Accessor<T, V> {

    Accessor DEFAULT = new Accessor() {
    };
}

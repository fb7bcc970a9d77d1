package app.core;

import java.io.Serializable;

/** A supplier that can be serialized. */
public interface SerializableProvider<T> extends Serializable, Provider3<T> {

    T get();
}

package app.core;

/**
 * A context key that also stands for the keys of its subtypes: an element whose key is a sub key
 * of it, and which casts to its type, is found (or removed) under it.
 */
public interface PolymorphicKey {

    /** Whether the key is this one or one of its sub keys. */
    boolean isSubKey(Query2<?> key);

    /** The element as this key's type, or null when it is not one. */
    Object tryCast(Node2 element);
}

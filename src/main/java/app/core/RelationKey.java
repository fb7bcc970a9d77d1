package app.core;

/** An attribute of an entity that holds another entity or a set of them (a relation). */
public interface RelationKey<T, V> extends PropertyKey<T, V> {
}

package app.core;

/** An attribute of an entity type, as queries name it: DataSource2's description of one property. */
public interface FieldDescriptor<T, V> extends DataSource2<T, V> {
}

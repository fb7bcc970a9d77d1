package app.core;

public interface PropertyKey<T, V> extends FieldDescriptor<T, V>, ValueSource2<V>, MetadataContext {}

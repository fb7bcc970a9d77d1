package app.core;

public interface PropertyKey<T, V> extends FieldDescriptor<T, V>, ValueSource2<V>, MetadataContext {

    /** The SUM of this attribute over the selected rows. */
    default AggregateExpression<V> sum() {
        return new AggregateExpression<>(this);
    }
}

package app.core;

/** Builds the EntityMetadata of an entity type under the names MediaItem uses; Descriptor2 does the work. */
public class MetadataBuilder<T> extends Descriptor2<T> {
    public MetadataBuilder(Class<T> type, String name) {
        super(type, name);
    }

    public MetadataBuilder<T> withParent(Class<? super T> parent) {
        setType(parent);
        return this;
    }

    public MetadataBuilder<T> withCacheable(boolean cacheable) {
        setVisible(cacheable);
        return this;
    }

    public MetadataBuilder<T> withReadOnly(boolean readOnly) {
        setSorted(readOnly);
        return this;
    }

    public MetadataBuilder<T> withImmutable(boolean immutable) {
        setCaseSensitive(immutable);
        return this;
    }

    public MetadataBuilder<T> withStateless(boolean stateless) {
        setNullable(stateless);
        return this;
    }

    public MetadataBuilder<T> withView(boolean view) {
        setPrimary(view);
        return this;
    }

    public MetadataBuilder<T> withFactory(Provider3<T> factory) {
        setConverter(factory);
        return this;
    }

    public MetadataBuilder<T> withProxyProvider(Transformer5<T, ChangeSink<T>> provider) {
        setMapper(provider);
        return this;
    }

    public MetadataBuilder<T> addAttribute(FieldDescriptor<T, ?> attribute) {
        addOrdering(attribute);
        return this;
    }

    public MetadataBuilder<T> addExpression(ValueSource2<?> expression) {
        addListener(expression);
        return this;
    }
}

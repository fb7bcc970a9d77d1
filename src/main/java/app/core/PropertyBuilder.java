package app.core;

import java.util.Arrays;
import java.util.EnumSet;

/** Describes an attribute under the builder names CacheRecord uses; PropertyDescriptor holds the values. */
public class PropertyBuilder<T, V> extends PropertyDescriptor<T, V> {
    protected RelationKind relationKind;

    public PropertyBuilder(String name, Class<V> valueClass) {
        super(name, valueClass);
    }

    public PropertyBuilder<T, V> setAccessor(KeyValueStore2 accessor) {
        withTarget(accessor);
        return this;
    }

    public PropertyBuilder<T, V> setPropertyName(String name) {
        withHint(name);
        return this;
    }

    public PropertyBuilder<T, V> setStateAccessor(KeyValueStore2 accessor) {
        withSource(accessor);
        return this;
    }

    public PropertyBuilder<T, V> setKey(boolean key) {
        withOptionalFlag(key);
        return this;
    }

    public PropertyBuilder<T, V> setGenerated(boolean generated) {
        withRequired(generated);
        return this;
    }

    public PropertyBuilder<T, V> setLazy(boolean lazy) {
        withIndexed(lazy);
        return this;
    }

    public PropertyBuilder<T, V> setNullable(boolean nullable) {
        withHidden(nullable);
        return this;
    }

    public PropertyBuilder<T, V> setUnique(boolean unique) {
        withUnique(unique);
        return this;
    }

    public PropertyBuilder<T, V> setCascade(CascadeMode... modes) {
        options = EnumSet.copyOf(Arrays.asList(modes));
        return this;
    }

    public PropertyBuilder<T, V> setRelationKind(RelationKind kind) {
        relationKind = kind;
        return this;
    }

    public PropertyBuilder<T, V> setReference(Provider3<MetadataContext> reference) {
        withMappedSetter(reference);
        return this;
    }
}

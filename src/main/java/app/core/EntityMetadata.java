package app.core;

import java.util.Set;

/** Describes an entity type: its name, attributes, key, and how its instances are made and proxied. */
public interface EntityMetadata<T> {

    Set<FieldDescriptor<T, ?>> getAttributes();

    String getName();

    boolean isReadOnly();

    TypeSemantics getKind();

    boolean isNullable();

    TypeResolver<T> resolve();

    String[] getAliases();

    Set<FieldDescriptor<T, ?>> getAttributeSet();

    FieldDescriptor<T, ?> getIdAttribute();

    String[] getNames();

    boolean isHidden();

    Transformer5<T, ChangeSink<T>> getFactory();

    <B> Transformer5<B, T> getEnclosing();

    boolean isVersioned();

    boolean isImmutable();

    boolean hasTarget();

    <B> Provider3<B> getTypeMapping();

    Class<T> getValueType();

    Class<? super T> getElementType();

    Provider3<T> getTable();
}

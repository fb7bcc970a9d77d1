package app.core;

import java.util.Set;

/** Describes an entity type: its name, attributes, key, and how its instances are made and proxied. */
public interface EntityMetadata<T> {

    Set<FieldDescriptor<T, ?>> getAttributes();

    String getName();

    boolean isReadOnly();

    TypeSemantics getKind();

    boolean isNullable();

    ValueHolder6<T> resolve();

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

    // the same members under the names Descriptor2 gives them

    default EntryKind getOwner() {
        return EntryKind.DEFAULT;
    }

    default String[] getTags() {
        return getNames();
    }

    default boolean isCaseSensitive() {
        return isHidden();
    }

    default Transformer5<T, ChangeSink<T>> getReferences() {
        return getFactory();
    }

    default <B> Transformer5<B, T> getBackReference() {
        return getEnclosing();
    }

    default boolean isGenerated() {
        return hasTarget();
    }
}

/*
 * Describes one field of a data type: how its value is read and bound (accessor, bindings,
 * serializer, key access), its naming and documentation (name, aliases, label, display name,
 * description), annotations, flags, order and position, its declared, raw, value and default
 * types, and its related descriptors as parents, nested fields and subfields. Boolean queries
 * report properties such as key, nullable, read-only or transient.
 */
package app.core;

import java.util.Set;

public interface DataSource2<T, V> {

    Accessor<T, V> getAccess();

    AnnotationInfo getAnnotation();

    Set<String> getAliases();

    EntityMetadata<T> getConverter();

    Class<?> getDeclaredType();

    DescriptorList<DataSource2> getParents();

    Class<?> getDefaultClass();

    String getDefaultValue();

    String getDescription();

    String getDisplayName();

    Set<Modifier2> getFlags();

    ValueBinding<?, V> getBinding();

    String getLabel();

    AnnotationInfo getKeyAnnotation();

    ValueBinding<T, FieldValue> getMapping();

    String getName();

    DescriptorList<DataSource2> getNestedFields();

    DescriptorList<DataSource2> getSubfields();

    Order getOrder();

    Integer getPosition();

    Class<V> getValueType();

    Class<?> getRawType();

    Schema getSchema();

    Accessor2<V, ?> getSerializer();

    ValueBinding<T, V> getValueType2();

    KeyAccess getKeyAccess();

    boolean isDeprecated();

    boolean isHidden();

    boolean isIndexed();

    boolean isKey();

    boolean isNullable();

    boolean isPrimitive();

    boolean isReadOnly();

    boolean isRequired();

    boolean isSynthetic();

    boolean isTransient();

    /**
     * Generic entry point taking an integer id and variable arguments and returning an untyped
     * result; which operation an id selects is left to each implementation.
     */
    Object dispatch(int i, Object... objArr);
}

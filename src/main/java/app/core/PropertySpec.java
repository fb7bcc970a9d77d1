package app.core;

import java.util.Set;

/** What an entity attribute tells about itself; ConfigCopy copies these values from a PropertyDescriptor. */
public interface PropertySpec<T, V> {
    KeyValueStore2 getTarget();
    Schema getConverter();
    Set getFlags();
    Class getOwnerClass();
    String getLabel();
    TypeConverter getHintMapper();
    String getDefaultValue();
    String getKey();
    Accessor getParser();
    Class getValueClass();
    Set getGroups();
    ValueResolver3 getModifier();
    boolean isRequired();
    boolean isIndexed();
    boolean isTyped();
    boolean isHidden();
    boolean isVisible();
    boolean isUnique();
    boolean isReadOnly();
    boolean isDeprecated();
    boolean isSortable();
    Integer getOrder();
    Class getOwner();
    Provider3 getSetter();
    String getName();
    Provider3 getAccessor();
    PolicyKind getMapper();
    Order getDefaultType();
    KeyValueStore2 getAccessorOptions();
    String getPrefix();
    KeyValueStore2 getOptions();
    Provider3 getValueType();
    Class getType();
    Accessor getRangeOf();
}

package app.core;

import java.util.Set;

/**
 * The values an entity attribute holds once built (ConfigCopy copies them from its builder), and the
 * text decoder the obfuscator planted here, which hands its value on like {@link StringDecoder}.
 */
public abstract class PropertyHolder<T, V> {
    protected KeyValueStore2 target;
    protected Schema converter;
    protected Set flags;
    protected Class ownerClass;
    protected String label;
    protected TypeConverter hintMapper;
    protected String defaultValue;
    protected String key;
    protected Accessor parser;
    protected Class valueClass;
    protected Set groups;
    protected ValueResolver3 modifier;
    protected boolean required, indexed, typed, hidden, visible, unique, readOnly, deprecated, sortable;
    protected Integer order;
    protected Class owner;
    protected Provider3 setter;
    protected String name;
    protected Provider3 accessor;
    protected PolicyKind mapper;
    protected Order defaultType;
    protected KeyValueStore2 accessorOptions;
    protected String prefix;
    protected KeyValueStore2 options;
    protected Provider3 valueType;
    protected Class type;
    protected Accessor rangeOf;

    public static String decodeString(String encoded, short key) {
        return StringDecoder.decodeString(encoded, key);
    }
}

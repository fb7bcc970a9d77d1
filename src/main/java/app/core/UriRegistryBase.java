package app.core;

import java.util.HashMap;

/** Base of a type mapping for a database platform: the converter that stores each Java type. */
public abstract class UriRegistryBase {
    public final TypeMap platform;
    public final Converters typeMap = new Converters();

    public UriRegistryBase(TypeMap platform) {
        this.platform = platform;
    }

    /** The converter of each Java type. */
    public static class Converters extends HashMap<Class<?>, TypeConverter<?, ?>> {
        public void register(Class<?> type, TypeConverter<?, ?> converter) {
            put(type, converter);
        }
    }
}

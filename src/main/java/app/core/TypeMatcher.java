package app.core;

/** Tells whether an element is an instance of the given class. */
public final class TypeMatcher implements KeyExtractor<Object, Boolean> {
    public final Class<?> type;

    public TypeMatcher(Class<?> type) {
        this.type = type;
    }

    @Override
    public Boolean extractKey(Object item) {
        return type.isInstance(item);
    }
}

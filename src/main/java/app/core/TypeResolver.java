package app.core;

/** What an entity type's {@code resolve()} hands out; the types written so far hand out none. */
public interface TypeResolver<T> {

    /** The Java type of a Kotlin type projection. */
    static java.lang.reflect.Type resolveType(Holder5 projection) {
        return IterableSource.resolveType(projection);
    }
}

package app.core;

/** What an entity type's {@code resolve()} hands out; the types written so far hand out none. */
public interface TypeResolver<T> {
}

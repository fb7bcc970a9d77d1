/*
 * Keeps one EntityMetadata per value type in a shared static map. register copies each metadata
 * from a TypeLookup2 into REGISTRY, and lookup reads an entry back or fails with
 * IllegalStateException. Both public methods forward to dispatch with fixed keys, so register must
 * have run for a class before lookup is asked for it.
 */
package app.core;

/**
 * Type-keyed registry of {@link EntityMetadata} instances.
 * Populated from {@link TypeLookup2} sources.
 */
public class ClassRegistry {

    public static final ClassKeyedMap<EntityMetadata<?>> REGISTRY = new ClassKeyedMap<>();

    /**
     * The unchecked cast relies on register having stored each metadata under its own value type,
     * so the entry found for Class<E> is taken to describe E.
     */
    public static <E> EntityMetadata<E> lookup(final Class<E> tbl) { return (EntityMetadata<E>) dispatch(32973, tbl); }

    public static void register(final TypeLookup2 pg) { dispatch(441802, pg); }

    // Runs the operation selected by the remainder of $major.
    public static Object dispatch(int $major, Object... $args) {
        EntityMetadata<?> meta = null;
        switch ($major % (0x7c9f1820 ^ DispatchKey.get())) {
            case 3: {
                Class<?> tbl = (Class<?>) $args[0];
                // A missing class is an error, not a null result, so this branch never hands null
                // back to lookup.
                if ((meta = REGISTRY.get(tbl)) == null) throw new IllegalStateException();
                break;
            }
            case 4:
                for (EntityMetadata<?> m : ((TypeLookup2) $args[0]).getTypes()) {
                    // Keyed by the metadata's own value type, so lookup must be given that exact
                    // Class object to find it.
                    REGISTRY.putKeyed(m.getValueType(), m);
                }
                break;
            default:
                return null;
        }
        return meta;
    }

   public static app.core.EntityMetadata find(Class classValue) {
      return null;
   }
}

package app.core;

/** An expression of a query (a column, alias or function): its name, value type, kind, and inner expression. */
public interface ColumnKey<V> extends ValueHolder6<V> {

    String getName();

    Class<V> getValueType();

    EntryKind getOwner();

    ColumnKey<V> resolve();

    Object dispatch(int n, Object... args);

    // the class of the expression's values, under the name entity types use
    default Class<V> getEntityClass() {
        return getValueType();
    }

    // the seed accessor that the obfuscated SDK models call under this name
    static int value() {
        return RandomSeeds.nextInt();
    }
}

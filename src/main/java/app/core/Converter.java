/*
 * Describes a mapped entity type on top of ColumnKey: its attribute sets, id and key attributes,
 * names, aliases and synonyms, state flags, entity and element classes, and descriptor lists. The
 * static loadString returns its input unchanged.
 */
package app.core;

import java.util.Set;

public interface Converter<T> extends ColumnKey<T> {
    Set<DataSource2<T, ?>> getAttributes();

    @Override
    String getName();

    boolean isReadOnly();

    boolean getNullable();

    String[] getAliases();

    Set<DataSource2<T, ?>> getKeyAttributes();

    DataSource2<T, ?> getIdAttribute();

    String[] getSynonyms();

    boolean isCached();

    Transformer5<T, ?> getHolderQuery();

    <B> Transformer5<B, T> getBackReference();

    boolean isLocked();

    boolean isTransient();

    boolean isVirtual();

    @Override
    Class<T> getEntityClass();

    Class<?> getElementType();

    DescriptorList<T> getDescriptors();

    <B> DescriptorList<B> getTypeMapping();

    @Override
    Object dispatch( int seed, Object... j);

    /**
     * Returns encoded as it is; key and step are ignored.
     */
    public static String loadString(String encoded, short key, short step) {
        return encoded;
    }
}

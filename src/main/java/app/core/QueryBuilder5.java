/*
 * Declares factory methods that each return a typed component for value type V, some taking a key,
 * name, index or range, plus a generic id-based dispatch entry point.
 */
package app.core;

public interface QueryBuilder5<V> {
  ValueAdapter<V> createSelect();

  ChainableSource<V> createUnion();

  TypedValueAdapter<V> createInsert();

  TypedBinding<V> createOrder();

  TypedKey<V> createKeyed(String k);

  ArrayTypeHandler<V> createGroup();

  TypedArrayAdapter<V> createHaving();

  TypedSource2<V> createCount();

  TypedAccessor<V> createLimit();

  TypedKey2<V> createIndexed(int index);

  TypedValueProperty<V> createNamed(String name);

  TypedKey<V> createDistinct();

  ChainableSource<V> createSum();

  TypedKey2<V> createIndex();

  TypedKeyValue<V> createRange(int from, int to);

  Object dispatch(int i, Object... args);
}

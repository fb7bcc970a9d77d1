package app.core;

import static app.core.NullChecks.checkNotNull;

import java.util.Map;

public class MapLookupFunction implements ThrowingFunction3 {

  public final ZipPublisher handler;

  public MapLookupFunction(ZipPublisher zip) {
    handler = zip;
  }

  @Override
  public Object apply(Object item) throws Exception {
    return handler.zipper.apply(new Object[]{item});
  }

  /** Returns the mapped value, or the supplier's value when the key maps to null. */
  public static final <K, V> V lookup(
      Map<K, V> map,
      K key,
      ValueSupplier2<V> supplier) {
    checkNotNull(map, "");
    checkNotNull(supplier, "");
    V value = map.get(key);
    return value == null ? supplier.get3() : value;
  }
}

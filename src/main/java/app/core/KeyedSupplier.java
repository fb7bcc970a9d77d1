/*
 * Defers a lookup: each get asks the registry's delegate for the object of the stored type under
 * the stored key at call time, so repeated calls reflect the delegate's current contents.
 */
package app.core;

import java.util.function.Supplier;

public class KeyedSupplier
 implements Supplier {
  public final Database registry;

  public final Class type;

  public final Object key;

  public KeyedSupplier(
    Database registry,
    Class type,
    Object key
  ) {
    this.registry = registry;
    this.type = type;
    this.key = key;
  }

  @Override
  public Object get() {
    return registry.delegate.findByKey(type, key);
  }
}
